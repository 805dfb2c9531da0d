/*
 * Holds four string constants: "Cnt", "Item[", " x" and a closing bracket.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

public final class xu445o {
    public static final String KEY_1 = "Cnt";
    public static final String _хnl = "]";
    public static final String TEXT_1 = "Item[";
    public static final String TEXT_2 = " x";
}
