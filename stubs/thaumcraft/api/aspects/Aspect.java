// Stand-in for the Thaumcraft 4 API (host): a named aspect, found again by its tag.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

public class Aspect {
    public static final Map<String, Aspect> aspects = new LinkedHashMap<>();
    private final String tag;

    public Aspect(String tag) {
        this.tag = tag;
        aspects.put(tag, this);
    }

    public String getTag() {
        return tag;
    }

    public static Aspect getAspect(String tag) {
        return aspects.get(tag);
    }
}
