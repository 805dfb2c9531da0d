/*
 * Handler view of a custom inventory with a priority that defaults to 0.
 */
package ml.luxinfine.aehooks.api.storage.custom;

import ml.luxinfine.aehooks.api.util.AELists;

public interface ICustomMEInventoryHandler extends ICustomMEInventory {
    default int getPriority() { return 0; }
    /**
     * By default, storing in a storage cell is allowed only when nothing is available.
     */
    default boolean canStoreInStorageCell() { return getAvailableItems(AELists.hashBasedItemList()).isEmpty(); }
}
