// Stand-in for Minecraft 1.7.10 (host): a world, with nothing in it.
package net.minecraft.world;

public class World {
}
