// Stand-in for Applied Energistics 2 (host): a storage that takes, gives and lists stacks.
package appeng.api.storage;

import appeng.api.config.Actionable;
import appeng.api.networking.security.BaseActionSource;
import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IItemList;

public interface IMEInventoryHandler<T extends IAEStack<T>> {
    /** Returns what was not stored, or null when all of it was. */
    T injectItems(T input, Actionable type, BaseActionSource src);

    /** Returns what was taken, or null when nothing was. */
    T extractItems(T request, Actionable mode, BaseActionSource src);

    IItemList<T> getAvailableItems(IItemList<T> out);
}
