/*
 * Starts the mod the way Forge would, then checks that its fluid box item is registered and that
 * AEConverters boxes fluids and aspects into item stacks and unboxes them again. The class
 * initializer for ModItems must have run through the pre-init handler before the tests read
 * ModItems.FLUID_BOX. Amounts larger than an int must survive the AE stack form, and the plain
 * item stack's size becomes the amount when unboxing it.
 */
package ml.luxinfine.aehooks;

import static org.junit.Assert.*;

import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.util.item.AEFluidStack;
import appeng.util.item.AEItemStack;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Method;

import ml.luxinfine.aehooks._28_01_2026__10_57_48.ModItems;
import ml.luxinfine.aehooks.api.util.AEConverters;
import ml.luxinfine.aehooks.api.util.AEStacks;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

import thaumcraft.api.aspects.Aspect;
import thaumicenergistics.api.storage.IAspectStack;
import thaumicenergistics.common.storage.AspectStack;

public class StartAndBoxingTest {
    static final Fluid HONEY = new Fluid("boxing_honey");

    /** Does what Forge does: constructs the @Mod class and calls its pre-init handler. */
    @BeforeClass
    public static void start() throws Exception {
        // The fluid is registered before pre-init so boxing can resolve it later.
        FluidRegistry.registerFluid(HONEY);
        assertNotNull(AEHooks.class.getAnnotation(Mod.class));
        // Every public @EventHandler whose first parameter is the pre-init event runs on a fresh
        // mod instance.
        for (Method method : AEHooks.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class) {
                method.invoke(AEHooks.class.newInstance(), new FMLPreInitializationEvent());
            }
        }
    }

    @Test
    public void startRegistersTheFluidBox() {
        // Looking the item up by its own numeric id returns the same instance, which shows it
        // holds a real registry slot.
        assertSame(ModItems.FLUID_BOX, Item.func_150899_d(Item.func_150891_b(ModItems.FLUID_BOX)));
        assertNotNull(ModItems.FLUID_BOX.delegate.name());
    }

    @Test
    public void fluidsBoxAndUnbox() {
        // The boxed AE stack carries the full 5_000_000_000L amount.
        IAEItemStack boxed = AEConverters.boxFluid(AEFluidStack.create(new FluidStack(HONEY, 1)).setStackSize(5_000_000_000L));
        IAEFluidStack back = AEConverters.unboxFluid(boxed);
        assertSame(HONEY, back.getFluid());
        assertEquals(5_000_000_000L, back.getStackSize());
        // Unboxing the plain item stack takes the amount from its stack size, 300, rather than
        // from the original amount.
        back = AEConverters.unboxFluid(AEStacks.getMCStackRaw(boxed.copy().setStackSize(300)));
        assertSame(HONEY, back.getFluid());
        assertEquals(300, back.getStackSize());

        // After an NBT round trip, the boxed stack unboxes to an equal fluid stack.
        IAEItemStack loaded = AEItemStack.loadItemStackFromNBT(AEStacks.writeToNBT(boxed, new NBTTagCompound(), true));
        assertTrue(AEStacks.isEquals(AEConverters.unboxFluid(loaded), AEConverters.unboxFluid(boxed)));

        // A different item carrying the box's exact tag is rejected, so the item itself is checked
        // as well as the tag.
        ItemStack other = new ItemStack(new Item(), 1, 0);
        other.field_77990_d = AEStacks.getMCStackRaw(boxed).func_77978_p();
        assertNull(AEConverters.unboxFluid(other));
        assertNull(AEConverters.unboxFluid(AEItemStack.create(other)));
        // A box item with no tag unboxes to null in both stack forms.
        assertNull(AEConverters.unboxFluid(new ItemStack(ModItems.FLUID_BOX)));
        assertNull(AEConverters.unboxFluid(AEItemStack.create(new ItemStack(ModItems.FLUID_BOX))));
        assertNull(AEConverters.boxFluid(null));
    }

    @Test
    public void aspectsBoxAndUnbox() {
        Aspect air = new Aspect("boxing_air");
        // Aspect boxing keeps long amounts the same way fluid boxing does: 6_000_000_000L here,
        // then 8 from the plain stack's size.
        IAEItemStack boxed = AEConverters.boxAspect(new AspectStack(air, 6_000_000_000L));
        IAspectStack back = AEConverters.unboxAspect(boxed);
        assertSame(air, back.getAspect());
        assertEquals(6_000_000_000L, back.getStackSize());
        back = AEConverters.unboxAspect(AEStacks.getMCStackRaw(boxed.copy().setStackSize(8)));
        assertSame(air, back.getAspect());
        assertEquals(8, back.getStackSize());
        // A fluid box item without a tag is not read as an aspect.
        assertNull(AEConverters.unboxAspect(new ItemStack(ModItems.FLUID_BOX)));
        assertNull(AEConverters.unboxAspect(AEItemStack.create(new ItemStack(ModItems.FLUID_BOX))));
    }
}
