/*
 * Holds one extended crafting pattern as fixed arrays of inputs and outputs plus a recipe object
 * of the type's choosing, serving both the extension API and AE2's crafting code. The builder and
 * the NBT loader create it through the package-private constructor. Writing goes through
 * PatternNBT, which reads the package-private fields directly. Only the priority can change after
 * construction.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import appeng.api.networking.crafting.ICraftingMedium;
import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProviderHelper;
import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;

import cpw.mods.fml.common.Optional;

import java.util.Arrays;

import ml.luxinfine.aehooks.api.autocraft.ExtendedPatternsRegistry;
import ml.luxinfine.aehooks.api.autocraft.IExtendedCraftingPattern;
import ml.luxinfine.aehooks.api.util.AEStacks;

import net.minecraft.nbt.NBTTagCompound;

import thaumicenergistics.api.storage.IAspectStack;

/**
 * The pattern that ExtendedCraftingPatternBuilderImpl builds and PatternNBT loads. Aspects are kept
 * as Object, so the optional mod's classes are needed only when its getters are called.
 */
public class ExtendedCraftingPattern<R> implements IExtendedCraftingPattern<R>, ICraftingPatternDetails {
    /**
     * Package-private so PatternNBT can read them without getters; the getters hand out these same
     * arrays, not copies.
     */
    final ExtendedPatternsRegistry<R> type;
    final R recipe;
    final IAEItemStack[] inputItems, customInputs, outputItems, customOutputs;
    final IAEFluidStack[] inputFluids, outputFluids;
    final Object[] inputAspects, outputAspects;
    /**
     * PatternNBT does not write this, so a loaded pattern starts at priority 0 until it is set
     * again.
     */
    private int priority;

    ExtendedCraftingPattern(ExtendedPatternsRegistry<R> type, R recipe, IAEItemStack[] inputItems, IAEFluidStack[] inputFluids,
                            Object[] inputAspects, IAEItemStack[] customInputs, IAEItemStack[] outputItems,
                            IAEFluidStack[] outputFluids, Object[] outputAspects, IAEItemStack[] customOutputs) {
        this.type = type;
        this.recipe = recipe;
        this.inputItems = inputItems;
        this.inputFluids = inputFluids;
        this.inputAspects = inputAspects;
        this.customInputs = customInputs;
        this.outputItems = outputItems;
        this.outputFluids = outputFluids;
        this.outputAspects = outputAspects;
        this.customOutputs = customOutputs;
    }

    @Override
    public R getRecipe() {
        return recipe;
    }

    @Override
    public ExtendedPatternsRegistry<R> getType() {
        return type;
    }

    @Override
    public NBTTagCompound writeToNBT() {
        return PatternNBT.write(this);
    }

    @Override
    public void setPatternPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int getPatternPriority() {
        return priority;
    }

    /**
     * Higher priority first, as AE2 orders patterns.
     */
    @Override
    public int compareTo(IExtendedCraftingPattern<R> other) {
        // The arguments are swapped to sort descending: with this at 5 and other at 2,
        // Integer.compare(2, 5) is -1, so this pattern sorts first.
        return Integer.compare(other.getPatternPriority(), priority);
    }

    @Override
    public void addCrafting(ICraftingProviderHelper craftingTracker, ICraftingMedium medium) {
        // Offers this pattern to AE2 as something the given medium can craft.
        craftingTracker.addCraftingOption(medium, this);
    }

    @Override
    public IAEItemStack[] getInputItems() {
        return inputItems;
    }

    @Override
    public IAEFluidStack[] getInputFluids() {
        return inputFluids;
    }

    @Override
    @Optional.Method(modid = "thaumicenergistics")
    public IAspectStack[] getInputAspects() {
        // Copies into an IAspectStack array, so each entry must be an IAspectStack or toArray
        // throws ArrayStoreException; with no aspects, the array from emptyAspectStackArray itself
        // comes back.
        return Arrays.asList(inputAspects).toArray(AEStacks.emptyAspectStackArray());
    }

    @Override
    public IAEItemStack[] getCustomInputs() {
        return customInputs;
    }

    @Override
    public IAEItemStack[] getOutputItems() {
        return outputItems;
    }

    @Override
    public IAEFluidStack[] getOutputFluids() {
        return outputFluids;
    }

    @Override
    @Optional.Method(modid = "thaumicenergistics")
    public IAspectStack[] getOutputAspects() {
        // Same conversion as getInputAspects, on the output side.
        return Arrays.asList(outputAspects).toArray(AEStacks.emptyAspectStackArray());
    }

    @Override
    public IAEItemStack[] getCustomOutputs() {
        return customOutputs;
    }
}
