/*
 * Converts extended patterns to and from NBT tags. write stores the type's name, then one list per
 * array, then lets the type's saver add its data. loadPattern finds the type by that name, reads
 * the eight arrays back and asks the type's loader for a recipe before rebuilding the pattern.
 * getDisplayOutput reads only the output lists and needs no registered type.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.util.item.AEItemStack;

import java.util.Arrays;
import java.util.function.Function;

import ml.luxinfine.aehooks.api.autocraft.ExtendedPatternsRegistry;
import ml.luxinfine.aehooks.api.autocraft.IExtendedCraftingPattern;
import ml.luxinfine.aehooks.api.util.AEConverters;
import ml.luxinfine.aehooks.api.util.AEStacks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import thaumicenergistics.api.storage.IAspectStack;

/**
 * The NBT form of extended patterns: the type's name and the eight input and output arrays, each a
 * list of stacks in AEStacks' typed layout. Aspects are stored boxed as items.
 */
public final class PatternNBT {
    private static final String TYPE = "Type";
    private static final String INPUT_ITEMS = "InputItems", INPUT_FLUIDS = "InputFluids", INPUT_ASPECTS = "InputAspects", CUSTOM_INPUTS = "CustomInputs";
    private static final String OUTPUT_ITEMS = "OutputItems", OUTPUT_FLUIDS = "OutputFluids", OUTPUT_ASPECTS = "OutputAspects", CUSTOM_OUTPUTS = "CustomOutputs";
    /**
     * The element type asked for when reading each list; NBT numbers compound tags 10, and each
     * stack is written as a compound.
     */
    private static final int COMPOUND = 10;

