/*
 * Public annotation with no elements; without a retention setting it is kept in class files but
 * not visible through runtime reflection.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

public @interface PatternMarker {

}
