package appcompat;

/**
 * Stand-in for the support library's action bar: holds its decor toolbar.
 */
public class DecorActionBar {
    public final Object decorToolbar;

    public DecorActionBar(Object decorToolbar) {
        this.decorToolbar = decorToolbar;
    }
}
