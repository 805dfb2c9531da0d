/*
 * Tests the extended pattern type registry: registering a named type with a load and a save
 * function, building patterns from every input and output form, writing them to NBT and loading
 * them back, and picking a display output. SMELT is registered during class initialization, while
 * the Loader is still in PREINITIALIZATION. Its LOADER records every call's arguments in the
 * shared loaded list, and the save test clears that list first so index 0 is its own call. Tests
 * that move the Loader to a late state restore it in finally.
 */
package ml.luxinfine.aehooks;

import static org.junit.Assert.*;

import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.util.item.AEFluidStack;
import appeng.util.item.AEItemStack;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.LoaderState;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import ml.luxinfine.aehooks.api.autocraft.ExtendedPatternsRegistry;
import ml.luxinfine.aehooks.api.autocraft.IExtendedCraftingMedium;
import ml.luxinfine.aehooks.api.autocraft.IExtendedCraftingPattern;
import ml.luxinfine.aehooks.api.autocraft.IPatternLoader;
import ml.luxinfine.aehooks.api.storage.single.MESingleStorage;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

import thaumcraft.api.aspects.Aspect;
import thaumicenergistics.api.storage.IAspectStack;
import thaumicenergistics.common.storage.AspectStack;

public class PatternsTest {
    static final Item ORE = GameRegistry.registerItem(new Item(), "patterns:ore");
    static final Item INGOT = GameRegistry.registerItem(new Item(), "patterns:ingot");
    static final Fluid LAVA = new Fluid("patterns_lava");
    static final Aspect FIRE = new Aspect("patterns_fire");
    static final List<Object[]> loaded = new ArrayList<>();
    /**
     * Stores all ten arguments in loaded. It returns the string under the "Recipe" key, or null
     * when that key is absent, and a null return makes loading yield no pattern.
     */
    static final IPatternLoader<String> LOADER = (in, inF, inA, cIn, out, outF, outA, cOut, tag, world) -> {
        loaded.add(new Object[]{in, inF, inA, cIn, out, outF, outA, cOut, tag, world});
        return tag.func_74764_b("Recipe") ? tag.func_74779_i("Recipe") : null;
    };
    /**
     * The save function writes the recipe string under "Recipe", which is the key LOADER reads
     * back.
     */
    static final ExtendedPatternsRegistry<String> SMELT = ExtendedPatternsRegistry.register("patterns:smelt", LOADER,
            (recipe, tag) -> tag.func_74778_a("Recipe", recipe), null, null);

    static {
        FluidRegistry.registerFluid(LAVA);
        // Two stacks share the ore name: ORE with damage 3 first, then INGOT. An ore input
        // resolves to damage 3, the first one registered.
        OreDictionary.registerOre("orePatterns", new ItemStack(ORE, 1, 3));
        OreDictionary.registerOre("orePatterns", new ItemStack(INGOT));
    }

    @Test
    public void registerAndLookUpTypes() {
        assertSame(SMELT, ExtendedPatternsRegistry.valueOf("patterns:smelt"));
        assertTrue(ExtendedPatternsRegistry.values().contains(SMELT));
        assertSame(LOADER, SMELT.getLoadFunction());

        // A duplicate name, a null loader, an unknown name and a late Loader state each fail with
        // a distinct exception. The messages quote the name.
        assertEquals("A pattern type named 'patterns:smelt' is already registered", assertThrows(IllegalArgumentException.class,
                () -> ExtendedPatternsRegistry.register("patterns:smelt", LOADER, null, null, null)).getMessage());
        assertThrows(NullPointerException.class, () -> ExtendedPatternsRegistry.register("patterns:noloader", null, null, null, null));
        assertEquals("No pattern type is named 'patterns:unknown'",
                assertThrows(NoSuchElementException.class, () -> ExtendedPatternsRegistry.valueOf("patterns:unknown")).getMessage());
        Loader.instance().setState(LoaderState.SERVER_ABOUT_TO_START);
        try {
            assertThrows(IllegalStateException.class, () -> ExtendedPatternsRegistry.register("patterns:late", LOADER, null, null, null));
        } finally {
            Loader.instance().setState(LoaderState.PREINITIALIZATION);
        }
    }

