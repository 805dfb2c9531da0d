/*
 * Tests how StorageBusHooks groups storage buses. Each bus wraps its own store in a container at
 * construction. Rebuilding a bus updates that same container, which the bus keeps in a final
 * field, to reflect the other buses on the same grid, in the same world, that face the same block.
 * One store in a group is the main handler and serves inventory operations. The other containers
 * reject inserts and report nothing. Changing a bus's side or grid and rebuilding it moves it into
 * a group of its own.
 */
package ml.luxinfine.aehooks;

import static org.junit.Assert.*;

import appeng.api.config.Actionable;
import appeng.api.networking.IGridBlock;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.security.BaseActionSource;
import appeng.api.parts.IPartHost;
import appeng.api.storage.IMEInventoryHandler;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;
import appeng.api.util.DimensionalCoord;
import appeng.me.Grid;
import appeng.me.GridNode;
import appeng.util.item.AEItemStack;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Arrays;
import java.util.Collections;

import ml.luxinfine.aehooks.api.storage.custom.ICustomMEInventoryHandler;
import ml.luxinfine.aehooks.api.storage.custom.MECustomStorage;
import ml.luxinfine.aehooks.api.storage_bus.IStorageBusContainer;
import ml.luxinfine.aehooks.api.storage_bus.IWrappableStorageBus;
import ml.luxinfine.aehooks.api.storage_bus.StorageBusHooks;
import ml.luxinfine.aehooks.api.util.AELists;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Test;

public class StorageBusTest {
    static final Item BOLT = GameRegistry.registerItem(new Item(), "bus:bolt");
    static final BaseActionSource SOURCE = new BaseActionSource();

    /** A calling mod's storage bus: its own node's machine, at a place, facing a side. */
    static class Bus implements IWrappableStorageBus<IAEItemStack>, IGridHost, IGridBlock {
        final ItemStore store = new ItemStore();
        /**
         * The container is made once. Later rebuilds change its handlers and main flag in place,
         * because the field is final.
         */
        final IStorageBusContainer<IAEItemStack> container = StorageBusHooks.wrapStorageBus(store);
        /**
         * The bus itself is the node's grid block, and getMachine hands the node back this bus.
         */
        final GridNode node = new GridNode(this);
        final DimensionalCoord location;
        /**
         * Not final, so a test can turn the bus and rebuild it.
         */
        ForgeDirection side;

        Bus(Grid grid, World world, int x, ForgeDirection side) {
            node.setGrid(grid);
            // Only x and the world vary between buses; y is always 64 and z is 0. The target block
            // is the location moved one step toward side.
            location = new DimensionalCoord(world, x, 64, 0);
            this.side = side;
        }

        public IStorageBusContainer<IAEItemStack> getWrappedHandler() { return container; }
        public IPartHost getHost() { return null; }
        public DimensionalCoord getLocation() { return location; }
        public ForgeDirection getSide() { return side; }
        public IGridNode getGridNode() { return node; }
        public IGridHost getMachine() { return this; }
    }

    /** A calling mod's storage that holds items, as an AE2 handler and as a custom channel's handler. */
    static class ItemStore implements IMEInventoryHandler<IAEItemStack>, ICustomMEInventoryHandler {
        final IItemList<IAEItemStack> items = AELists.hashBasedItemList();

        public IAEItemStack injectItems(IAEItemStack input, Actionable type, BaseActionSource src) {
            // Simulated inserts store nothing. Returning null means no leftover, so every insert
            // is fully accepted.
            if (type == Actionable.MODULATE) items.add(input);
            return null;
        }

        public IAEItemStack extractItems(IAEItemStack request, Actionable mode, BaseActionSource src) {
            IAEItemStack stored = items.findPrecise(request);
            // Takes the smaller of stored and requested. Example: 5 stored, 3 requested gives 3
            // back and leaves 2.
            long taken = stored == null ? 0 : Math.min(stored.getStackSize(), request.getStackSize());
            if (taken == 0) return null;
            // Only MODULATE reduces the stored count. An entry that drops to 0 stays in the list,
            // which is why getAvailableItems skips sizes of 0.
            if (mode == Actionable.MODULATE) stored.setStackSize(stored.getStackSize() - taken);
            return request.copy().setStackSize(taken);
        }

