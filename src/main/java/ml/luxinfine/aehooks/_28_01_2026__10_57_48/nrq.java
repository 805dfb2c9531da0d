package ml.luxinfine.aehooks._28_01_2026__10_57_48;

public final class nrq {
    /** The opening text of a list. */
    public static final String __gmw_ = "[";
    public static final String KEY_1 = "tag";
    public static final String TEXT_1 = ", tag=";
}
