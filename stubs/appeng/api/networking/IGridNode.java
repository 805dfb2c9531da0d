// Stand-in for Applied Energistics 2 (host): a node of a grid.
package appeng.api.networking;

public interface IGridNode {
    IGrid getGrid();

    IGridBlock getGridBlock();

    boolean isActive();

    IGridHost getMachine();
}
