// Stand-in for FML 1.7.10 (host): the mod loader's state. The host moves it with setState.
package cpw.mods.fml.common;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private LoaderState state = LoaderState.NOINIT;

    public static Loader instance() {
        return INSTANCE;
    }

    public boolean hasReachedState(LoaderState state) {
        return this.state.ordinal() >= state.ordinal();
    }

    /** The host's part: FML moves through its states as it loads. */
    public void setState(LoaderState state) {
        this.state = state;
    }
}
