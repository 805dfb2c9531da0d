/*
 * Factory and helper methods for AE item and fluid lists. Hash and tree-hash item lists come from
 * AEInternals, while the fluid list and the item list named concurrent come from the AE API
 * storage helper. clear empties any list, writeToNBT and readFromNBT move a list to and from an
 * NBT tag list, and toString builds a text listing that handles a null list.
 */
package ml.luxinfine.aehooks.api.util;

import appeng.api.AEApi;
import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IItemList;
import appeng.util.item.AEFluidStack;
import appeng.util.item.AEItemStack;

import java.util.Iterator;
import java.util.function.Function;

import ml.luxinfine.aehooks._28_01_2026__10_57_48.AEInternals;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.HashItemList;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.TreeHashItemList;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.btp;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.nrq;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.u440aq;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.xu445o;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class AELists {
    public static IItemList<IAEItemStack> hashBasedItemList() {
        // The default initial capacity is 16.
        return hashBasedItemList(16);
    }

    public static IItemList<IAEItemStack> hashBasedItemList(int initialCapacity) {
        return AEInternals.newHashItemList(initialCapacity);
    }

    public static IItemList<IAEItemStack> treeHashItemList() {
        // The default weight is 16.
        return treeHashItemList(16);
    }

    public static IItemList<IAEItemStack> treeHashItemList(int weight) {
        return AEInternals.newTreeHashItemList(weight);
    }

    public static IItemList<IAEFluidStack> hashBasedFluidList() {
        return AEApi.instance().storage().createFluidList();
    }

    public static IItemList<IAEItemStack> concurrentItemList() {
        return AEApi.instance().storage().createItemList();
    }

    public static void clear(IItemList<?> list) {
        // A null list is ignored.
        if(list == null) return;

        // Calls clear() directly when the loaded IItemList declares it or for the two known list types.
        // Otherwise it removes entries one by one through the iterator.
        if(AEInternals.ITEM_LIST_DECLARES_CLEAR) list.clear();
        else if(list instanceof HashItemList) ((HashItemList) list).clear();
        else if(list instanceof TreeHashItemList) ((TreeHashItemList) list).clear();
        else for(Iterator<?> iterator = list.iterator(); iterator.hasNext(); iterator.remove()) iterator.next();
    }

    public static NBTTagList writeToNBT(IItemList<?> list, boolean cachingMode) {
        NBTTagList listTag = new NBTTagList();
        // A null list yields an empty tag list rather than null.
        if(list == null) return listTag;
        for(Iterator<?> iterator = list.iterator(); iterator.hasNext(); ) {
            // Entries are cast to IAEStack so a list of any stack type can be written, and
            // cachingMode is passed through to AEStacks.writeToNBT for each entry.
            IAEStack stack = (IAEStack) iterator.next();
            listTag.func_74742_a(AEStacks.writeToNBT(stack, new NBTTagCompound(), cachingMode));
        }
        return listTag;
    }

    public static <T extends IAEStack<T>> void readFromNBT(IItemList<T> list, NBTTagList listTag, Function<NBTTagCompound, T> function) {
        // The target list is cleared first, so reading replaces its contents rather than merging
        // into them.
        clear(list);
        int size = listTag.func_74745_c();
        // Each tag is converted by the supplied function, and whatever it returns is passed to add
        // unchanged, in tag order.
        for(int i = 0; i < size; i++) list.add(function.apply(listTag.func_150305_b(i)));
    }

    public static void readItemsFromNBT(IItemList<IAEItemStack> list, NBTTagList listTag) {
        // AEItemStack.loadItemStackFromNBT reads each item entry.
        readFromNBT(list, listTag, AEItemStack::loadItemStackFromNBT);
    }

    public static void readFluidsFromNBT(IItemList<IAEFluidStack> list, NBTTagList listTag) {
        // AEFluidStack.loadFluidStackFromNBT reads each fluid entry.
        readFromNBT(list, listTag, AEFluidStack::loadFluidStackFromNBT);
    }

    public static String toString(IItemList<?> list) {
        // A null list returns the constant btp._сjv instead of throwing.
        if(list == null) return btp._сjv;
        // The builder starts with the opening text nrq.__gmw_, whose length later tells whether
        // any entry was appended.
        StringBuilder builder = new StringBuilder(nrq.__gmw_);
        for(Iterator<?> iterator = list.iterator(); iterator.hasNext(); ) {
            IAEStack stack = (IAEStack) iterator.next();
            // Each entry is written as a single quote, then the stack text, then u440aq.мz_z.
            builder.append('\'').append(AEStacks.toString(stack)).append(u440aq.мz_z);
        }

        // When at least one entry was appended, the last two characters are cut before xu445o._хnl
        // is added. An empty list gives only the opening text followed by xu445o._хnl.
        return (builder.length() > nrq.__gmw_.length() ? builder.substring(0, builder.length() - 2) : builder) + xu445o._хnl;
    }
}
