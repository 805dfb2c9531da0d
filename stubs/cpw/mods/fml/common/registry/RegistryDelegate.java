// Stand-in for FML 1.7.10 (host): an item's registry entry, named when GameRegistry registers it.
package cpw.mods.fml.common.registry;

public class RegistryDelegate<T> {
    String name;

    public String name() {
        return name;
    }
}
