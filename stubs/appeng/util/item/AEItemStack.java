// Stand-in for Applied Energistics 2 (host): an item stack that equals and hashes by its type (item, damage, tag), not its size, and also
// equals a plain ItemStack of that type.
package appeng.util.item;

import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAETagCompound;

import java.util.Objects;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class AEItemStack extends AEStack<IAEItemStack> implements IAEItemStack {
    private final Item item;
    private final int damage;
    private final AESharedNBT tag;

    private AEItemStack(Item item, int damage, NBTTagCompound tag) {
        this.item = item;
        this.damage = damage;
        this.tag = tag == null ? null : new AESharedNBT(tag);
    }

    public static IAEItemStack create(ItemStack stack) {
        if (stack == null || stack.func_77973_b() == null) return null;
        return new AEItemStack(stack.func_77973_b(), stack.func_77960_j(), stack.func_77978_p()).setStackSize(stack.field_77994_a);
    }

    /** Null when the id names no registered item. */
    public static IAEItemStack loadItemStackFromNBT(NBTTagCompound tag) {
        Item item = Item.func_150899_d(tag.func_74765_d("id"));
        if (item == null) return null;
        return new AEItemStack(item, tag.func_74765_d("Damage"), tag.func_74764_b("tag") ? tag.func_74775_l("tag") : null).readCounts(tag);
    }

    public void writeToNBT(NBTTagCompound out) {
        out.func_74777_a("id", (short) Item.func_150891_b(item));
        out.func_74777_a("Damage", (short) damage);
        if (tag != null) out.func_74782_a("tag", tag);
        writeCounts(out);
    }

    public Item getItem() {
        return item;
    }

    public int getItemDamage() {
        return damage;
    }

    @Override
    public IAETagCompound getTagCompound() {
        return tag;
    }

    /**
     * Hands out the shared tag itself, so changes to the returned stack's tag also change this
     * stack, whereas AE2 gives the ItemStack a copy of the tag.
     */
    public ItemStack getItemStack() {
        ItemStack stack = new ItemStack(item, (int) Math.min(size, Integer.MAX_VALUE), damage);
        stack.field_77990_d = tag;
        return stack;
    }

    public boolean isSameType(IAEItemStack other) {
        return other != null && item == other.getItem() && damage == other.getItemDamage() && Objects.equals(tag, other.getTagCompound());
    }

    public IAEItemStack copy() {
        return copyCounts(new AEItemStack(item, damage, tag));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ItemStack) {
            ItemStack stack = (ItemStack) other;
            return item == stack.func_77973_b() && damage == stack.func_77960_j() && Objects.equals(tag, stack.func_77978_p());
        }
        return other instanceof IAEItemStack && isSameType((IAEItemStack) other);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, damage, tag);
    }
}
