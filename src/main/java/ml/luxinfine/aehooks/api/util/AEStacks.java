/*
 * Static helpers convert, compare, serialize and print Applied Energistics item and fluid stacks,
 * alongside Minecraft ItemStack and Forge FluidStack. The comparison pairs check type only
 * (isSimilar) or type plus amount (isEquals), with null matching only null. writeToNBT's typed
 * fluid form stores a fluid name and a long size under the same keys that loadFluidFromNBT reads
 * back. An empty aspect-stack array is kept for the optional thaumicenergistics mod.
 */
package ml.luxinfine.aehooks.api.util;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IAETagCompound;
import appeng.util.item.AEFluidStack;

import cpw.mods.fml.common.Optional;

import ml.luxinfine.aehooks._28_01_2026__10_57_48.btp;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.lu440u43d;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.nrq;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.u43cu441u43c;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.u43eu445u443;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.u440aq;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.u445un;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.xu445o;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import thaumicenergistics.api.storage.IAspectStack;

public final class AEStacks
{
    /**
     * Shared zero-length arrays that callers can return instead of allocating. They have no
     * elements to change, so one instance can be reused.
     */
    private static final IAEItemStack[] __EMPTY_ITEM_STACK_ARRAY = new IAEItemStack[0];
    private static final IAEFluidStack[] __EMPTY_FLUID_STACK_ARRAY = new IAEFluidStack[0];
    // Typed as Object so the optional mod's class is not needed unless the array is requested
    private static Object __EMPTY_ASPECT_STACK_ARRAY;

    public static IAEItemStack[] emptyAEItemsArray()
    {
        return __EMPTY_ITEM_STACK_ARRAY;
    }

    public static IAEFluidStack[] emptyAEFluidStackArray()
    {
        return __EMPTY_FLUID_STACK_ARRAY;
    }

    /**
     * Forge's Optional.Method strips this method when thaumicenergistics is absent. The array is
     * created on the first call and reused after that.
     */
    @Optional.Method(modid = "thaumicenergistics")
    public static IAspectStack[] emptyAspectStackArray()
    {
        if (__EMPTY_ASPECT_STACK_ARRAY == null)
        {
            __EMPTY_ASPECT_STACK_ARRAY = new IAspectStack[0];
        }
        return (IAspectStack[])__EMPTY_ASPECT_STACK_ARRAY;
    }

    /**
     * Identity first, so two nulls count as similar. Past that, both stacks must be non-null and
     * of the same type, whatever their sizes.
     */
    public static boolean isSimilar(IAEItemStack stack, IAEItemStack other)
    {
        if (stack == other)
        {
            return true;
        }
        return stack != null && other != null && stack.isSameType(other);
    }

    /**
     * Same as isSimilar, but stack sizes must match too. For example, two stacks of the same item
     * with sizes 64 and 32 give false.
     */
    public static boolean isEquals(IAEItemStack stack, IAEItemStack other)
    {
        if (stack == other)
        {
            return true;
        }
        return stack != null && other != null && stack.getStackSize() == other.getStackSize() && stack.isSameType(other);
    }

    /**
     * Relies on the AE stack's own equals accepting a Minecraft ItemStack. A null AE stack matches
     * only a null ItemStack.
     */
    public static boolean isSimilar(IAEItemStack stack, ItemStack other)
    {
        if (stack == null)
        {
            return other == null;
        }
        return stack.equals(other);
    }

    public static boolean isEquals(IAEItemStack stack, ItemStack other)
    {
        if (stack == null)
        {
            return other == null;
        }
        // Compares the ItemStack's int size with the AE stack's long size. A long size above the
        // int range can therefore never be equal.
        return other != null && other.field_77994_a == stack.getStackSize() && stack.equals(other);
    }

    /**
     * Fluids are compared by reference. This assumes each registered fluid has a single Fluid
     * instance.
     */
    public static boolean isSimilar(IAEFluidStack stack, IAEFluidStack other)
    {
        if (stack == null)
        {
            return other == null;
        }
        return other != null && stack.getFluid() == other.getFluid();
    }

    public static boolean isEquals(IAEFluidStack stack, IAEFluidStack other)
    {
        if (stack == other)
        {
            return true;
        }
        return stack != null && other != null && stack.getStackSize() == other.getStackSize() && stack.getFluid() == other.getFluid();
    }

    public static boolean isSimilar(IAEFluidStack stack, FluidStack other)
    {
        if (stack == null)
        {
            return other == null;
        }
        return other != null && stack.getFluid() == other.getFluid();
    }

    public static boolean isEquals(IAEFluidStack stack, FluidStack other)
    {
        if (stack == null)
        {
            return other == null;
        }
        // FluidStack.amount is an int, widened here to compare with the AE stack's long size.
        return other != null && other.amount == stack.getStackSize() && stack.getFluid() == other.getFluid();
    }

    /**
     * Reads the fluid name and long size under the keys that writeToNBT's typed fluid branch
     * writes. It returns null when the name is not a registered fluid. The stack is built with
     * amount 1 and then given the stored long size, so sizes beyond the int range survive.
     */
    public static IAEFluidStack loadFluidFromNBT(NBTTagCompound compound)
    {
        Fluid fluid = FluidRegistry.getFluid(compound.func_74779_i(u445un.KEY_1));
        return fluid == null ? null : AEFluidStack.create(new FluidStack(fluid, 1)).setStackSize(compound.func_74763_f(xu445o.KEY_1));
    }

