/*
 * Holds three string constants: two single characters and a message ending.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

public final class lu440u43d {
    public static final String TEXT_1 = "@";
    public static final String TEXT_2 = ">";
    public static final String _tk_l_ = "' is already registered";
}
