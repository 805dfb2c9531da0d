/*
 * An empty public interface with no members or supertypes.
 */
package unnamed;

public interface ___Yw1_W__u752e {
}
