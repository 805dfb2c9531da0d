// Stand-in for Applied Energistics 2 (host): a crafting machine; no members are used here.
package appeng.api.implementations.tiles;

public interface ICraftingMachine {
}
