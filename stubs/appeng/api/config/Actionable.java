// Stand-in for Applied Energistics 2 (host): whether a storage action is carried out or only tried.
package appeng.api.config;

public enum Actionable {
    MODULATE, SIMULATE
}
