// Stand-in for FML 1.7.10 (host): item registration, which gives an item its id and name.
package cpw.mods.fml.common.registry;

import net.minecraft.item.Item;

public class GameRegistry {
    public static Item registerItem(Item item, String name) {
        if (!Item.field_150901_e.contains(item)) Item.field_150901_e.add(item);
        item.delegate.name = name;
        return item;
    }
}
