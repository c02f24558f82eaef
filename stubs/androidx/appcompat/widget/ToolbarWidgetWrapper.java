package androidx.appcompat.widget;

/**
 * Stand-in for the support library's decor toolbar over a Toolbar.
 */
public class ToolbarWidgetWrapper {
    public final Toolbar mToolbar;
    public int mDisplayOpts;
    public boolean mTitleSet;
    public CharSequence mTitle;

    public ToolbarWidgetWrapper(Toolbar toolbar, int displayOpts) {
        this.mToolbar = toolbar;
        this.mDisplayOpts = displayOpts;
    }
}
