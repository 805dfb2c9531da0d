// Stand-in for Applied Energistics 2 (host): a crafting pattern; no members are used here.
package appeng.api.networking.crafting;

public interface ICraftingPatternDetails {
}
