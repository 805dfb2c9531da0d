// Stand-in for Forge 1.7.10 (host): the ore dictionary, names to the stacks registered under them.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final Map<String, ArrayList<ItemStack>> ORES = new HashMap<>();

    public static void registerOre(String name, ItemStack ore) {
        ORES.computeIfAbsent(name, key -> new ArrayList<>()).add(ore);
    }

    public static ArrayList<ItemStack> getOres(String name) {
        return ORES.computeIfAbsent(name, key -> new ArrayList<>());
    }
}
