/*
 * Crafting provider that accepts extended patterns: the inherited pushPattern forwards to
 * receivePattern only when both the pattern and the table are the extended types.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public interface IExtendedCraftingMedium<R> extends ICraftingProvider {
    boolean receivePattern(IExtendedCraftingPattern<R> pattern, IExtendedInventoryCrafting inventory);

    @Override
    default boolean pushPattern(ICraftingPatternDetails patternDetails, InventoryCrafting table) {
        // Any other pattern or table type yields false without calling receivePattern; the cast to
        // R is unchecked.
        return (patternDetails instanceof IExtendedCraftingPattern) && (table instanceof IExtendedInventoryCrafting) &&
                receivePattern((IExtendedCraftingPattern<R>) patternDetails, (IExtendedInventoryCrafting) table);
    }

    default ItemStack getCrafterIcon() {
        return null;
    }
}
