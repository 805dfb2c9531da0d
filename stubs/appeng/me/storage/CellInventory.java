// Stand-in for Applied Energistics 2 (host): the storage cell's blacklist of items, by id and damage.
package appeng.me.storage;

import appeng.api.storage.data.IAEItemStack;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.Item;

public class CellInventory {
    private static final Set<Long> BLACKLIST = new HashSet<>();

    public static void addBasicBlackList(int itemId, int damage) {
        BLACKLIST.add(((long) itemId << 32) | (damage & 0xffffffffL));
    }

    public static boolean isBlackListed(IAEItemStack stack) {
        return stack != null && BLACKLIST.contains(((long) Item.func_150891_b(stack.getItem()) << 32) | (stack.getItemDamage() & 0xffffffffL));
    }
}
