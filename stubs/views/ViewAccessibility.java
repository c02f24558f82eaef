package views;

import android.view.View;

/**
 * Stand-in for the support library's view helper: hands on to the View.
 */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
