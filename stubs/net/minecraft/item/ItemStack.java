// Stand-in for Minecraft 1.7.10 (host): an item stack with size, damage and tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private final int damage;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        // Negative damage is kept here; Minecraft sets it to 0.
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public int func_77960_j() {
        return damage;
    }
}
