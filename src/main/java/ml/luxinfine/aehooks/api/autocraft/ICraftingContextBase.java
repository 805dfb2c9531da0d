package ml.luxinfine.aehooks.api.autocraft;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.me.cluster.implementations.CraftingCPUCluster;

import cpw.mods.fml.common.Optional;

import java.util.Collection;
import java.util.List;

import ml.luxinfine.aehooks.api.storage.single.MESingleStorage;

import net.minecraft.world.World;

import thaumicenergistics.api.storage.IAspectStack;

/**
 * Shared context for a crafting step run inside a CraftingCPUCluster. ICraftingContext and
 * IExtendedCraftingContext differ only in the pattern type that getPattern returns.
 */
public interface ICraftingContextBase {

    /**
     * @return {@link CraftingCPUCluster}, в котором достаётся ресурс
     */
    CraftingCPUCluster getCluster();

    /**
     * @return Колличество операций, которое ещё можно выполнить в этом тике
     */
    long getRemainingOperations();

    /**
     * @param val новое колличество возможных операций
     */
    void setRemainingOperations(long val);

    /**
     * Извлекает вещество из памяти, а так же добавляет его в pending объект кластера
     *
     * @param stack вещество
     * @param simulate - если true, вещество не извлекается на самом деле, а  изменяется только pending для сохранения.
     * @return Количество предметов, которые были извлечены
     */
    long extractItemStack(IAEItemStack stack, boolean simulate);

    Collection<IAEItemStack> findItemStacksFuzzy(IAEItemStack stack);

    /**
     * Извлекает вещество из памяти, а так же добавляет его в pending объект кластера
     *
     * @param stack вещество
     * @param simulate - если true, вещество не извлекается на самом деле, а  изменяется только pending для сохранения.
     * @return Количество предметов, которые были извлечены
     */
    long extractFluidStack(IAEFluidStack stack, boolean simulate);

    /**
     * Извлекает вещество из памяти, а так же добавляет его в pending объект кластера
     *
     * @param stack вещество
     * @param simulate - если true, вещество не извлекается на самом деле, а  изменяется только pending для сохранения.
     * @return Количество предметов, которые были извлечены
     */
    @Optional.Method(modid = "thaumicenergistics")
    long extractAspectStack(IAspectStack stack, boolean simulate);

    /**
     * Извлекает вещество из MESingleStorage, а так же добавляет "виртуальный" itemstack для pending объекта кластера
     * Колличество предмета БЕЗ множителей
     *
     * @param added  Колличество веществ, которое нужно добавить к pending
     * @param simulate - если true, вещество не извлекается на самом деле, а  изменяется только pending для сохранения.
     * @return Оригинальное колличество вещества (когда simulate == true), или количество устройств в вещество (когда simulate == false)
     */
    long extractCustomStack(MESingleStorage storage, long added, boolean simulate);

    long extractRecipeIngredients(long times, World world, boolean simulate);

    /**
     * Takes the same arguments as extractRecipeIngredients but returns a list of ExtractInfo
     * entries instead of a single long.
     */
    List<MECraftingHooks.ExtractInfo> extractRecipeIngredientsWithInfo(long times, World world, boolean simulate);

    /**
     * There is one reject method and one addPending method for each resource kind: item, fluid,
     * aspect and custom storage. Custom storage takes the amount as a separate argument.
     */
    void rejectItemStack(IAEItemStack stack);

    void rejectFluidStack(IAEFluidStack stack);

    /**
     * These aspect methods are stripped when thaumicenergistics is absent, and calling them
     * without that mod fails.
     */
    @Optional.Method(modid = "thaumicenergistics")
    void rejectAspectStack(IAspectStack stack);


    void rejectCustomStack(MESingleStorage storage, long amount);

    void addPendingItemStack(IAEItemStack stack);

    void addPendingFluidStack(IAEFluidStack stack);

    @Optional.Method(modid = "thaumicenergistics")
    void addPendingAspectStack(IAspectStack stack);

    void addPendingCustom(MESingleStorage storage, long amount);

}
