/*
 * Crafting provider that handles crafts through an ICraftingContext with an operation count passed
 * in as a long. By default it refuses pattern pushes, supplies no crafter icon and consumes a
 * co-processor per recipe.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public interface ICraftingDevice extends ICraftingProvider {

    long handleCraft(ICraftingContext context, long operations);

    default boolean pushPattern(ICraftingPatternDetails patternDetails, InventoryCrafting table) {
        return false;
    }

    default ItemStack getCrafterIcon() {
        return null;
    }

    default boolean consumeCoProcessorPerRecipe() {
        return true;
    }

}
