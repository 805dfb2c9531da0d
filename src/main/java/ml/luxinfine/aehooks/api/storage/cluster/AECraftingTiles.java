/*
 * Keeps a registry of custom crafting tile classes that accepts entries only until the server
 * starts. Once that point is reached, registration throws, and readers always get a read-only view
 * of the list.
 */
package ml.luxinfine.aehooks.api.storage.cluster;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.LoaderState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ml.luxinfine.aehooks._28_01_2026__10_57_48.btp;

public final class AECraftingTiles {
    public static final List<Class<? extends AECustomCraftingTile>> craftingTiles = new ArrayList<>();

    public static void registerCraftingTile(Class<? extends AECustomCraftingTile> tileClass) {
        // Registering at or after SERVER_ABOUT_TO_START throws IllegalStateException, so classes
        // must be added during mod loading.
        if(Loader.instance().hasReachedState(LoaderState.SERVER_ABOUT_TO_START)) throw new IllegalStateException(btp.__ysv_);
        // A class registered twice is stored only once.
        if(!craftingTiles.contains(tileClass)) craftingTiles.add(tileClass);
    }

    public static List<Class<? extends AECustomCraftingTile>> getRegisteredCraftingTiles() {
        // The view follows the backing list but cannot change it.
        return Collections.unmodifiableList(craftingTiles);
    }
}
