// Stand-in for Applied Energistics 2 (host): creates item and fluid lists.
package appeng.api.storage;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IItemList;
import appeng.util.item.ItemList;

public interface IStorageHelper {
    default IItemList<IAEItemStack> createItemList() {
        return new ItemList<>();
    }

    default IItemList<IAEFluidStack> createFluidList() {
        return new ItemList<>();
    }
}
