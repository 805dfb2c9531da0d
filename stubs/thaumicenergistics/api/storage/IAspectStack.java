// Stand-in for Thaumic Energistics (host): an amount of an aspect.
package thaumicenergistics.api.storage;

import thaumcraft.api.aspects.Aspect;

public interface IAspectStack {
    Aspect getAspect();

    long getStackSize();
}
