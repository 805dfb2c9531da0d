// Stand-in for Applied Energistics 2 (host): a grid that holds its nodes, in the order they joined, and its caches.
package appeng.me;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridCache;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Grid implements IGrid {
    final List<IGridNode> nodes = new ArrayList<>();
    private final Map<Class<?>, IGridCache> caches = new HashMap<>();

    /** The host's part: AE2 creates a grid's caches when the grid forms. */
    public void putCache(Class<? extends IGridCache> cacheClass, IGridCache cache) {
        caches.put(cacheClass, cache);
    }

    @SuppressWarnings("unchecked")
    public <C extends IGridCache> C getCache(Class<? extends IGridCache> cacheClass) {
        return (C) caches.get(cacheClass);
    }

    public Iterable<IGridNode> getMachines(Class<? extends IGridHost> machineClass) {
        List<IGridNode> machines = new ArrayList<>();
        for (IGridNode node : nodes) if (node.getMachine() != null && node.getMachine().getClass() == machineClass) machines.add(node);
        return machines;
    }
}
