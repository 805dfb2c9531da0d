// Stand-in for Minecraft 1.7.10 (host): a crafting grid, with nothing in it.
package net.minecraft.inventory;

public class InventoryCrafting {
}
