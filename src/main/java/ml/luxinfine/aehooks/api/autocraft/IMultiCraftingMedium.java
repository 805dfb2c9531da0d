/*
 * Non-generic twin of IExtendedMultiCraftingMedium for plain AE patterns and InventoryCrafting.
 * receivePattern gets the cluster and a maxCount, pushPattern always returns false, and no icon is
 * supplied.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.networking.crafting.ICraftingProvider;
import appeng.me.cluster.implementations.CraftingCPUCluster;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public interface IMultiCraftingMedium extends ICraftingProvider {
    int receivePattern(CraftingCPUCluster cluster, ICraftingPatternDetails patternDetails, InventoryCrafting table, int maxCount);

    @Override
    default boolean pushPattern(ICraftingPatternDetails patternDetails, InventoryCrafting table) {
        return false;
    }

    default ItemStack getCrafterIcon() {
        return null;
    }

}
