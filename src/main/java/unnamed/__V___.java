/*
 * An empty public interface with no members or supertypes.
 */
package unnamed;

public interface __V___ {
}
