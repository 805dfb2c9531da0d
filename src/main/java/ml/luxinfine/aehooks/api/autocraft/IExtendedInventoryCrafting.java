/*
 * Crafting inventory view for extended patterns, split by kind: items, fluids, aspects and custom
 * stacks each have their own count and slot accessors. The Raw accessors return vanilla
 * ItemStacks, and the addPending overloads accept AE stacks, vanilla stacks or type-and-amount
 * pairs.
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

public interface IExtendedInventoryCrafting {

    int getInputStacksCount();

    IAEItemStack getItemStack(int slotIndex);

    ItemStack getItemStackRaw(int slotIndex);

    int getInputFluidsCount();

    IAEFluidStack getFluidStack(int slotIndex);

    /**
     * The raw form of a fluid slot is an ItemStack, not a FluidStack.
     */
    ItemStack getFluidStackRaw(int slotIndex);

    /**
     * This and the other aspect methods are stripped by FML when thaumicenergistics is not loaded.
     */
    @Optional.Method(modid = "thaumicenergistics")
    int getInputAspectsCount();

    @Optional.Method(modid = "thaumicenergistics")
    IAspectStack getAspectStack(int slotIndex);

    @Optional.Method(modid = "thaumicenergistics")
    ItemStack getAspectStackRaw(int slotIndex);

    int getInputCustomCount();

    IAEItemStack getCustomStack(int slotIndex);

    void addPendingItemStack(IAEItemStack stack);

    void addPendingItemStack(ItemStack stack);

    void addPendingFluidStack(IAEFluidStack stack);

    void addPendingFluidStack(FluidStack fstack);

    void addPendingFluidStack(Fluid fluid, long amount);

    @Optional.Method(modid = "thaumicenergistics")
    void addPendingAspectStack(IAspectStack stack);

    @Optional.Method(modid = "thaumicenergistics")
    void addPendingAspectStack(Aspect aspect, long amount);

    /**
     * Custom stacks are added to pending either as an IAEItemStack or as a MESingleStorage with a
     * long amount.
     */
    void addPendingCustomStack(IAEItemStack stack);

    void addPendingCustomStack(MESingleStorage storage, long amount);


}
