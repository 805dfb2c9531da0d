// Stand-in for Thaumic Energistics (host): its items, registered as the mod does when it loads.
package thaumicenergistics.common.items;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public enum ItemEnum {
    CRAFTING_ASPECT("crafting.aspect", new ItemCraftingAspect());

    private final Item item;

    ItemEnum(String name, Item item) {
        this.item = GameRegistry.registerItem(item, name);
    }

    public Item getItem() {
        return item;
    }
}
