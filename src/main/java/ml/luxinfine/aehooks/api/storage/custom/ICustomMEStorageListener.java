/*
 * Receives item change lists and forced updates, and has an isValid check that takes a verifier
 * object.
 */
package ml.luxinfine.aehooks.api.storage.custom;

import appeng.api.networking.security.BaseActionSource;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;

public interface ICustomMEStorageListener {
    void onChange(IItemList<IAEItemStack> changes, BaseActionSource src);
    void onForceUpdate();
    boolean isValid(Object verifier);
}
