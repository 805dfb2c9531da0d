// Stand-in for Forge 1.7.10 (host): the fluid registry; a fluid's id is its index.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

public class FluidRegistry {
    static final List<Fluid> FLUIDS = new ArrayList<>();

    /** False when a fluid of that name is already registered. */
    public static boolean registerFluid(Fluid fluid) {
        if (getFluid(fluid.getName()) != null) return false;
        FLUIDS.add(fluid);
        return true;
    }

    public static Fluid getFluid(String name) {
        for (Fluid fluid : FLUIDS) if (fluid.getName().equals(name)) return fluid;
        return null;
    }

    public static Fluid getFluid(int id) {
        return id >= 0 && id < FLUIDS.size() ? FLUIDS.get(id) : null;
    }

    public static String getDefaultFluidName(Fluid fluid) {
        return fluid.getName();
    }
}
