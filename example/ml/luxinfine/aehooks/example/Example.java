/*
 * Runs the API from end to end. It puts the mod loader into pre-initialization, starts the mod,
 * and registers a fluid and two items. It then registers a pattern type whose recipe is a String,
 * builds a pattern, writes it to NBT, loads it back and prints what survived. After that it boxes
 * and unboxes a fluid stack. Only then does it move the loader to server start and try one more
 * registration.
 */
package ml.luxinfine.aehooks.example;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.util.item.AEFluidStack;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.LoaderState;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import ml.luxinfine.aehooks.AEHooks;
import ml.luxinfine.aehooks.api.autocraft.ExtendedPatternsRegistry;
import ml.luxinfine.aehooks.api.autocraft.IExtendedCraftingPattern;
import ml.luxinfine.aehooks.api.autocraft.IPatternLoader;
import ml.luxinfine.aehooks.api.util.AEConverters;
import ml.luxinfine.aehooks.api.util.AEStacks;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * The README's example: the host's part on the stand-ins, then the API as a calling mod uses it.
 */
public class Example {
    public static void main(String[] args) {
        // The host's part: FML loads the mods, starts this one, and a fluid gets registered.
        Loader.instance().setState(LoaderState.PREINITIALIZATION);
        // Called by hand with a fresh event instead of through the loader's event dispatch; it
        // registers the mod's fluid box item.
        new AEHooks().preInit(new FMLPreInitializationEvent());
        Fluid water = new Fluid("water");
        FluidRegistry.registerFluid(water);
        Item ingot = GameRegistry.registerItem(new Item(), "example:ingot");
        Item plate = GameRegistry.registerItem(new Item(), "example:plate");

        // A calling mod: a pattern type whose recipe is a name, kept in the pattern's tag.
        IPatternLoader<String> loader = (inputs, inputFluids, inputAspects, customInputs, outputs, outputFluids,
                                         outputAspects, customOutputs, rawTag, world) -> rawTag.func_74779_i("Recipe");
        // The saver lambda hands the recipe to func_74778_a under the key "Recipe", and the loader
        // lambda above takes its recipe from func_74779_i with that same key, so the "cooled
        // plate" written here is what getRecipe returns after loading.
        ExtendedPatternsRegistry<String> press = ExtendedPatternsRegistry.register("example:press", loader,
                (recipe, rawTag) -> rawTag.func_74778_a("Recipe", recipe), null, null);
        // Two ingots and 1000 units of water in, one plate out; no aspects or custom stacks are
        // added, so those arrays stay empty.
        IExtendedCraftingPattern<String> pattern = press.newPatternBuilder("cooled plate")
                .addInputStack(new ItemStack(ingot, 2, 0))
                .addInputFluid(water, 1000)
                .addOutputStack(new ItemStack(plate, 1, 0))
                .build();
        NBTTagCompound tag = pattern.writeToNBT();
        // The loader lambda ignores the world, so a freshly made World is enough here.
        IExtendedCraftingPattern<String> loaded = press.loadPattern(tag, new World());
        System.out.println("Loaded pattern of type " + loaded.getType() + ", recipe '" + loaded.getRecipe() + "'");
        System.out.println("  inputs: " + describe(loaded.getInputItems()) + " " + describe(loaded.getInputFluids()));
        System.out.println("Display output: " + ExtendedPatternsRegistry.getDisplayOutput(tag));

        IAEItemStack boxed = AEConverters.boxFluid(AEFluidStack.create(new FluidStack(water, 1500)));
        IAEFluidStack unboxed = AEConverters.unboxFluid(boxed);
        System.out.println("Boxed fluid: " + AEStacks.toString(boxed));
        System.out.println("Unboxed fluid: " + AEStacks.toString(unboxed));

        // From here on the loader reports that the server is about to start; the register call
        // below is expected to fail, and its IllegalStateException is caught and its message
        // printed.
        Loader.instance().setState(LoaderState.SERVER_ABOUT_TO_START);
        try {
            ExtendedPatternsRegistry.register("example:late", loader, null, null, null);
        } catch (IllegalStateException e) {
            System.out.println("Late registration refused: " + e.getMessage());
        }
    }

    /**
     * Joins each stack's text with single spaces, and trim drops the trailing one, so two stacks
     * give "a b" and an empty array gives an empty string. Every element must be an IAEStack or
     * the cast throws.
     */
    private static String describe(Object[] stacks) {
        StringBuilder text = new StringBuilder();
        for (Object stack : stacks) text.append(AEStacks.toString((IAEStack<?>) stack)).append(' ');
        return text.toString().trim();
    }
}
