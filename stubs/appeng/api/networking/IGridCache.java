// Stand-in for Applied Energistics 2 (host): a grid-wide service; no members are used here.
package appeng.api.networking;

public interface IGridCache {
}
