/*
 * Writes a recipe of type T into the pattern's raw NBT tag.
 */
package ml.luxinfine.aehooks.api.autocraft;

import net.minecraft.nbt.NBTTagCompound;

public interface IPatternSaver<T> {

    void savePattern(T pattern, NBTTagCompound rawTag);

}
