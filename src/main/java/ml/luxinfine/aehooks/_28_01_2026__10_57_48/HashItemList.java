/*
 * Merges item stacks into one entry per stack type, in a HashMap whose key and value are the same
 * stored stack, so a lookup with any stack of that type finds the running total.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Hash-based item list: stacks are keyed by their type, so stacks of one type add into one entry.
 */
public class HashItemList implements IItemList<IAEItemStack> {
    private final Map<IAEItemStack, IAEItemStack> stacks;

    public HashItemList(int initialCapacity) {
        stacks = new HashMap<>(initialCapacity);
    }

    @Override
    public void add(IAEItemStack stack) {
        if (stack == null) return;
        // The incoming stack serves as the lookup key and matches a stored stack of the same type,
        // whatever its amount.
        IAEItemStack stored = stacks.get(stack);
        if (stored != null) stored.add(stack);
        else {
            // Stores a copy, so the caller's stack and the stored total never change each other;
            // adding 3 and then 2 of one item leaves one entry of 5.
            stored = stack.copy();
            stacks.put(stored, stored);
        }
    }

    @Override
    public IAEItemStack findPrecise(IAEItemStack stack) {
        return stack == null ? null : stacks.get(stack);
    }

    @Override
    public boolean isEmpty() {
        return stacks.isEmpty();
    }

    @Override
    public void clear() {
        stacks.clear();
    }

    @Override
    public Iterator<IAEItemStack> iterator() {
        return stacks.values().iterator();
    }
}
