// Stand-in for FML 1.7.10 (host): the pre-initialisation event.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
