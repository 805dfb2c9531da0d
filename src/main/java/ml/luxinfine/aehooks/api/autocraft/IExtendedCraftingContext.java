/*
 * Crafting context variant whose pattern is an IExtendedCraftingPattern of recipe type R.
 */
package ml.luxinfine.aehooks.api.autocraft;

public interface IExtendedCraftingContext<R> extends ICraftingContextBase {

    IExtendedCraftingPattern<R> getPattern();

}
