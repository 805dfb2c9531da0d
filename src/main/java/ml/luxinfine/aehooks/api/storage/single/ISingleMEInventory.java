/*
 * Storage for one kind of content counted as a long amount, with modal injection and extraction, a
 * stored total and a channel.
 */
package ml.luxinfine.aehooks.api.storage.single;

import appeng.api.config.Actionable;
import appeng.api.networking.security.BaseActionSource;

public interface ISingleMEInventory {
    long injectContent(long input, Actionable type, BaseActionSource src);
    long extractContent(long amount, Actionable mode, BaseActionSource src);
    long getStoredContent();
    MESingleStorage getChannel();
}
