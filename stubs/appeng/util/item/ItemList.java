// Stand-in for Applied Energistics 2 (host): a list of stacks keyed by their type.
package appeng.util.item;

import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IItemList;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ItemList<T extends IAEStack<T>> implements IItemList<T> {
    private final Map<T, T> stacks = new LinkedHashMap<>();

    public void add(T stack) {
        if (stack == null) return;
        T stored = stacks.get(stack);
        if (stored != null) stored.add(stack);
        else {
            stored = stack.copy();
            stacks.put(stored, stored);
        }
    }

    public T findPrecise(T stack) {
        return stack == null ? null : stacks.get(stack);
    }

    public boolean isEmpty() {
        return stacks.isEmpty();
    }

    public void clear() {
        stacks.clear();
    }

    /**
     * Yields zero-sized stacks too; AE2 skips ones neither stored, requestable nor craftable.
     */
    public Iterator<T> iterator() {
        return stacks.values().iterator();
    }
}
