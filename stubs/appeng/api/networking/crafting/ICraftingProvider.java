// Stand-in for Applied Energistics 2 (host): a crafting medium that offers patterns to the grid.
package appeng.api.networking.crafting;

public interface ICraftingProvider extends ICraftingMedium {
}
