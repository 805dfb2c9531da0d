// Stand-in for Applied Energistics 2 (host): a machine on a grid; no members are used here.
package appeng.api.networking;

public interface IGridHost {
}
