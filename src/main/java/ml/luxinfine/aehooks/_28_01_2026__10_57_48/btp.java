/*
 * Holds string constants: four message texts about pattern types and their registration, plus
 * short punctuation texts and the word null.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

public final class btp {
    public static final String TEXT_1 = "null";
    public static final String TEXT_2 = "<";
    public static final String TEXT_3 = "]";
    public static final String _сjv = "null";
    public static final String __ysv_ = "Registration is closed once the server is about to start";
    public static final String _fn_b_ = "A pattern type named '";
    public static final String __hic_ = "A pattern type needs a loader";
    public static final String __xns_ = "No pattern type is named '";
}
