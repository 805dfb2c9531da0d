// Stand-in for Applied Energistics 2 (host): what a pattern is pushed into.
package appeng.api.networking.crafting;

import net.minecraft.inventory.InventoryCrafting;

public interface ICraftingMedium {
    boolean pushPattern(ICraftingPatternDetails patternDetails, InventoryCrafting table);
}
