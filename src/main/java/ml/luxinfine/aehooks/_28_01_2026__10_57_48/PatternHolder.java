/*
 * Abstract base type that implements ___Yw1_W__u752e and adds no members of its own.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import unnamed.___Yw1_W__u752e;

public abstract class PatternHolder implements ___Yw1_W__u752e {

}
