/*
 * Package-private annotation with no elements, so only this package can apply it.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

@interface PatternTag {

}
