/*
 * Keeps item stacks in two levels: a HashMap from each Item to a HashItemList that merges that
 * item's stacks by type. Adding and exact lookup go to the per-item list for the stack's item. The
 * iterator walks the per-item lists one after another.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.item.Item;

/**
 * Tree-hash item list: each item maps to a hash-based list of that item's stacks, made with the
 * weight as its capacity.
 */
public class TreeHashItemList implements IItemList<IAEItemStack> {
    private final Map<Item, HashItemList> items = new HashMap<>();
    private final int weight;

    public TreeHashItemList(int weight) {
        this.weight = weight;
    }

    @Override
    public void add(IAEItemStack stack) {
        // The per-item list is made on first use, with weight as its initial capacity; a null
        // stack is ignored.
        if (stack != null) items.computeIfAbsent(stack.getItem(), item -> new HashItemList(weight)).add(stack);
    }

    @Override
    public IAEItemStack findPrecise(IAEItemStack stack) {
        HashItemList stacks = stack == null ? null : items.get(stack.getItem());
        return stacks == null ? null : stacks.findPrecise(stack);
    }

    @Override
    public boolean isEmpty() {
        // Every per-item list is checked, since one may be left empty after its stacks were
        // removed through the iterator.
        for (HashItemList stacks : items.values()) if (!stacks.isEmpty()) return false;
        return true;
    }

    @Override
    public void clear() {
        items.clear();
    }

    /**
     * Goes item by item; remove takes out the stack that next returned.
     */
    @Override
    public Iterator<IAEItemStack> iterator() {
        Iterator<HashItemList> lists = items.values().iterator();
        return new Iterator<IAEItemStack>() {
            private Iterator<IAEItemStack> current = Collections.emptyIterator();
            private Iterator<IAEItemStack> last;

            @Override
            public boolean hasNext() {
                while (!current.hasNext() && lists.hasNext()) current = lists.next().iterator();
                return current.hasNext();
            }

            @Override
            public IAEItemStack next() {
                if (!hasNext()) throw new NoSuchElementException();
                // Kept because hasNext may move current on to the next item's list: if next
                // returns the last stack of one item and hasNext is then called, remove still
                // deletes from the earlier list.
                last = current;
                return current.next();
            }

            @Override
            public void remove() {
                if (last == null) throw new IllegalStateException();
                last.remove();
                // Cleared so that a second remove without a new next throws.
                last = null;
            }
        };
    }
}
