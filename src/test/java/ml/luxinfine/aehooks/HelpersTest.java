/*
 * Exercises the aehooks helper utilities against AE2 data types: item and fluid lists, stack
 * comparison and NBT round-trips, grid cache and machine lookup, storage handler defaults, the
 * storage blacklist and the crafting tile registry. Items and the fluid are registered once when
 * the class initializes, and every test builds its stacks from them through three small factories.
 * The crafting tile test changes the global Loader state to a late phase and puts it back in a
 * finally block. Other tests in the same JVM depend on registration still being allowed.
 */
package ml.luxinfine.aehooks;

import static org.junit.Assert.*;

import appeng.api.config.Actionable;
import appeng.api.networking.IGridCache;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.networking.security.BaseActionSource;
import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;
import appeng.helpers.IInterfaceHost;
import appeng.me.Grid;
import appeng.me.GridNode;
import appeng.me.storage.CellInventory;
import appeng.util.item.AEFluidStack;
import appeng.util.item.AEItemStack;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.LoaderState;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ml.luxinfine.aehooks.api.patternterminal.PatternsProviderEntry;
import ml.luxinfine.aehooks.api.storage.AEStorageHooks;
import ml.luxinfine.aehooks.api.storage.cluster.AECraftingTiles;
import ml.luxinfine.aehooks.api.storage.cluster.AECustomCraftingTile;
import ml.luxinfine.aehooks.api.storage.single.ISingleMEInventoryHandler;
import ml.luxinfine.aehooks.api.storage.single.MESingleStorage;
import ml.luxinfine.aehooks.api.util.AEGrids;
import ml.luxinfine.aehooks.api.util.AELists;
import ml.luxinfine.aehooks.api.util.AEStacks;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;

public class HelpersTest {
    /**
     * Registered at class initialization. The registry names "helpers:stone" and "helpers:dirt"
     * reappear verbatim in the expected toString output.
     */
    static final Item STONE = GameRegistry.registerItem(new Item(), "helpers:stone");
    static final Item DIRT = GameRegistry.registerItem(new Item(), "helpers:dirt");
    static final Fluid OIL = new Fluid("helpers_oil");

    static {
        // The fluid must be in FluidRegistry before FluidStacks of it are built or loaded back
        // from NBT by name.
        FluidRegistry.registerFluid(OIL);
    }

    /**
     * Builds a size-1 ItemStack and then sets the long size on the AE stack, so sizes above
     * Integer.MAX_VALUE such as 5_000_000_000L are possible.
     */
    static IAEItemStack stack(Item item, long size, int damage) {
        return AEItemStack.create(new ItemStack(item, 1, damage)).setStackSize(size);
    }

    /**
     * Gives the stack a compound tag holding Charge=7, so it differs from the untagged stack of
     * the same item and damage under precise lookup.
     */
    static IAEItemStack tagged(Item item, long size) {
        ItemStack stack = new ItemStack(item, 1, 0);
        stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74768_a("Charge", 7);
        return AEItemStack.create(stack).setStackSize(size);
    }

    /**
     * Same pattern as stack(): a size-1 FluidStack whose amount is then replaced by a long.
     */
    static IAEFluidStack oil(long amount) {
        return AEFluidStack.create(new FluidStack(OIL, 1)).setStackSize(amount);
    }

