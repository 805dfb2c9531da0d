/*
 * AE pattern details that report their own crafting matrix size.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.implementations.tiles.ICraftingMachine;
import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.helpers.DualityInterface;

import net.minecraft.inventory.InventoryCrafting;

public interface ICustomSizePattern extends ICraftingPatternDetails {

    int getMatrixSize();

    /**
     * Returns false by default, so a DualityInterface does not push this pattern to a machine
     * unless an implementation overrides it.
     */
    default boolean canPushFromInterface(DualityInterface di, InventoryCrafting table, ICraftingMachine machine) {
        return false;
    }
}
