/*
 * Holds three string constants: "id", a quote-comma fragment and "Fluid[".
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

public final class u440aq {
    public static final String KEY_1 = "id";
    public static final String мz_z = "', ";
    public static final String TEXT_1 = "Fluid[";
}
