/*
 * Holds three string constants: "FluidName", ", requestable=" and a single quote.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

public final class u445un {
    public static final String KEY_1 = "FluidName";
    public static final String TEXT_1 = ", requestable=";
    public static final String u_yv = "'";
}
