/*
 * Pattern that carries a recipe of type R and is tagged with the registry that loads and saves it.
 * It exposes input and output arrays per kind (items, fluids, aspects and custom stacks) together
 * with a settable priority, and it can be compared with other patterns of the same R.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.networking.crafting.ICraftingMedium;
import appeng.api.networking.crafting.ICraftingProviderHelper;
import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;

import cpw.mods.fml.common.Optional;

import net.minecraft.nbt.NBTTagCompound;

import thaumicenergistics.api.storage.IAspectStack;

public interface IExtendedCraftingPattern<R> extends Comparable<IExtendedCraftingPattern<R>> {

    R getRecipe();

    /**
     * ExtendedPatternsRegistry.loadPattern compares this by identity to decide which registry the
     * pattern belongs to.
     */
    ExtendedPatternsRegistry<R> getType();

    NBTTagCompound writeToNBT();

    void setPatternPriority(int priority);

    int getPatternPriority();

    void addCrafting(ICraftingProviderHelper craftingTracker, ICraftingMedium medium);

    IAEItemStack[] getInputItems();

    IAEFluidStack[] getInputFluids();

    /**
     * Optional.Method strips this getter, and the output aspect getter, when thaumicenergistics is
     * absent.
     */
    @Optional.Method(modid = "thaumicenergistics")
    IAspectStack[] getInputAspects();

    IAEItemStack[] getCustomInputs();

    IAEItemStack[] getOutputItems();

    IAEFluidStack[] getOutputFluids();

    @Optional.Method(modid = "thaumicenergistics")
    IAspectStack[] getOutputAspects();

    IAEItemStack[] getCustomOutputs();

}
