/*
 * Grid host that lists the PatternsProviderEntry objects it exposes, each pairing a node with an
 * interface host.
 */
package ml.luxinfine.aehooks.api.patternterminal;

import appeng.api.networking.IGridHost;

import java.util.List;

public interface IInterfacePatternsProvider extends IGridHost {
    List<PatternsProviderEntry> getPatternProviders();
}
