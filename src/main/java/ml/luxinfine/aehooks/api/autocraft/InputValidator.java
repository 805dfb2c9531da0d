/*
 * Decides, for one slot index, whether an ItemStack may go into a recipe's inventory in the given
 * world.
 */
package ml.luxinfine.aehooks.api.autocraft;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface InputValidator<T> {

    boolean isItemValidForSlot(T recipe, int inventorySquareIndex, ItemStack stack, World world);

}
