/*
 * Custom storage over connected handlers that takes listeners together with a verifier object and
 * relays item change lists and forced updates to them.
 */
package ml.luxinfine.aehooks.api.storage.custom;

import appeng.api.networking.security.BaseActionSource;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;

import java.util.List;

public interface ICustomMEStorage extends ICustomMEInventory {
    List<ICustomMEInventoryHandler> getConnectedHandlers();
    void postChange(IItemList<IAEItemStack> changes, BaseActionSource src);
    void forceUpdate();
    void registerListener(ICustomMEStorageListener listener, Object verifier);
    void unregisterListener(ICustomMEStorageListener listener);
}
