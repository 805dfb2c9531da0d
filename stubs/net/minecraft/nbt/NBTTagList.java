// Stand-in for Minecraft 1.7.10 (host): an NBT list of compounds.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<>();

    /**
     * Adds any tag; Minecraft drops one whose type differs from the list's.
     */
    public void func_74742_a(NBTBase tag) {
        list.add(tag);
    }

    public int func_74745_c() {
        return list.size();
    }

    public NBTTagCompound func_150305_b(int index) {
        return index < list.size() && list.get(index) instanceof NBTTagCompound ? (NBTTagCompound) list.get(index) : new NBTTagCompound();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagList && list.equals(((NBTTagList) other).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
