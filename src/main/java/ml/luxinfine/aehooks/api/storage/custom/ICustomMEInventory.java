/*
 * Item inventory for a custom storage channel. Injection and extraction take an Actionable mode
 * and an action source, and getAvailableItems fills a list the caller supplies.
 */
package ml.luxinfine.aehooks.api.storage.custom;

import appeng.api.config.Actionable;
import appeng.api.networking.security.BaseActionSource;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;

import ml.luxinfine.aehooks.api.util.AELists;

public interface ICustomMEInventory {
    IAEItemStack injectItems(IAEItemStack input, Actionable type, BaseActionSource src);
    IAEItemStack extractItems(IAEItemStack request, Actionable mode, BaseActionSource src);
    /**
     * The default builds a fresh hash-based list of everything available and looks up the exact
     * stack, returning 0 when it is absent, so every call costs a full listing.
     */
    default long getStoredItemCount(IAEItemStack item) {
        IAEItemStack stack = getAvailableItems(AELists.hashBasedItemList()).findPrecise(item);
        return stack == null ? 0L : stack.getStackSize();
    }
    IItemList<IAEItemStack> getAvailableItems(IItemList<IAEItemStack> out);
    MECustomStorage getChannel();
}
