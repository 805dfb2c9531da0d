// Stand-in for Thaumic Energistics (host): an amount of an aspect.
package thaumicenergistics.common.storage;

import thaumcraft.api.aspects.Aspect;

import thaumicenergistics.api.storage.IAspectStack;

public class AspectStack implements IAspectStack {
    private final Aspect aspect;
    private final long amount;

    public AspectStack(Aspect aspect, long amount) {
        this.aspect = aspect;
        this.amount = amount;
    }

    public Aspect getAspect() {
        return aspect;
    }

    public long getStackSize() {
        return amount;
    }
}