    @Test
    public void buildWithEveryForm() {
        // Custom inputs and outputs take their item identity from this storage's stack (damage 7)
        // and their size from the amount passed, e.g. 30.
        MESingleStorage mana = new MESingleStorage(new ItemStack(INGOT, 1, 7));
        IAEItemStack given = AEItemStack.create(new ItemStack(INGOT, 4, 0));
        // An AE stack is kept as the same instance, a plain ItemStack keeps its size of 2, and the
        // ore name becomes its first entry. Fluids may be given as AE stacks, FluidStacks, or a
        // Fluid with a long amount.
        IExtendedCraftingPattern<String> pattern = SMELT.newPatternBuilder("ore to ingot")
                .addInputStack(given).addInputStack(new ItemStack(ORE, 2, 0)).addInputOre("orePatterns")
                .addInputFluid(AEFluidStack.create(new FluidStack(LAVA, 10))).addInputFluid(new FluidStack(LAVA, 20)).addInputFluid(LAVA, 5_000_000_000L)
                .addInputAspect(new AspectStack(FIRE, 1)).addInputAspect(FIRE, 2)
                .addInputCustom(given).addInputCustom(mana, 30)
                .addOutputStack(given).addOutputStack(new ItemStack(ORE))
                .addOutputFluid(AEFluidStack.create(new FluidStack(LAVA, 1))).addOutputFluid(new FluidStack(LAVA, 2)).addOutputFluid(LAVA, 3)
                .addOutputAspect(new AspectStack(FIRE, 4)).addOutputAspect(FIRE, 5)
                .addOutputCustom(given).addOutputCustom(mana, 6)
                .build();

        assertEquals("ore to ingot", pattern.getRecipe());
        assertSame(SMELT, pattern.getType());
        IAEItemStack[] inputs = pattern.getInputItems();
        assertSame(given, inputs[0]);
        assertEquals(2, inputs[1].getStackSize());
        assertEquals(3, inputs[2].getItemDamage());
        assertArrayEquals(new long[]{10, 20, 5_000_000_000L}, sizes(pattern.getInputFluids()));
        assertArrayEquals(new long[]{1, 2}, sizes(pattern.getInputAspects()));
        assertSame(FIRE, pattern.getInputAspects()[1].getAspect());
        assertEquals(7, pattern.getCustomInputs()[1].getItemDamage());
        assertEquals(30, pattern.getCustomInputs()[1].getStackSize());
        // Item outputs are the given stack (size 4) and a new ItemStack(ORE), which has size 1.
        assertArrayEquals(new long[]{4, 1}, sizes(pattern.getOutputItems()));
        assertArrayEquals(new long[]{1, 2, 3}, sizes(pattern.getOutputFluids()));
        assertArrayEquals(new long[]{4, 5}, sizes(pattern.getOutputAspects()));
        assertArrayEquals(new long[]{4, 6}, sizes(pattern.getCustomOutputs()));

        // A pattern built with nothing added returns empty arrays, not null.
        IExtendedCraftingPattern<String> empty = SMELT.newPatternBuilder("nothing").build();
        assertEquals(0, empty.getOutputAspects().length);
        pattern.setPatternPriority(5);
        // The pattern given priority 5 orders before the one whose priority was never set.
        assertTrue(pattern.compareTo(empty) < 0 && empty.compareTo(pattern) > 0);
        IExtendedCraftingMedium<String> medium = (offered, inventory) -> true;
        List<Object> offered = new ArrayList<>();
        // addCrafting hands the consumer the medium and the pattern itself, in that order.
        pattern.addCrafting((m, details) -> offered.addAll(Arrays.asList(m, details)), medium);
        assertEquals(Arrays.asList(medium, pattern), offered);

        // An ore name with no registered entries fails as soon as it is added, before build.
        assertThrows(IllegalArgumentException.class, () -> SMELT.newPatternBuilder("x").addInputOre("orePatternsNone"));
    }

