// Stand-in for Applied Energistics 2 (host): a block position in a world.
package appeng.api.util;

import net.minecraft.world.World;

public class DimensionalCoord {
    public final int x;
    public final int y;
    public final int z;
    private final World world;

    public DimensionalCoord(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }
}
