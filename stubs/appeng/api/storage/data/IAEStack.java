// Stand-in for Applied Energistics 2 (host): a stack with a long size.
package appeng.api.storage.data;

import net.minecraft.nbt.NBTTagCompound;

public interface IAEStack<T extends IAEStack<T>> {
    long getStackSize();

    T setStackSize(long size);

    boolean isCraftable();

    long getCountRequestable();

    IAETagCompound getTagCompound();

    boolean hasTagCompound();

    void writeToNBT(NBTTagCompound tag);

    T copy();

    /** Adds the other stack's size and requestable count, and its craftable flag. */
    void add(T other);
}
