// Stand-in for Applied Energistics 2 (host): a block that holds parts; no members are used here.
package appeng.api.parts;

public interface IPartHost {
}
