// Stand-in for Applied Energistics 2 (host): what a grid node stands for.
package appeng.api.networking;

public interface IGridBlock {
    IGridHost getMachine();
}
