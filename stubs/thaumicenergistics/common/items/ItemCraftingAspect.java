// Stand-in for Thaumic Energistics (host): the crafting-aspect item, which carries its aspect's tag
// in the stack's tag.
package thaumicenergistics.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import thaumcraft.api.aspects.Aspect;

public class ItemCraftingAspect extends Item {
    public static ItemStack createStackForAspect(Aspect aspect, int size) {
        ItemStack stack = new ItemStack(ItemEnum.CRAFTING_ASPECT.getItem(), size, 0);
        stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74778_a("Aspect", aspect.getTag());
        return stack;
    }

    public static Aspect getAspect(ItemStack stack) {
        return stack.func_77978_p() == null ? null : Aspect.getAspect(stack.func_77978_p().func_74779_i("Aspect"));
    }
}