    @Test
    public void saveAndLoad() {
        World world = new World();
        IExtendedCraftingPattern<String> pattern = SMELT.newPatternBuilder("saved")
                .addInputStack(new ItemStack(ORE, 3, 2)).addInputFluid(LAVA, 5_000_000_000L).addInputAspect(FIRE, 9)
                .addOutputStack(new ItemStack(INGOT)).addOutputCustom(new MESingleStorage(new ItemStack(INGOT)), 4).build();
        // writeToNBT runs the save function, so the recipe string lands under "Recipe".
        NBTTagCompound tag = pattern.writeToNBT();
        assertEquals("saved", tag.func_74779_i("Recipe"));

        loaded.clear();
        IExtendedCraftingPattern<String> back = SMELT.loadPattern(tag, world);
        assertEquals("saved", back.getRecipe());
        assertSame(SMELT, back.getType());
        // The loaded input is equal to the original but rebuilt, and its count of 3 and the long
        // fluid amount survive.
        assertEquals(pattern.getInputItems()[0], back.getInputItems()[0]);
        assertEquals(3, back.getInputItems()[0].getStackSize());
        assertEquals(5_000_000_000L, back.getInputFluids()[0].getStackSize());
        assertSame(FIRE, back.getInputAspects()[0].getAspect());
        assertEquals(9, back.getInputAspects()[0].getStackSize());
        assertEquals(4, back.getCustomOutputs()[0].getStackSize());
        // Nothing was written for output fluids, so the loaded array is empty.
        assertEquals(0, back.getOutputFluids().length);
        // Argument 8 is the exact tag passed in, argument 9 the world, and argument 2 the aspect
        // inputs: one entry here.
        Object[] args = loaded.get(0);
        assertSame(tag, args[8]);
        assertSame(world, args[9]);
        assertEquals(1, ((Object[]) args[2]).length);

        ExtendedPatternsRegistry<String> other = ExtendedPatternsRegistry.register("patterns:other", LOADER, null, null, null);
        // A tag written by SMELT does not load through a different type; the result is null.
        assertNull(other.loadPattern(tag, world));
        NBTTagCompound unsaved = other.newPatternBuilder("lost").build().writeToNBT();
        // The other type has no save function, so no "Recipe" key is written and the loader's null
        // is passed through.
        assertNull("the loader gives no recipe", other.loadPattern(unsaved, world));
        unsaved.func_74778_a("Type", "patterns:unknown");
        // A Type naming no registered type also loads as null.
        assertNull(other.loadPattern(unsaved, world));
    }

    @Test
    public void displayOutput() {
        // When item outputs exist they are shown first, even though custom and fluid outputs were
        // added before them.
        ItemStack plate = new ItemStack(INGOT, 2, 0);
        NBTTagCompound items = SMELT.newPatternBuilder("a").addOutputCustom(new MESingleStorage(plate), 1)
                .addOutputFluid(LAVA, 3).addOutputStack(plate).build().writeToNBT();
        assertEquals("Item[patterns:ingot@0 x2, craftable=false, requestable=0, tag=none]", ExtendedPatternsRegistry.getDisplayOutput(items));
        NBTTagCompound fluids = SMELT.newPatternBuilder("b").addOutputCustom(new MESingleStorage(plate), 1)
                .addOutputFluid(LAVA, 3).build().writeToNBT();
        // Without item outputs, the first fluid output is shown.
        assertEquals("Fluid[patterns_lava x3, craftable=false, requestable=0]", ExtendedPatternsRegistry.getDisplayOutput(fluids));
        NBTTagCompound custom = SMELT.newPatternBuilder("c").addOutputCustom(new MESingleStorage(plate), 1).build().writeToNBT();
        // A custom output is shown with its custom amount of 1, not the wrapped stack's size of 2.
        assertEquals("Item[patterns:ingot@0 x1, craftable=false, requestable=0, tag=none]", ExtendedPatternsRegistry.getDisplayOutput(custom));
        // A pattern that has only inputs has no display output.
        assertNull(ExtendedPatternsRegistry.getDisplayOutput(SMELT.newPatternBuilder("d").addInputStack(plate).build().writeToNBT()));
    }

    /**
     * Aspect stacks have their own size accessor, so they are read through IAspectStack and
     * everything else through IAEStack.
     */
    private static long[] sizes(Object[] stacks) {
        return Arrays.stream(stacks).mapToLong(stack -> stack instanceof IAspectStack ? ((IAspectStack) stack).getStackSize()
                : ((IAEStack<?>) stack).getStackSize()).toArray();
    }
}
