package ml.luxinfine.aehooks._28_01_2026__10_57_48;

import net.minecraft.item.Item;

public final class hki {
    /**
     * The item that boxes fluids; the mod's start registers it.
     */
    public static final Item _atq = new Item();
}
