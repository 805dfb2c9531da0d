/*
 * Called with a recipe, its extended crafting inventory and the world, and returns an IAEItemStack
 * array.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.storage.data.IAEItemStack;

import net.minecraft.world.World;

public interface PostHandler<T> {

    IAEItemStack[] postHandle(T recipe, IExtendedInventoryCrafting crafting, World world);

}
