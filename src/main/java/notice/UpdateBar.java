/*
 * Bottom bar built around a given content view, which is wrapped in a FrameLayout container.
 * BarManager drives it through managerCallback. show adds the container at the bottom of the
 * parent, full width and wrap height, and starts the current record's timeout. dismiss removes the
 * container and reports back, so the manager can show the next bar.
 */
package notice;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.dalverel.superheroskinsminecraft.R;

public class UpdateBar {
    /** Set only in a theme with its own bar styles; then the mtrl layout is used. */
    public static final int[] themeAttrs = {R.attr.snackbarStyle, R.attr.snackbarButtonStyle};
    final ViewGroup parent;
    public final FrameLayout container;
    public int duration;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    public final BarCallback managerCallback = new BarCallback() {
        @Override
        public void show() {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
            parent.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            // Reads the manager's current record, which showNext set just before calling show, so
            // this bar's own duration is scheduled.
            BarManager.getInstance().scheduleTimeout(BarManager.getInstance().current);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(container);
            // Passes this callback, so onDismissed advances the queue only when it owns the
            // current record.
            BarManager.getInstance().onDismissed(this);
        }
    };

    /**
     * The content goes into the container here, but the container joins the parent only when show
     * runs.
     */
    public UpdateBar(Context context, ViewGroup parent, View content, Object contentCallback) {
        this.parent = parent;
        container = new FrameLayout(context);
        container.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
