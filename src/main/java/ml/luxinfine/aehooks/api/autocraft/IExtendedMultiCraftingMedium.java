/*
 * Provider that receives extended patterns together with the CPU cluster and an int maxCount, and
 * returns an int. Its pushPattern always returns false and it supplies no icon.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.me.cluster.implementations.CraftingCPUCluster;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public interface IExtendedMultiCraftingMedium<R> extends ICraftingProvider {
    int receivePattern(CraftingCPUCluster cluster, IExtendedCraftingPattern<R> patternDetails, IExtendedInventoryCrafting table, int maxCount);

    @Override
    default boolean pushPattern(ICraftingPatternDetails patternDetails, InventoryCrafting table) {
        return false;
    }

    default ItemStack getCrafterIcon() {
        return null;
    }

}
