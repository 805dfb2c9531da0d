package ml.luxinfine.aehooks.api.storage.custom;

/**
 * A custom storage channel, the one an ICustomMEInventory belongs to.
 */
public class MECustomStorage {
}
