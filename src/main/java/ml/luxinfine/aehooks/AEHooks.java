/*
 * Registers the mod's fluid box item when Forge sends pre-initialization.
 */
package ml.luxinfine.aehooks;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import ml.luxinfine.aehooks._28_01_2026__10_57_48.ModItems;

/**
 * The mod's start, constructed by Forge.
 */
@Mod(modid = "aehooks")
public class AEHooks {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Registered under the name "fluid_box"; Example also calls this method directly.
        GameRegistry.registerItem(ModItems.FLUID_BOX, "fluid_box");
    }
}
