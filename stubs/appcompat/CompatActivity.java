package appcompat;

import android.app.ActionBar;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for the support library's activity: puts a Toolbar above the content as the framework
 * action bar, and tells the process lifecycle when it starts and stops.
 */
public class CompatActivity extends Activity {
    private Toolbar toolbar;
    private ToolbarWidgetWrapper wrapper;

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        root.addView(toolbar, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getLayoutInflater().inflate(layoutResID, root);
        super.setContentView(root);
        setActionBar(toolbar);
    }

    public DecorActionBar getDecorActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return null;
        }
        wrapper = new ToolbarWidgetWrapper(toolbar, actionBar.getDisplayOptions());
        return new DecorActionBar(wrapper);
    }

    /** A title set on the wrapper wins over the window title, as in the support library. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(wrapper != null && wrapper.mTitleSet ? wrapper.mTitle : title, color);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Here only subclasses of this class reach the process count; AndroidX counts every
        // activity through application lifecycle callbacks.
        ProcessLifecycleOwner.INSTANCE.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.INSTANCE.activityStopped();
    }
}