    @Test
    public void itemListsAddFindAndClear() {
        // Runs identical assertions on both list implementations; the argument 2 is passed through
        // as given.
        for (IItemList<IAEItemStack> list : Arrays.asList(AELists.hashBasedItemList(), AELists.treeHashItemList(2))) {
            list.add(stack(STONE, 3, 1));
            list.add(stack(STONE, 4, 1));
            list.add(stack(DIRT, 6, 1));
            // The two stone adds share item and damage, so they merge into one entry: 3 + 4 = 7.
            // Dirt stays a separate entry.
            assertEquals(7, list.findPrecise(stack(STONE, 1, 1)).getStackSize());
            // Precise lookup matches damage and NBT as well as the item, so damage 2 and the
            // tagged stone both miss.
            assertNull(list.findPrecise(stack(STONE, 1, 2)));
            assertNull(list.findPrecise(tagged(STONE, 1)));

            // With two entries (stone, dirt) the first element is removed through the iterator,
            // which leaves exactly one more to visit. Which entry comes first is not asserted.
            Iterator<IAEItemStack> iterator = list.iterator();
            IAEItemStack removed = iterator.next();
            assertTrue(iterator.hasNext());
            iterator.remove();
            assertNull(list.findPrecise(removed));
            iterator.next();
            assertFalse(iterator.hasNext());
            AELists.clear(list);
            assertTrue(list.isEmpty());
        }
        // Clearing a null list must not throw.
        AELists.clear(null);
    }

    @Test
    public void listNbtKeepsSizesBeyondInt() {
        IItemList<IAEItemStack> items = AELists.hashBasedItemList();
        // 5_000_000_000L does not fit in an int, so the NBT form has to keep the full long size.
        items.add(stack(STONE, 5_000_000_000L, 3));
        items.add(tagged(DIRT, 2));
        // Both values of the write flag must produce NBT that reads back to the same contents.
        for (boolean caching : new boolean[]{true, false}) {
            IItemList<IAEItemStack> read = AELists.treeHashItemList();
            // A stack already in the target list is gone after reading, so reading replaces the
            // list's contents rather than merging into them.
            read.add(stack(DIRT, 1, 9));
            AELists.readItemsFromNBT(read, AELists.writeToNBT(items, caching));
            assertNull(read.findPrecise(stack(DIRT, 1, 9)));
            assertEquals(5_000_000_000L, read.findPrecise(stack(STONE, 1, 3)).getStackSize());
            assertEquals(2, read.findPrecise(tagged(DIRT, 1)).getStackSize());
        }

        IItemList<IAEFluidStack> fluids = AELists.hashBasedFluidList();
        fluids.add(oil(6_000_000_000L));
        IItemList<IAEFluidStack> read = AELists.hashBasedFluidList();
        // The pre-existing fluid of another type is dropped on read, leaving only the oil entry
        // with its 6_000_000_000L amount.
        read.add(AEFluidStack.create(new FluidStack(new Fluid("helpers_other"), 1)));
        AELists.readFluidsFromNBT(read, AELists.writeToNBT(fluids, true));
        Iterator<IAEFluidStack> iterator = read.iterator();
        assertEquals(6_000_000_000L, iterator.next().getStackSize());
        assertFalse(iterator.hasNext());
    }

    @Test
    public void text() {
        assertEquals("null", AELists.toString(null));
        IItemList<IAEItemStack> list = AELists.concurrentItemList();
        assertEquals("[]", AELists.toString(list));
        list.add(stack(STONE, 2, 1));
        // Format: registry name@damage, then x and the size, craftable flag, requestable count and
        // tag. Each entry is wrapped in single quotes inside brackets.
        String stone = "Item[helpers:stone@1 x2, craftable=false, requestable=0, tag=none]";
        assertEquals("['" + stone + "']", AELists.toString(list));
        list.add(tagged(DIRT, 3));
        // The concurrent list prints entries in insertion order, and the tag is printed inside
        // angle brackets.
        assertEquals("['" + stone + "', 'Item[helpers:dirt@0 x3, craftable=false, requestable=0, tag=<{Charge=7}>]']", AELists.toString(list));
        assertEquals("null", AEStacks.toString(null));
        assertEquals("Fluid[helpers_oil x4, craftable=false, requestable=0]", AEStacks.toString(oil(4)));
    }

