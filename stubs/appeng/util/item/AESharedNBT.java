// Stand-in for Applied Energistics 2 (host): a stack's tag, an NBT compound that is also an IAETagCompound.
package appeng.util.item;

import appeng.api.storage.data.IAETagCompound;

import net.minecraft.nbt.NBTTagCompound;

public class AESharedNBT extends NBTTagCompound implements IAETagCompound {
    AESharedNBT(NBTTagCompound source) {
        super(source);
    }
}
