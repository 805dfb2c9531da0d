/*
 * Holds two string constants: "FluidID" and ", craftable=".
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

public final class u43eu445u443 {
    public static final String _у_qz_ = "FluidID";
    public static final String TEXT_1 = ", craftable=";
}