        public IItemList<IAEItemStack> getAvailableItems(IItemList<IAEItemStack> out) {
            for (IAEItemStack stack : items) if (stack.getStackSize() > 0) out.add(stack);
            return out;
        }

        public MECustomStorage getChannel() {
            return null;
        }
    }

    static IAEItemStack bolts(long size) {
        return AEItemStack.create(new ItemStack(BOLT)).setStackSize(size);
    }

    @Test
    public void containerPassesToItsHandler() {
        // Without a grid the bus has no group, so its container is main and holds only its own
        // store.
        Bus bus = new Bus(null, new World(), 0, ForgeDirection.UP);
        IStorageBusContainer<IAEItemStack> container = bus.container;
        assertTrue(container.isMainHandler());
        assertSame(bus.store, container.getMainHandler());
        assertEquals(Collections.singletonList(bus.store), container.getHandlers());

        assertNull(container.injectItems(bolts(5), Actionable.MODULATE, SOURCE));
        assertEquals(3, container.extractItems(bolts(3), Actionable.MODULATE, SOURCE).getStackSize());
        assertEquals(2, container.getAvailableItems(AELists.hashBasedItemList()).findPrecise(bolts(1)).getStackSize());
        // Damage 1 bolts were never stored, so the extract finds nothing and returns null.
        assertNull(container.extractItems(AEItemStack.create(new ItemStack(BOLT, 1, 1)), Actionable.MODULATE, SOURCE));
    }

    @Test
    public void busesFacingOneBlockShareOneMain() {
        Grid grid = new Grid();
        World world = new World();
        // first at x=0 facing EAST and second at x=2 facing WEST both face x=1. third faces up
        // instead, and otherWorld sits in another world.
        Bus first = new Bus(grid, world, 0, ForgeDirection.EAST);
        Bus second = new Bus(grid, world, 2, ForgeDirection.WEST);
        Bus third = new Bus(grid, world, 0, ForgeDirection.UP);
        Bus otherWorld = new Bus(grid, new World(), 2, ForgeDirection.WEST);
        first.store.injectItems(bolts(4), Actionable.MODULATE, SOURCE);
        second.store.injectItems(bolts(4), Actionable.MODULATE, SOURCE);
        // Even though second is rebuilt first, first's store becomes main and leads the handler
        // list.
        for (Bus bus : new Bus[]{second, first, third, otherWorld}) StorageBusHooks.rebuildStorageBusContainer(bus);

        for (Bus bus : new Bus[]{first, second}) {
            assertSame(first.store, bus.container.getMainHandler());
            assertEquals(Arrays.asList(first.store, second.store), bus.container.getHandlers());
        }
        assertTrue(first.container.isMainHandler());
        assertFalse(second.container.isMainHandler());
        // The main container reports 4 bolts, not the 8 held across both stores.
        assertEquals(4, first.container.getAvailableItems(AELists.hashBasedItemList()).findPrecise(bolts(1)).getStackSize());
        assertTrue(second.container.getAvailableItems(AELists.hashBasedItemList()).isEmpty());
        IAEItemStack offered = bolts(2);
        // The non-main container hands back the very stack it was offered, so nothing is inserted
        // through it.
        assertSame(offered, second.container.injectItems(offered, Actionable.MODULATE, SOURCE));
        assertNull(second.container.extractItems(bolts(1), Actionable.MODULATE, SOURCE));
        for (Bus bus : new Bus[]{third, otherWorld}) {
            assertTrue(bus.container.isMainHandler());
            assertEquals(Collections.singletonList(bus.store), bus.container.getHandlers());
        }

        // Turning second away from the shared block and rebuilding it makes it a main of its own,
        // reporting its own 4 bolts.
        second.side = ForgeDirection.UP;
        StorageBusHooks.rebuildStorageBusContainer(second);
        assertTrue(second.container.isMainHandler());
        assertEquals(Collections.singletonList(second.store), second.container.getHandlers());
        assertEquals(4, second.container.getAvailableItems(AELists.hashBasedItemList()).findPrecise(bolts(1)).getStackSize());

        // Detaching first from its grid and rebuilding leaves it alone with its own store.
        first.node.setGrid(null);
        StorageBusHooks.rebuildStorageBusContainer(first);
        assertEquals(Collections.singletonList(first.store), first.container.getHandlers());
    }
}
