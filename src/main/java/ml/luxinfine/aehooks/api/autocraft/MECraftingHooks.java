package ml.luxinfine.aehooks.api.autocraft;

public final class MECraftingHooks {
    /**
     * One entry of what ICraftingContextBase.extractRecipeIngredientsWithInfo extracted.
     */
    public static final class ExtractInfo {
    }
}