    @Test
    public void stackHelpers() {
        IAEItemStack stone = stack(STONE, 2, 1);
        // Two nulls count as similar. isSimilar ignores size while isEquals also compares size, as
        // in 2 versus 9.
        assertTrue(AEStacks.isSimilar((IAEItemStack) null, (IAEItemStack) null));
        assertTrue(AEStacks.isSimilar(stone, stack(STONE, 9, 1)));
        assertFalse(AEStacks.isSimilar(stone, stack(STONE, 2, 2)));
        assertFalse(AEStacks.isEquals(stone, stack(STONE, 9, 1)));
        assertTrue(AEStacks.isSimilar(stone, new ItemStack(STONE, 9, 1)));
        assertTrue(AEStacks.isEquals(stone, new ItemStack(STONE, 2, 1)));
        assertFalse(AEStacks.isEquals(stone, new ItemStack(STONE, 3, 1)));
        assertTrue(AEStacks.isSimilar(oil(5), oil(6)));
        assertFalse(AEStacks.isEquals(oil(5), oil(6)));
        // A null AE fluid is not similar to a real FluidStack.
        assertFalse(AEStacks.isSimilar((IAEFluidStack) null, new FluidStack(OIL, 1)));
        assertTrue(AEStacks.isEquals(oil(5), new FluidStack(OIL, 5)));

        // A size of 3_000_000_000L cannot fit an ItemStack, so the raw conversion clamps it to
        // Integer.MAX_VALUE and keeps the tag.
        ItemStack raw = AEStacks.getMCStackRaw(tagged(DIRT, 3_000_000_000L));
        assertEquals(Integer.MAX_VALUE, raw.field_77994_a);
        assertEquals(7, raw.func_77978_p().func_74762_e("Charge"));
        assertEquals(2, AEStacks.getMCStack(stone).field_77994_a);
        assertEquals(5, AEStacks.getMCFluid(oil(5)).amount);
        assertNull(AEStacks.getMCFluid(null));

        // The same compound is written twice. The second stack has damage 0, and after it is
        // written no Damage key remains from the first write's damage 4. The long size
        // 3_000_000_000L still loads back exactly.
        NBTTagCompound reused = AEStacks.writeToNBT(stack(STONE, 1, 4), new NBTTagCompound(), true);
        AEStacks.writeToNBT(stack(DIRT, 3_000_000_000L, 0), reused, true);
        assertFalse(reused.func_74764_b("Damage"));
        assertTrue(AEStacks.isEquals(stack(DIRT, 3_000_000_000L, 0), AEItemStack.loadItemStackFromNBT(reused)));
        // Damage 0 writes no Damage key when the flag is false either.
        assertFalse(AEStacks.writeToNBT(stack(STONE, 2, 0), new NBTTagCompound(), false).func_74764_b("Damage"));

        NBTTagCompound fluid = AEStacks.writeToNBT(oil(4_000_000_000L), new NBTTagCompound(), true);
        assertTrue(AEStacks.isEquals(AEStacks.loadFluidFromNBT(fluid), oil(4_000_000_000L)));
        // Renaming the fluid to an unregistered name makes loading return null instead of a stack.
        fluid.func_74778_a("FluidName", "helpers_unknown");
        assertNull(AEStacks.loadFluidFromNBT(fluid));
    }

    /**
     * Empty types that serve only as the cache class key and as machine classes in the grid
     * lookups.
     */
    static class Cache implements IGridCache {
    }

    static class Machine implements IGridHost {
    }

    static class Interface implements IInterfaceHost {
    }

    /**
     * The node's machine comes from the lambda. The grid may be null, which models a node that
     * belongs to no grid.
     */
    static GridNode node(IGridHost machine, Grid grid) {
        GridNode node = new GridNode(() -> machine);
        node.setGrid(grid);
        return node;
    }

