/*
 * Forwards to CellInventory.isBlackListed to tell whether an item stack is on the storage cell
 * blacklist.
 */
package ml.luxinfine.aehooks.api.storage;

import appeng.api.storage.data.IAEItemStack;
import appeng.me.storage.CellInventory;

public final class AEStorageHooks {
    public static boolean isBlacklisted(IAEItemStack stack) {
        return CellInventory.isBlackListed(stack);
    }
}
