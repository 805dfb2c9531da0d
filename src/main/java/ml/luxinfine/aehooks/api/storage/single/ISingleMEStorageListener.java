/*
 * Listener for amount changes and forced updates, with a verifier check.
 */
package ml.luxinfine.aehooks.api.storage.single;

import appeng.api.networking.security.BaseActionSource;

public interface ISingleMEStorageListener {
    void onChange(long amount, BaseActionSource src);
    void onForceUpdate();
    boolean isValid(Object verifier);
}