    public static ItemStack getMCStackRaw(IAEItemStack stack)
    {
        if (stack == null)
        {
            return null;
        }
        // Clamps the long size into an int. For example, a size of 5,000,000,000 becomes
        // 2,147,483,647, while 64 stays 64.
        ItemStack result = new ItemStack(stack.getItem(),(int)Math.min(stack.getStackSize(), Integer.MAX_VALUE), stack.getItemDamage());
        // The cast assumes the AE tag compound is an NBTTagCompound. The tag is assigned as
        // returned, without any copy in this method.
        result.field_77990_d = (NBTTagCompound)stack.getTagCompound();
        return result;
    }

    /**
     * Writes into the compound given and returns that same compound. A null stack leaves the
     * compound untouched. With typed set, items and fluids use this class's own key layout, and
     * other stack kinds fall back to the stack's own writer.
     */
    public static NBTTagCompound writeToNBT(IAEStack<?> stack, NBTTagCompound compound, boolean typed)
    {
        if (stack != null)
        {
            if (typed)
            {
                if (stack instanceof IAEItemStack)
                {
                    // The item id is stored as a short, so ids above 32767 would wrap.
                    compound.func_74777_a(u440aq.KEY_1, (short)Item.func_150891_b(((IAEItemStack)stack).getItem()));
                    int itemDamage = ((IAEItemStack)stack).getItemDamage();
                    if (itemDamage != 0)
                    {
                        compound.func_74777_a(u43cu441u43c.KEY_1, (short)itemDamage);
                    }
                    else
                    {
                        // Keys are removed when their value is absent. This way, a compound reused
                        // from an earlier write cannot keep a stale damage or tag value.
                        compound.func_82580_o(u43cu441u43c.KEY_1);
                    }
                    IAETagCompound tagCompound = stack.getTagCompound();
                    if (tagCompound != null)
                    {
                        compound.func_74782_a(nrq.KEY_1, (NBTTagCompound)tagCompound);
                    }
                    else
                    {
                        compound.func_82580_o(nrq.KEY_1);
                    }
                    compound.func_74772_a(xu445o.KEY_1, stack.getStackSize());
                }
                else
                if (stack instanceof IAEFluidStack)
                {
                    compound.func_74778_a(u445un.KEY_1, ((IAEFluidStack)stack).getFluid().getName());
                    // The size is stored as a long here, matching what loadFluidFromNBT reads.
                    compound.func_74772_a(xu445o.KEY_1, stack.getStackSize());
                }
                else
                {
                    stack.writeToNBT(compound);
                }
            }
            else
            {
                stack.writeToNBT(compound);
                // The untyped path uses AE's own format and then drops a zero damage entry. This
                // matches the typed path, which omits damage 0.
                if (stack instanceof IAEItemStack && compound.func_74765_d(u43cu441u43c.KEY_1) == 0)
                {
                    compound.func_82580_o(u43cu441u43c.KEY_1);
                }
            }
        }

        return compound;
    }

    public static ItemStack getMCStack(IAEItemStack stack)
    {
        return stack == null ? null : stack.getItemStack();
    }

    public static FluidStack getMCFluid(IAEFluidStack stack)
    {
        return stack == null ? null : stack.getFluidStack();
    }

    /**
     * Builds a readable description from fixed text pieces. Items give registry name, damage,
     * size, craftable flag, requestable count and tag if present. Fluids give default fluid name,
     * size, craftable flag and requestable count. Any other stack kind uses its own toString.
     */
    public static String toString(IAEStack<?> stack)
    {
        if (stack == null)
        {
            return btp.TEXT_1;
        }
        if (stack instanceof IAEItemStack)
        {
            IAEItemStack aeItem = (IAEItemStack)stack;
            return xu445o.TEXT_1 + aeItem.getItem().delegate.name() + lu440u43d.TEXT_1 + aeItem.getItemDamage() +
                    xu445o.TEXT_2 + aeItem.getStackSize() + u43eu445u443.TEXT_1 + aeItem.isCraftable() +
                    u445un.TEXT_1 + aeItem.getCountRequestable() + nrq.TEXT_1 + (aeItem.hasTagCompound() ?
                            btp.TEXT_2 + aeItem.getTagCompound() + lu440u43d.TEXT_2 : u43cu441u43c.TEXT_1) + btp.TEXT_3;
        }
        if (stack instanceof IAEFluidStack)
        {
            IAEFluidStack aeFluid = (IAEFluidStack)stack;
            return u440aq.TEXT_1 + FluidRegistry.getDefaultFluidName(aeFluid.getFluid()) + xu445o.TEXT_2 + aeFluid.getStackSize() +
                    u43eu445u443.TEXT_1 + aeFluid.isCraftable() + u445un.TEXT_1 + aeFluid.getCountRequestable() + btp.TEXT_3;
        }
        return stack.toString();
    }
}
