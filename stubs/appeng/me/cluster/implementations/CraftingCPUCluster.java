// Stand-in for Applied Energistics 2 (host): a crafting CPU, not rebuilt.
package appeng.me.cluster.implementations;

public class CraftingCPUCluster {
}
