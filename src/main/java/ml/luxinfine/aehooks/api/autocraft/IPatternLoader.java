/*
 * Builds a recipe object T from a pattern's input and output arrays, the raw NBT tag and the
 * world. The aspect arrays are typed Object[]. ExtendedPatternsRegistry.register requires a
 * non-null loader.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public interface IPatternLoader<T> {

    T load(IAEItemStack[] inputs, IAEFluidStack[] inputFluids, Object[] inputAspects, IAEItemStack[] customInputs,
           IAEItemStack[] outputs, IAEFluidStack[] outputFluids, Object[] outputAspects, IAEItemStack[] customOutputs, NBTTagCompound rawTag, World world);

}