    static <R> NBTTagCompound write(ExtendedCraftingPattern<R> pattern) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a(TYPE, pattern.type.name);
        tag.func_74782_a(INPUT_ITEMS, writeStacks(pattern.inputItems));
        tag.func_74782_a(INPUT_FLUIDS, writeStacks(pattern.inputFluids));
        tag.func_74782_a(INPUT_ASPECTS, writeAspects(pattern.inputAspects));
        tag.func_74782_a(CUSTOM_INPUTS, writeStacks(pattern.customInputs));
        tag.func_74782_a(OUTPUT_ITEMS, writeStacks(pattern.outputItems));
        tag.func_74782_a(OUTPUT_FLUIDS, writeStacks(pattern.outputFluids));
        tag.func_74782_a(OUTPUT_ASPECTS, writeAspects(pattern.outputAspects));
        tag.func_74782_a(CUSTOM_OUTPUTS, writeStacks(pattern.customOutputs));
        // The saver runs last, so any key it writes that matches Type or one of the eight list
        // keys replaces that entry; with no saver, the recipe itself is not stored.
        if (pattern.type.saver != null) pattern.type.saver.savePattern(pattern.recipe, tag);
        return tag;
    }

    private static NBTTagList writeStacks(IAEStack<?>[] stacks) {
        NBTTagList list = new NBTTagList();
        // One compound per stack, in array order, so positions survive the round trip.
        for (IAEStack<?> stack : stacks) list.func_74742_a(AEStacks.writeToNBT(stack, new NBTTagCompound(), true));
        return list;
    }

    private static NBTTagList writeAspects(Object[] aspects) {
        IAEItemStack[] boxed = new IAEItemStack[aspects.length];
        // Each entry must be an IAspectStack; it is stored as the item stack that boxAspect
        // returns and turned back by unboxAspect on reading.
        for (int i = 0; i < aspects.length; i++) boxed[i] = AEConverters.boxAspect((IAspectStack) aspects[i]);
        return writeStacks(boxed);
    }

    private static <T> T[] readStacks(NBTTagCompound tag, String key, Function<NBTTagCompound, T> load, T[] empty) {
        NBTTagList list = tag.func_150295_c(key, COMPOUND);
        // Arrays.copyOf on the empty array gives an array of the same runtime type sized to the
        // list: an empty IAEItemStack array and a list of 3 give an IAEItemStack[3], which is
        // filled below.
        T[] stacks = Arrays.copyOf(empty, list.func_74745_c());
        for (int i = 0; i < stacks.length; i++) stacks[i] = load.apply(list.func_150305_b(i));
        return stacks;
    }

    private static Object[] readAspects(NBTTagCompound tag, String key) {
        // Returned as Object[] so that the aspect stack class is needed only inside the
        // converters.
        return readStacks(tag, key, aspect -> AEConverters.unboxAspect(AEItemStack.loadItemStackFromNBT(aspect)), new Object[0]);
    }

    /**
     * Loads a pattern through its type's loader; null for a tag of no known type, or when the
     * loader gives no recipe.
     */
    public static IExtendedCraftingPattern<?> loadPattern(NBTTagCompound tag, World world) {
        // A type name with no registered type gives null.
        ExtendedPatternsRegistry<?> type = ExtendedPatternsRegistry.REGISTRIES.get(tag.func_74779_i(TYPE));
        return type == null ? null : load(type, tag, world);
    }

    private static <R> IExtendedCraftingPattern<R> load(ExtendedPatternsRegistry<R> type, NBTTagCompound tag, World world) {
        IAEItemStack[] noItems = AEStacks.emptyAEItemsArray();
        IAEFluidStack[] noFluids = AEStacks.emptyAEFluidStackArray();
        IAEItemStack[] inputItems = readStacks(tag, INPUT_ITEMS, AEItemStack::loadItemStackFromNBT, noItems);
        IAEFluidStack[] inputFluids = readStacks(tag, INPUT_FLUIDS, AEStacks::loadFluidFromNBT, noFluids);
        Object[] inputAspects = readAspects(tag, INPUT_ASPECTS);
        IAEItemStack[] customInputs = readStacks(tag, CUSTOM_INPUTS, AEItemStack::loadItemStackFromNBT, noItems);
        IAEItemStack[] outputItems = readStacks(tag, OUTPUT_ITEMS, AEItemStack::loadItemStackFromNBT, noItems);
        IAEFluidStack[] outputFluids = readStacks(tag, OUTPUT_FLUIDS, AEStacks::loadFluidFromNBT, noFluids);
        Object[] outputAspects = readAspects(tag, OUTPUT_ASPECTS);
        IAEItemStack[] customOutputs = readStacks(tag, CUSTOM_OUTPUTS, AEItemStack::loadItemStackFromNBT, noItems);
        // The loader sees every array and the whole tag, including anything the saver wrote, and a
        // null recipe means no pattern. The priority is not read, so it starts at 0.
        R recipe = type.loader.load(inputItems, inputFluids, inputAspects, customInputs, outputItems, outputFluids, outputAspects, customOutputs, tag, world);
        return recipe == null ? null : new ExtendedCraftingPattern<>(type, recipe, inputItems, inputFluids, inputAspects, customInputs,
                outputItems, outputFluids, outputAspects, customOutputs);
    }

    /**
     * The text of the first output that the tag holds: items first, then fluids, then custom.
     */
    public static String getDisplayOutput(NBTTagCompound tag) {
        // Falls through items, then fluids, then custom outputs, stopping at the first non-empty
        // list; aspects are never shown. For Example's pattern, the plate in OutputItems is used;
        // a tag with no outputs gives null.
        IAEStack<?>[] outputs = readStacks(tag, OUTPUT_ITEMS, AEItemStack::loadItemStackFromNBT, AEStacks.emptyAEItemsArray());
        if (outputs.length == 0) outputs = readStacks(tag, OUTPUT_FLUIDS, AEStacks::loadFluidFromNBT, AEStacks.emptyAEFluidStackArray());
        if (outputs.length == 0) outputs = readStacks(tag, CUSTOM_OUTPUTS, AEItemStack::loadItemStackFromNBT, AEStacks.emptyAEItemsArray());
        return outputs.length == 0 ? null : AEStacks.toString(outputs[0]);
    }
}
