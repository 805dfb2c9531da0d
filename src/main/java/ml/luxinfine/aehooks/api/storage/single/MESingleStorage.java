package ml.luxinfine.aehooks.api.storage.single;

import appeng.api.storage.data.IAEItemStack;
import appeng.util.item.AEItemStack;

import net.minecraft.item.ItemStack;

/**
 * A storage channel for one kind of content, stood for by an item stack.
 */
public class MESingleStorage {
    private final IAEItemStack content;

    public MESingleStorage(ItemStack content) {
        this.content = AEItemStack.create(content);
    }

    /**
     * The "virtual" item stack that stands for the given amount of this content.
     */
    public IAEItemStack createStack(long amount) {
        return content.copy().setStackSize(amount);
    }
}
