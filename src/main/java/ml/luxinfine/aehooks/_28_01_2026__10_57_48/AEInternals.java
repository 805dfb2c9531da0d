/*
 * Gathers small entry points into AE2: a one-time reflective check for IItemList.clear, factories
 * for the two item list types, and a pass-through to a grid's machine lookup.
 */
package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.storage.data.IItemList;

public final class AEInternals {
    /**
     * Whether the IItemList loaded at run time declares clear(); older AE2 builds lack it.
     */
    public static final boolean ITEM_LIST_DECLARES_CLEAR = declaresClear();

    /**
     * Runs once, while the class initializes; getMethod also finds a public clear inherited from a
     * super-interface, and its absence gives false rather than an exception.
     */
    private static boolean declaresClear() {
        try {
            IItemList.class.getMethod("clear");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public static HashItemList newHashItemList(int initialCapacity) {
        return new HashItemList(initialCapacity);
    }

    public static TreeHashItemList newTreeHashItemList(int weight) {
        return new TreeHashItemList(weight);
    }

    public static Iterable<IGridNode> getMachines(IGrid grid, Class<? extends IGridHost> machineClass) {
        return grid.getMachines(machineClass);
    }
}
