/*
 * Handler with default priority 0 that allows cell storage only when empty.
 */
package ml.luxinfine.aehooks.api.storage.single;

public interface ISingleMEInventoryHandler extends ISingleMEInventory {
    default int getPriority() { return 0; }
    default boolean canStoreInStorageCell() { return getStoredContent() == 0L; }
}
