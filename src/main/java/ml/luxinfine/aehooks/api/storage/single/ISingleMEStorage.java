/*
 * Single-content storage over connected handlers that posts amount changes and forced updates to
 * listeners registered with a verifier object.
 */
package ml.luxinfine.aehooks.api.storage.single;

import appeng.api.networking.security.BaseActionSource;

import java.util.List;

public interface ISingleMEStorage extends ISingleMEInventory {
    List<ISingleMEInventoryHandler> getConnectedHandlers();
    void postChange(long amount, BaseActionSource src);
    void forceUpdate();
    void registerListener(ISingleMEStorageListener listener, Object verifier);
    void unregisterListener(ISingleMEStorageListener listener);
}
