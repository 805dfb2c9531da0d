/*
 * Fluent builder contract for an extended crafting pattern that carries a recipe of type R.
 * Callers get one from ExtendedPatternsRegistry.newPatternBuilder(recipe), chain add calls for
 * item, ore-name, fluid, aspect and MESingleStorage-based inputs and outputs, and finish with
 * build(). Every adder returns a builder, so the calls can be chained in one expression. The input
 * and output kinds match the item, fluid, aspect and custom arrays that IExtendedCraftingPattern
 * exposes.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;

import cpw.mods.fml.common.Optional;

import ml.luxinfine.aehooks.api.storage.single.MESingleStorage;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import thaumcraft.api.aspects.Aspect;

import thaumicenergistics.api.storage.IAspectStack;

public interface ExtendedCraftingPatternBuilder<R> {

    ExtendedCraftingPatternBuilder<R> addInputStack(IAEItemStack stack);

    ExtendedCraftingPatternBuilder<R> addInputStack(ItemStack stack);

    /**
     * Items can also be given by ore dictionary name instead of by a concrete stack.
     */
    ExtendedCraftingPatternBuilder<R> addInputOre(String name);

    ExtendedCraftingPatternBuilder<R> addInputFluid(IAEFluidStack stack);

    ExtendedCraftingPatternBuilder<R> addInputFluid(FluidStack stack);

    ExtendedCraftingPatternBuilder<R> addInputFluid(Fluid ingredient, long amount);

    /**
     * Optional.Method makes FML strip this method when thaumicenergistics is not loaded, so
     * callers may only reach it while that mod is present.
     */
    @Optional.Method(modid = "thaumicenergistics")
    ExtendedCraftingPatternBuilder<R> addInputAspect(IAspectStack stack);

    @Optional.Method(modid = "thaumicenergistics")
    ExtendedCraftingPatternBuilder<R> addInputAspect(Aspect aspect, long amount);

    /**
     * Custom inputs come either as a ready IAEItemStack or as a MESingleStorage paired with a long
     * amount.
     */
    ExtendedCraftingPatternBuilder<R> addInputCustom(IAEItemStack stack);

    ExtendedCraftingPatternBuilder<R> addInputCustom(MESingleStorage storage, long amount);

    ExtendedCraftingPatternBuilder<R> addOutputStack(IAEItemStack stack);

    ExtendedCraftingPatternBuilder<R> addOutputStack(ItemStack stack);

    ExtendedCraftingPatternBuilder<R> addOutputFluid(IAEFluidStack stack);

    ExtendedCraftingPatternBuilder<R> addOutputFluid(FluidStack stack);

    ExtendedCraftingPatternBuilder<R> addOutputFluid(Fluid fluid, long amount);

    @Optional.Method(modid = "thaumicenergistics")
    ExtendedCraftingPatternBuilder<R> addOutputAspect(IAspectStack stack);

    @Optional.Method(modid = "thaumicenergistics")
    ExtendedCraftingPatternBuilder<R> addOutputAspect(Aspect aspect, long amount);

    ExtendedCraftingPatternBuilder<R> addOutputCustom(IAEItemStack stack);

    ExtendedCraftingPatternBuilder<R> addOutputCustom(MESingleStorage storage, long amount);

    /**
     * Completes the chain and returns a pattern typed by the same R as this builder.
     */
    IExtendedCraftingPattern<R> build();

}
