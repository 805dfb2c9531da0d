// Stand-in for Applied Energistics 2 (host): a node, active while it is on a grid.
package appeng.me;

import appeng.api.networking.IGrid;
import appeng.api.networking.IGridBlock;
import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;

public class GridNode implements IGridNode {
    private final IGridBlock gridBlock;
    private Grid grid;

    public GridNode(IGridBlock gridBlock) {
        this.gridBlock = gridBlock;
    }

    /** The host's part: AE2 joins a node to the grid of its neighbours. */
    public void setGrid(Grid grid) {
        if (this.grid != null) this.grid.nodes.remove(this);
        this.grid = grid;
        if (grid != null) grid.nodes.add(this);
    }

    public IGrid getGrid() {
        return grid;
    }

    public IGridBlock getGridBlock() {
        return gridBlock;
    }

    public boolean isActive() {
        return grid != null;
    }

    public IGridHost getMachine() {
        return gridBlock.getMachine();
    }
}
