// Stand-in for Forge 1.7.10 (host): a named fluid; its id comes from FluidRegistry.
package net.minecraftforge.fluids;

public class Fluid {
    private final String name;

    public Fluid(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getID() {
        return FluidRegistry.FLUIDS.indexOf(this);
    }
}
