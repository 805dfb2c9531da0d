/*
 * Adapts an existing grid node and an interface host into a GridNode. The entry is built from the
 * wrapped node's grid block, reports activity from that node rather than from itself, and gives
 * the interface host as its machine.
 */
package ml.luxinfine.aehooks.api.patternterminal;

import appeng.api.networking.IGridHost;
import appeng.api.networking.IGridNode;
import appeng.helpers.IInterfaceHost;
import appeng.me.GridNode;

public final class PatternsProviderEntry extends GridNode {
    public final IGridNode node;
    public final IInterfaceHost host;

    public PatternsProviderEntry(IGridNode node, IInterfaceHost host) {
        super(node.getGridBlock());
        this.node = node;
        this.host = host;
    }

    public IGridNode getNode() {
        return node;
    }

    @Override
    public boolean isActive() {
        return node.isActive();
    }

    @Override
    public IGridHost getMachine() {
        return host;
    }
}
