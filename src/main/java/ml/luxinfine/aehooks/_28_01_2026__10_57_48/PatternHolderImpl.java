/*
 * Package-private class implementing __V___; it declares no fields or methods.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import unnamed.__V___;

class PatternHolderImpl implements __V___ {

}
