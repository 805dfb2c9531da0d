/*
 * Converts fluids and Thaumcraft aspects to item stacks and back. A fluid becomes a FLUID_BOX item
 * whose tag holds the fluid ID under a fixed key, and the fluid amount becomes the stack size. An
 * aspect becomes a Thaumic Energistics crafting-aspect item. Each method returns null on null
 * input, and the unbox methods also return null for the wrong item or a missing tag or aspect. The
 * aspect methods carry Optional.Method, so they are stripped when thaumicenergistics is not
 * loaded.
 */
package ml.luxinfine.aehooks.api.util;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAETagCompound;
import appeng.util.item.AEFluidStack;
import appeng.util.item.AEItemStack;

import cpw.mods.fml.common.Optional;

import ml.luxinfine.aehooks._28_01_2026__10_57_48.ModItems;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.u43eu445u443;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import thaumcraft.api.aspects.Aspect;

import thaumicenergistics.api.storage.IAspectStack;
import thaumicenergistics.common.items.ItemCraftingAspect;
import thaumicenergistics.common.items.ItemEnum;
import thaumicenergistics.common.storage.AspectStack;

public final class AEConverters {
    public static IAEItemStack boxFluid(IAEFluidStack fluid) {
        if (fluid == null) return null;
        ItemStack boxed = new ItemStack(ModItems.FLUID_BOX);
        NBTTagCompound tag = new NBTTagCompound();
        // Only the fluid ID goes into the tag, and the amount travels as the AE stack size. For
        // example, 1000 mB of a fluid gives a box stack of size 1000.
        tag.func_74768_a(u43eu445u443._у_qz_, fluid.getFluid().getID());
        boxed.field_77990_d = tag;
        return AEItemStack.create(boxed).setStackSize(fluid.getStackSize());
    }

    public static IAEFluidStack unboxFluid(IAEItemStack boxed) {
        if (boxed == null) return null;
        if (boxed.getItem() != ModItems.FLUID_BOX) return null;
        IAETagCompound tag = boxed.getTagCompound();
        // The FluidStack is built with amount 1 only to create the AE stack, and the real amount
        // is then copied from the box. A box of size 250 therefore unboxes to 250.
        return tag == null ? null : AEFluidStack.create(new FluidStack(FluidRegistry.getFluid(((NBTTagCompound) tag).func_74762_e(u43eu445u443._у_qz_)), 1)).setStackSize(boxed.getStackSize());
    }

    public static IAEFluidStack unboxFluid(ItemStack boxed) {
        if (boxed == null) return null;
        if (boxed.func_77973_b() != ModItems.FLUID_BOX) return null;
        NBTTagCompound tag = boxed.func_77978_p();
        // This does the same for a plain ItemStack, taking the amount from field_77994_a.
        return tag == null ? null : AEFluidStack.create(new FluidStack(FluidRegistry.getFluid(tag.func_74762_e(u43eu445u443._у_qz_)), 1)).setStackSize(boxed.field_77994_a);
    }

    @Optional.Method(modid = "thaumicenergistics")
    public static IAEItemStack boxAspect(IAspectStack aspect) {
        if (aspect == null) return null;
        // The item is made with count 1, and the aspect amount is then set on the AE stack, so the
        // full amount lives there.
        ItemStack boxed = ItemCraftingAspect.createStackForAspect(aspect.getAspect(), 1);
        return AEItemStack.create(boxed).setStackSize(aspect.getStackSize());
    }

    @Optional.Method(modid = "thaumicenergistics")
    public static IAspectStack unboxAspect(IAEItemStack boxed) {
        if (boxed == null) return null;
        if (boxed.getItem() != ItemEnum.CRAFTING_ASPECT.getItem()) return null;
        // The aspect is read from the raw Minecraft stack behind the AE stack, and the amount
        // comes from the AE stack size.
        Aspect aspect = ItemCraftingAspect.getAspect(AEStacks.getMCStackRaw(boxed));
        return aspect == null ? null : new AspectStack(aspect, boxed.getStackSize());
    }

    @Optional.Method(modid = "thaumicenergistics")
    public static IAspectStack unboxAspect(ItemStack boxed) {
        if (boxed == null) return null;
        if (boxed.func_77973_b() != ItemEnum.CRAFTING_ASPECT.getItem()) return null;
        Aspect aspect = ItemCraftingAspect.getAspect(boxed);
        // The amount here comes from field_77994_a of the plain stack.
        return aspect == null ? null : new AspectStack(aspect, boxed.field_77994_a);
    }
}
