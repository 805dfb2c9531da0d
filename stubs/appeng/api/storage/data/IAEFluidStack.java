// Stand-in for Applied Energistics 2 (host): a fluid stack.
package appeng.api.storage.data;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public interface IAEFluidStack extends IAEStack<IAEFluidStack> {
    Fluid getFluid();

    FluidStack getFluidStack();
}
