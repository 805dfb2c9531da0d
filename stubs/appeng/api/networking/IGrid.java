// Stand-in for Applied Energistics 2 (host): a grid of nodes with its caches.
package appeng.api.networking;

public interface IGrid {
    <C extends IGridCache> C getCache(Class<? extends IGridCache> cacheClass);

    /** The nodes whose machine is of exactly that class, in the grid's order. */
    Iterable<IGridNode> getMachines(Class<? extends IGridHost> machineClass);
}
