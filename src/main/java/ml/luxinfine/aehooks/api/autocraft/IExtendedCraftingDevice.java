/*
 * Generic counterpart of ICraftingDevice that receives an IExtendedCraftingContext typed by recipe
 * R. Its defaults are the same: no pattern push, no crafter icon, and a co-processor consumed per
 * recipe.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public interface IExtendedCraftingDevice<R> extends ICraftingProvider {

    long handleCraft(IExtendedCraftingContext<R> context, long operations);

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
