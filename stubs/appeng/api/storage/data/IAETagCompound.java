// Stand-in for Applied Energistics 2 (host): a stack's tag.
package appeng.api.storage.data;

public interface IAETagCompound {
}
