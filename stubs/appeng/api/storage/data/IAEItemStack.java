// Stand-in for Applied Energistics 2 (host): an item stack.
package appeng.api.storage.data;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IAEItemStack extends IAEStack<IAEItemStack> {
    Item getItem();

    int getItemDamage();

    ItemStack getItemStack();

    boolean isSameType(IAEItemStack other);
}
