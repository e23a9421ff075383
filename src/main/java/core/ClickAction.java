/*
 * Click listener that finishes the activity it was built with, whichever view is clicked; screens
 * attach it to their back image.
 */
package core;

import android.app.Activity;
import android.view.View;

public class ClickAction implements View.OnClickListener {
    final Activity activity;

    public ClickAction(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
