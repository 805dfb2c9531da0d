/*
 * Accumulates a pattern's ingredients and results in eight lists. On the way in, plain item and
 * fluid stacks, ore names, aspects and single-storage amounts are turned into AE2-style stacks.
 * Each add method appends and returns the builder for chaining. build copies the lists into arrays
 * and passes them, with the type and recipe, to a new ExtendedCraftingPattern. FML strips the
 * aspect methods when thaumicenergistics is absent.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.util.item.AEFluidStack;
import appeng.util.item.AEItemStack;

import cpw.mods.fml.common.Optional;

import java.util.ArrayList;
import java.util.List;

import ml.luxinfine.aehooks.api.autocraft.ExtendedCraftingPatternBuilder;
import ml.luxinfine.aehooks.api.autocraft.ExtendedPatternsRegistry;
import ml.luxinfine.aehooks.api.autocraft.IExtendedCraftingPattern;
import ml.luxinfine.aehooks.api.storage.single.MESingleStorage;
import ml.luxinfine.aehooks.api.util.AEStacks;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import thaumcraft.api.aspects.Aspect;

import thaumicenergistics.api.storage.IAspectStack;
import thaumicenergistics.common.storage.AspectStack;

/**
 * Collects a pattern's inputs and outputs in the order they are added.
 */
public class ExtendedCraftingPatternBuilderImpl<R> implements ExtendedCraftingPatternBuilder<R> {
    private final ExtendedPatternsRegistry<R> type;
    private final R recipe;
    private final List<IAEItemStack> inputItems = new ArrayList<>(), customInputs = new ArrayList<>();
    private final List<IAEItemStack> outputItems = new ArrayList<>(), customOutputs = new ArrayList<>();
    private final List<IAEFluidStack> inputFluids = new ArrayList<>(), outputFluids = new ArrayList<>();
    /**
     * Typed as Object so that no field of this class names an aspect type; only the optional
     * methods create an AspectStack.
     */
    private final List<Object> inputAspects = new ArrayList<>(), outputAspects = new ArrayList<>();

    public ExtendedCraftingPatternBuilderImpl(ExtendedPatternsRegistry<R> type, R recipe) {
        this.type = type;
        this.recipe = recipe;
    }

    /**
     * Performs no checks: null and duplicate stacks are stored as given, and adding the same stack
     * twice gives two separate entries in the order added.
     */
    private <T> ExtendedCraftingPatternBuilderImpl<R> add(List<T> list, T stack) {
        list.add(stack);
        return this;
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addInputStack(IAEItemStack stack) {
        return add(inputItems, stack);
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addInputStack(ItemStack stack) {
        // AEItemStack.create turns the plain stack into AE2's form and keeps its size as the
        // amount, so ItemStack(ingot, 2, 0) becomes an input of 2.
        return add(inputItems, AEItemStack.create(stack));
    }

    /**
     * Adds the first stack that the ore dictionary holds under the name.
     */
    @Override
    public ExtendedCraftingPatternBuilder<R> addInputOre(String name) {
        // Only the first registered stack is used, so a name with several entries does not accept
        // alternatives; an unknown or empty name throws instead of adding nothing.
        List<ItemStack> ores = OreDictionary.getOres(name);
        if (ores.isEmpty()) throw new IllegalArgumentException("The ore dictionary holds nothing under " + name);
        return addInputStack(ores.get(0));
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addInputFluid(IAEFluidStack stack) {
        return add(inputFluids, stack);
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addInputFluid(FluidStack stack) {
        return add(inputFluids, AEFluidStack.create(stack));
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addInputFluid(Fluid ingredient, long amount) {
        // The FluidStack is made with amount 1 only to carry the fluid; setStackSize then applies
        // the long amount, which may exceed the int range that a FluidStack holds.
        return add(inputFluids, AEFluidStack.create(new FluidStack(ingredient, 1)).setStackSize(amount));
    }

    @Override
    @Optional.Method(modid = "thaumicenergistics")
    public ExtendedCraftingPatternBuilder<R> addInputAspect(IAspectStack stack) {
        return add(inputAspects, stack);
    }

    @Override
    @Optional.Method(modid = "thaumicenergistics")
    public ExtendedCraftingPatternBuilder<R> addInputAspect(Aspect aspect, long amount) {
        // Wraps the aspect and amount in thaumicenergistics' AspectStack.
        return add(inputAspects, new AspectStack(aspect, amount));
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addInputCustom(IAEItemStack stack) {
        return add(customInputs, stack);
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addInputCustom(MESingleStorage storage, long amount) {
        // createStack copies the storage's content stack and sets its size, so each call adds a
        // fresh stack and never changes the storage's own stack.
        return add(customInputs, storage.createStack(amount));
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addOutputStack(IAEItemStack stack) {
        return add(outputItems, stack);
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addOutputStack(ItemStack stack) {
        return add(outputItems, AEItemStack.create(stack));
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addOutputFluid(IAEFluidStack stack) {
        return add(outputFluids, stack);
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addOutputFluid(FluidStack stack) {
        return add(outputFluids, AEFluidStack.create(stack));
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addOutputFluid(Fluid fluid, long amount) {
        // Same as addInputFluid(Fluid, long), on the output side.
        return add(outputFluids, AEFluidStack.create(new FluidStack(fluid, 1)).setStackSize(amount));
    }

    @Override
    @Optional.Method(modid = "thaumicenergistics")
    public ExtendedCraftingPatternBuilder<R> addOutputAspect(IAspectStack stack) {
        return add(outputAspects, stack);
    }

    @Override
    @Optional.Method(modid = "thaumicenergistics")
    public ExtendedCraftingPatternBuilder<R> addOutputAspect(Aspect aspect, long amount) {
        return add(outputAspects, new AspectStack(aspect, amount));
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addOutputCustom(IAEItemStack stack) {
        return add(customOutputs, stack);
    }

    @Override
    public ExtendedCraftingPatternBuilder<R> addOutputCustom(MESingleStorage storage, long amount) {
        return add(customOutputs, storage.createStack(amount));
    }

    @Override
    public IExtendedCraftingPattern<R> build() {
        // toArray copies each list, so adding to this builder after build leaves the built pattern
        // unchanged, though the stack objects are shared. Empty lists yield the empty arrays from
        // AEStacks, and the aspect lists become plain Object arrays.
        IAEItemStack[] noItems = AEStacks.emptyAEItemsArray();
        IAEFluidStack[] noFluids = AEStacks.emptyAEFluidStackArray();
        return new ExtendedCraftingPattern<>(type, recipe, inputItems.toArray(noItems), inputFluids.toArray(noFluids),
                inputAspects.toArray(), customInputs.toArray(noItems), outputItems.toArray(noItems),
                outputFluids.toArray(noFluids), outputAspects.toArray(), customOutputs.toArray(noItems));
    }
}
