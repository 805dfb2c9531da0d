// Stand-in for FML 1.7.10 (host): the Optional annotations. Real FML strips a marked method when its
// mod is absent; this stand-in strips nothing.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Optional {
    @Retention(RetentionPolicy.CLASS)
    public @interface Method {
        String modid();
    }
}
