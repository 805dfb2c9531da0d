/*
 * Small grid helpers. getCache returns null when the node or its grid is missing instead of
 * failing, and getMachinesFast hands the machine lookup to AEInternals.
 */
package ml.luxinfine.aehooks.api.util;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridCache;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;

import ml.luxinfine.aehooks._28_01_2026__10_57_48.AEInternals;

public final class AEGrids {
    public static <T extends IGridCache> T getCache(IGridNode node, Class<T> cacheClass) {
        if(node == null) return null;
        IGrid grid = node.getGrid();
        return grid == null ? null : grid.getCache(cacheClass);
    }

    public static Iterable<IGridNode> getMachinesFast(IGrid grid, Class<? extends IGridHost> machineClass) {
        return AEInternals.getMachines(grid, machineClass);
    }
}
