// Stand-in for Minecraft 1.7.10 (host): an item with its id registry, not the real game.
package net.minecraft.item;

import cpw.mods.fml.common.registry.RegistryDelegate;

import java.util.ArrayList;
import java.util.List;

public class Item {
    /** The item registry: an item's id is its index here, filled by GameRegistry.registerItem. */
    public static final List<Item> field_150901_e = new ArrayList<>();

    public final RegistryDelegate<Item> delegate = new RegistryDelegate<>();

    /** The id of a registered item, -1 for one never registered. */
    public static int func_150891_b(Item item) {
        return field_150901_e.indexOf(item);
    }

    public static Item func_150899_d(int id) {
        return id >= 0 && id < field_150901_e.size() ? field_150901_e.get(id) : null;
    }
}
