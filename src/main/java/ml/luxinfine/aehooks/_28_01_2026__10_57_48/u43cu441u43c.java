/*
 * Holds two string constants: "Damage" and the word "none".
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

public final class u43cu441u43c {
    public static final String KEY_1 = "Damage";
    public static final String TEXT_1 = "none";
}
