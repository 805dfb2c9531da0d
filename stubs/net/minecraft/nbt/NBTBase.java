// Stand-in for Minecraft 1.7.10 (host): the base of the NBT tags.
package net.minecraft.nbt;

public abstract class NBTBase {
}
