package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.api.storage.data.IItemList;

public final class gto {
    /**
     * Whether the IItemList loaded at run time declares clear(); older AE2 builds lack it.
     */
    public static final boolean wrf_implements = declaresClear();

    private static boolean declaresClear() {
        try {
            IItemList.class.getMethod("clear");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public static u443ru430 vz_с(int initialCapacity) {
        return new u443ru430(initialCapacity);
    }

    public static rvv enum_уоz(int weight) {
        return new rvv(weight);
    }

    public static Iterable<IGridNode> abstract_lyс(IGrid grid, Class<? extends IGridHost> machineClass) {
        return grid.getMachines(machineClass);
    }
}
