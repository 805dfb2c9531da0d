/*
 * Entry points that wrap an inventory handler in a StorageBusContainer and hand a bus to
 * StorageBusContainer to rebuild its container.
 */
package ml.luxinfine.aehooks.api.storage_bus;

import appeng.api.storage.IMEInventoryHandler;
import appeng.api.storage.data.IAEStack;

import ml.luxinfine.aehooks._28_01_2026__10_57_48.StorageBusContainer;

public final class StorageBusHooks {
    public static <T extends IAEStack<T>> IStorageBusContainer<T> wrapStorageBus(IMEInventoryHandler<T> handler) {
        // Each call creates a new container; no instance is reused.
        return new StorageBusContainer<>(handler);
    }

    public static <T extends IAEStack<T>> void rebuildStorageBusContainer(IWrappableStorageBus<T> bus) {
        StorageBusContainer.rebuild(bus);
    }
}