    @Test
    public void grids() {
        Grid grid = new Grid();
        Cache cache = new Cache();
        grid.putCache(Cache.class, cache);
        GridNode first = node(new Machine(), grid);
        node(new Interface(), grid);
        GridNode second = node(new Machine(), grid);
        assertSame(cache, AEGrids.getCache(first, Cache.class));
        // A node without a grid, and a null node, both yield null rather than throwing.
        assertNull(AEGrids.getCache(node(new Machine(), null), Cache.class));
        assertNull(AEGrids.getCache(null, Cache.class));
        List<IGridNode> found = new ArrayList<>();
        // Only nodes whose machine is a Machine are returned, so the Interface node is skipped.
        // The two machines come back in the order they were attached.
        AEGrids.getMachinesFast(grid, Machine.class).forEach(found::add);
        assertEquals(Arrays.asList(first, second), found);

        GridNode node = node(new Machine(), null);
        Interface host = new Interface();
        PatternsProviderEntry entry = new PatternsProviderEntry(node, host);
        // isActive follows the node's grid at call time: false while it is null, true once a grid
        // is set later.
        assertFalse(entry.isActive());
        node.setGrid(grid);
        assertTrue(entry.isActive());
        // getMachine returns the host given to the constructor, not the node's own machine.
        assertSame(host, entry.getMachine());
    }

    @Test
    public void storageDefaultsAndBlacklist() {
        StorageBusTest.ItemStore store = new StorageBusTest.ItemStore();
        // The default canStoreInStorageCell is true only while the store is empty. It turns false
        // after the two injects, which sum to 4 + 3 = 7 for damage 0.
        assertTrue(store.canStoreInStorageCell());
        store.injectItems(stack(STONE, 4, 0), Actionable.MODULATE, new BaseActionSource());
        store.injectItems(stack(STONE, 3, 0), Actionable.MODULATE, new BaseActionSource());
        assertEquals(7, store.getStoredItemCount(stack(STONE, 1, 0)));
        assertEquals(0, store.getStoredItemCount(stack(STONE, 1, 1)));
        assertFalse(store.canStoreInStorageCell());

        // A one-element array lets the anonymous handler read a value the test changes afterwards.
        // The default result flips from true to false when stored content goes from 0 to 1.
        long[] stored = {0};
        ISingleMEInventoryHandler single = new ISingleMEInventoryHandler() {
            public long injectContent(long input, Actionable type, BaseActionSource src) { return 0; }
            public long extractContent(long amount, Actionable mode, BaseActionSource src) { return 0; }
            public long getStoredContent() { return stored[0]; }
            public MESingleStorage getChannel() { return null; }
        };
        assertTrue(single.canStoreInStorageCell());
        stored[0] = 1;
        assertFalse(single.canStoreInStorageCell());

        // Blacklists by item id and damage, so only damage 2 of dirt is reported as blacklisted.
        CellInventory.addBasicBlackList(Item.func_150891_b(DIRT), 2);
        assertTrue(AEStorageHooks.isBlacklisted(stack(DIRT, 1, 2)));
        assertFalse(AEStorageHooks.isBlacklisted(stack(DIRT, 1, 1)));
    }

    interface TileA extends AECustomCraftingTile {
    }

    interface TileB extends AECustomCraftingTile {
    }

    @Test
    public void craftingTiles() {
        // Registering TileA a second time adds no duplicate, and the list keeps first-registration
        // order.
        AECraftingTiles.registerCraftingTile(TileA.class);
        AECraftingTiles.registerCraftingTile(TileB.class);
        AECraftingTiles.registerCraftingTile(TileA.class);
        assertEquals(Arrays.asList(TileA.class, TileB.class), AECraftingTiles.getRegisteredCraftingTiles());
        Loader.instance().setState(LoaderState.SERVER_ABOUT_TO_START);
        try {
            // Once the loader reaches SERVER_ABOUT_TO_START, registration throws. The finally
            // block restores PREINITIALIZATION because Loader state is global.
            assertThrows(IllegalStateException.class, () -> AECraftingTiles.registerCraftingTile(AECustomCraftingTile.class));
        } finally {
            Loader.instance().setState(LoaderState.PREINITIALIZATION);
        }
    }
}
