// Stand-in for Applied Energistics 2 (host): what item and fluid stacks share, their size, requestable count and craftable flag.
package appeng.util.item;

import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IAETagCompound;

import net.minecraft.nbt.NBTTagCompound;

public abstract class AEStack<T extends IAEStack<T>> implements IAEStack<T> {
    long size;
    long requestable;
    boolean craftable;

    public long getStackSize() {
        return size;
    }

    @SuppressWarnings("unchecked")
    public T setStackSize(long size) {
        this.size = size;
        return (T) this;
    }

    public boolean isCraftable() {
        return craftable;
    }

    public long getCountRequestable() {
        return requestable;
    }

    public IAETagCompound getTagCompound() {
        return null;
    }

    public boolean hasTagCompound() {
        return getTagCompound() != null;
    }

    public void add(T other) {
        if (other == null) return;
        size += other.getStackSize();
        requestable += other.getCountRequestable();
        craftable |= other.isCraftable();
    }

    T copyCounts(AEStack<T> copy) {
        copy.size = size;
        copy.requestable = requestable;
        copy.craftable = craftable;
        return copy.setStackSize(size);
    }

    void writeCounts(NBTTagCompound tag) {
        tag.func_74772_a("Cnt", size);
        tag.func_74772_a("Req", requestable);
        // Writes the flag as an int tag, 1 or 0, where AE2 writes a boolean (byte) tag.
        tag.func_74768_a("Craft", craftable ? 1 : 0);
    }

    T readCounts(NBTTagCompound tag) {
        requestable = tag.func_74763_f("Req");
        craftable = tag.func_74762_e("Craft") != 0;
        return setStackSize(tag.func_74763_f("Cnt"));
    }
}
