/*
 * Inventory handler that also exposes a main handler, a list of handlers and an isMainHandler
 * flag.
 */
package ml.luxinfine.aehooks.api.storage_bus;

import appeng.api.storage.IMEInventoryHandler;
import appeng.api.storage.data.IAEStack;

import java.util.List;

public interface IStorageBusContainer<T extends IAEStack<T>> extends IMEInventoryHandler<T> {
    IMEInventoryHandler<T> getMainHandler();
    List<IMEInventoryHandler<T>> getHandlers();

    boolean isMainHandler();
}
