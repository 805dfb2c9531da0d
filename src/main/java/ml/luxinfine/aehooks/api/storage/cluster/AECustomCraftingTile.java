package ml.luxinfine.aehooks.api.storage.cluster;

/**
 * A tile that may be part of a crafting CPU cluster; AECraftingTiles registers classes of it.
 */
public interface AECustomCraftingTile {
}
