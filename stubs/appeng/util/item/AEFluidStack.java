// Stand-in for Applied Energistics 2 (host): a fluid stack that equals and hashes by its fluid, not its amount.
package appeng.util.item;

import appeng.api.storage.data.IAEFluidStack;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class AEFluidStack extends AEStack<IAEFluidStack> implements IAEFluidStack {
    private final Fluid fluid;

    private AEFluidStack(Fluid fluid) {
        this.fluid = fluid;
    }

    public static IAEFluidStack create(FluidStack stack) {
        if (stack == null || stack.getFluid() == null) return null;
        return new AEFluidStack(stack.getFluid()).setStackSize(stack.amount);
    }

    /** Null when the name names no registered fluid. */
    public static IAEFluidStack loadFluidStackFromNBT(NBTTagCompound tag) {
        Fluid fluid = FluidRegistry.getFluid(tag.func_74779_i("FluidName"));
        return fluid == null ? null : new AEFluidStack(fluid).readCounts(tag);
    }

    public void writeToNBT(NBTTagCompound out) {
        out.func_74778_a("FluidName", fluid.getName());
        writeCounts(out);
    }

    public Fluid getFluid() {
        return fluid;
    }

    public FluidStack getFluidStack() {
        return new FluidStack(fluid, (int) Math.min(size, Integer.MAX_VALUE));
    }

    public IAEFluidStack copy() {
        return copyCounts(new AEFluidStack(fluid));
    }

    /**
     * A plain FluidStack never equals this stack here, while AE2 also treats one of the same fluid
     * and tag as equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof IAEFluidStack && fluid == ((IAEFluidStack) other).getFluid();
    }

    @Override
    public int hashCode() {
        return fluid.hashCode();
    }
}
