// Stand-in for Applied Energistics 2 (host): collects the patterns that providers offer.
package appeng.api.networking.crafting;

public interface ICraftingProviderHelper {
    void addCraftingOption(ICraftingMedium medium, ICraftingPatternDetails pattern);
}
