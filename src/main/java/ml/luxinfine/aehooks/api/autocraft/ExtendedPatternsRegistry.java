/*
 * Keeps a global table of pattern types keyed by name, and each type bundles the loader, saver,
 * input validator and post handler used for recipes of type R. Types can be added only through
 * register, and only before the server-about-to-start loader state; after that they are looked up
 * with valueOf or listed with values. A registry also turns NBT into a typed pattern by delegating
 * to PatternNBT and checking the result's type, and it creates pattern builders for its recipes.
 */
package ml.luxinfine.aehooks.api.autocraft;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.LoaderState;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import ml.luxinfine.aehooks._28_01_2026__10_57_48.ExtendedCraftingPatternBuilderImpl;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.PatternNBT;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.btp;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.lu440u43d;
import ml.luxinfine.aehooks._28_01_2026__10_57_48.u445un;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ExtendedPatternsRegistry<R> {
    /**
     * Keyed by registry name. It is filled only by register and read by valueOf and values.
     */
    public static final Map<String, ExtendedPatternsRegistry<?>> REGISTRIES = new HashMap<>();

    public final String name;
    public final IPatternLoader<R> loader;
    public final IPatternSaver<R> saver;
    public final InputValidator<R> validator;
    public final PostHandler<R> postHandler;

    private ExtendedPatternsRegistry(String name, IPatternLoader<R> loader, IPatternSaver<R> saver,
                                     InputValidator<R> validator, PostHandler<R> handler) {
        this.name = name;
        this.loader = loader;
        this.saver = saver;
        this.validator = validator;
        this.postHandler = handler;
    }

    public static <R> ExtendedPatternsRegistry<R> register(String name, IPatternLoader<R> loader, IPatternSaver<R> saver, InputValidator<R> validator, PostHandler<R> handler) {
        // Registration is refused once FML has reached SERVER_ABOUT_TO_START, so every type must
        // be registered during mod loading.
        if (Loader.instance().hasReachedState(LoaderState.SERVER_ABOUT_TO_START))
            throw new IllegalStateException(btp.__ysv_);
        // Names must be unique: a second register call with the same name throws instead of
        // replacing the first entry.
        if (REGISTRIES.get(name) != null) throw new IllegalArgumentException(btp._fn_b_ + name + lu440u43d._tk_l_);
        // Only the loader is required to be non-null; saver, validator and handler are stored as
        // given, null included.
        ExtendedPatternsRegistry<R> registry = new ExtendedPatternsRegistry<>(name, Objects.requireNonNull(loader, btp.__hic_), saver, validator, handler);
        REGISTRIES.put(name, registry);
        return registry;
    }

    public IExtendedCraftingPattern<R> loadPattern(NBTTagCompound tag, World world) {
        IExtendedCraftingPattern<?> pattern = PatternNBT.loadPattern(tag, world);
        // Returns null both when the NBT yields no pattern and when the pattern belongs to another
        // registry; types are compared by identity, and the cast relies on getType() being this
        // registry.
        if ((pattern != null) && (pattern.getType() == this))
            return (IExtendedCraftingPattern<R>) pattern;
        return null;
    }

    /**
     * Static helper that reads the display output straight from the tag, so it needs no registry
     * instance.
     */
    public static String getDisplayOutput(NBTTagCompound tag) {
        return PatternNBT.getDisplayOutput(tag);
    }

    /**
     * Unlike REGISTRIES.get, this throws NoSuchElementException for an unknown name instead of
     * returning null.
     */
    public static ExtendedPatternsRegistry<?> valueOf(String name) {
        ExtendedPatternsRegistry<?> registry = REGISTRIES.get(name);
        if (registry == null) throw new NoSuchElementException(btp.__xns_ + name + u445un.u_yv);
        return registry;
    }

    public static Collection<ExtendedPatternsRegistry<?>> values() {
        // Read-only view over the live map, so it also shows registrations made later.
        return Collections.unmodifiableCollection(REGISTRIES.values());
    }

    public String name() {
        return name;
    }

    public ExtendedCraftingPatternBuilder<R> newPatternBuilder(R recipe) {
        // Rejects a null recipe before it passes this registry and the recipe to
        // ExtendedCraftingPatternBuilderImpl.
        return new ExtendedCraftingPatternBuilderImpl<>(this, Objects.requireNonNull(recipe));
    }

    public IPatternLoader<R> getLoadFunction() {
        return loader;
    }

    public IPatternSaver<R> getSaveFunction() {
        return saver;
    }

    public InputValidator<R> getValidateFunction() {
        return validator;
    }

    public PostHandler<R> getPostHandlerFunction() {
        return postHandler;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes by name, which register keeps unique among registries.
        return name.hashCode();
    }
}
