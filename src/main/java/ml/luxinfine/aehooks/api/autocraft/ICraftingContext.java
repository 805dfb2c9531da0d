/*
 * Crafting context whose pattern is a plain AE ICraftingPatternDetails.
 */
package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.networking.crafting.ICraftingPatternDetails;

public interface ICraftingContext extends ICraftingContextBase {

    ICraftingPatternDetails getPattern();

}
