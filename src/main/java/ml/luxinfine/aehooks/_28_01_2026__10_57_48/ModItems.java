package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import net.minecraft.item.Item;

public final class ModItems {
    /**
     * The item that boxes fluids; the mod's start registers it.
     */
    public static final Item FLUID_BOX = new Item();
}
