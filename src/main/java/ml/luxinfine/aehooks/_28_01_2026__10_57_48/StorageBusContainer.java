/*
 * Wraps one storage bus's inventory handler and links it with the handlers of other buses on the
 * same grid that face the same block. rebuild collects those buses, gives every member one shared
 * read-only list of their handlers and names the first as main. Inject, extract and listing calls
 * reach the wrapped handler only through the main container. The others accept nothing and report
 * nothing stored.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import appeng.api.config.Actionable;
import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.security.BaseActionSource;
import appeng.api.storage.IMEInventoryHandler;
import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IItemList;
import appeng.api.util.DimensionalCoord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ml.luxinfine.aehooks.api.storage_bus.IStorageBusContainer;
import ml.luxinfine.aehooks.api.storage_bus.IWrappableStorageBus;
import ml.luxinfine.aehooks.api.util.AEGrids;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * Groups the handlers of the storage buses that face one block. Only the main's container passes
 * calls on; the others answer as empty storage, so the block's contents count once.
 */
public class StorageBusContainer<T extends IAEStack<T>> implements IStorageBusContainer<T> {
    private final IMEInventoryHandler<T> handler;
    private IMEInventoryHandler<T> mainHandler;
    /**
     * One list object is shared by every container in a group; it starts as a list holding only
     * this handler.
     */
    private List<IMEInventoryHandler<T>> handlers;

    public StorageBusContainer(IMEInventoryHandler<T> handler) {
        this.handler = handler;
        this.mainHandler = handler;
        this.handlers = Collections.singletonList(handler);
    }

    /**
     * Regroups the buses on the bus's grid that face the same block as it; the first in the grid's
     * order becomes the main. A bus with no grid, or that no other bus joins, is alone.
     */
    public static <T extends IAEStack<T>> void rebuild(IWrappableStorageBus<T> bus) {
        List<IWrappableStorageBus<T>> group = new ArrayList<>();
        IGridNode node = bus.getGridNode();
        IGrid grid = node == null ? null : node.getGrid();
        if (grid != null) {
            // Only machines of this bus's exact class are scanned, so buses of another class never
            // join the group.
            Class<? extends IGridHost> busClass = node.getMachine().getClass();
            for (IGridNode other : AEGrids.getMachinesFast(grid, busClass)) {
                IGridHost machine = other.getMachine();
                // The bus itself passes faceSameBlock, so it joins the group whenever the grid
                // lists it.
                if (machine instanceof IWrappableStorageBus && faceSameBlock(bus, (IWrappableStorageBus<?>) machine)) group.add((IWrappableStorageBus<T>) machine);
            }
        }
        // With no grid, or when the grid does not list the bus, the bus forms a group of one and
        // keeps its own handler as main.
        if (!group.contains(bus)) group = Collections.singletonList(bus);

        List<StorageBusContainer<T>> containers = new ArrayList<>();
        List<IMEInventoryHandler<T>> handlers = new ArrayList<>();
        for (IWrappableStorageBus<T> member : group) {
            // Every member's wrapped handler must be a StorageBusContainer, or this cast throws.
            StorageBusContainer<T> container = (StorageBusContainer<T>) member.getWrappedHandler();
            containers.add(container);
            handlers.add(container.handler);
        }
        handlers = Collections.unmodifiableList(handlers);
        for (StorageBusContainer<T> container : containers) {
            container.handlers = handlers;
            // The main is the first bus in the order that AEGrids.getMachinesFast returned.
            container.mainHandler = handlers.get(0);
        }
    }

    private static boolean faceSameBlock(IWrappableStorageBus<?> bus, IWrappableStorageBus<?> other) {
        DimensionalCoord a = bus.getLocation(), b = other.getLocation();
        ForgeDirection sideA = bus.getSide(), sideB = other.getSide();
        // Compares the blocks the two buses point at: a bus at x=0 facing east reaches x=1, as
        // does one at x=2 facing west, so they match; worlds are compared by identity.
        return a.getWorld() == b.getWorld() && a.x + sideA.offsetX == b.x + sideB.offsetX
                && a.y + sideA.offsetY == b.y + sideB.offsetY && a.z + sideA.offsetZ == b.z + sideB.offsetZ;
    }

    @Override
    public IMEInventoryHandler<T> getMainHandler() {
        return mainHandler;
    }

    @Override
    public List<IMEInventoryHandler<T>> getHandlers() {
        return handlers;
    }

    @Override
    public boolean isMainHandler() {
        return mainHandler == handler;
    }

    @Override
    public T injectItems(T input, Actionable type, BaseActionSource src) {
        // A non-main container hands the whole input back, meaning nothing was inserted.
        return isMainHandler() ? handler.injectItems(input, type, src) : input;
    }

    @Override
    public T extractItems(T request, Actionable mode, BaseActionSource src) {
        // null here means nothing was extracted.
        return isMainHandler() ? handler.extractItems(request, mode, src) : null;
    }

    @Override
    public IItemList<T> getAvailableItems(IItemList<T> out) {
        // The list comes back unchanged, so the block's stacks are listed only through the main.
        return isMainHandler() ? handler.getAvailableItems(out) : out;
    }
}
