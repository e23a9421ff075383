/*
 * Click listener for a bar's action button: it runs the wrapped action first, then asks BarManager
 * to dismiss the bar as an action event.
 */
package notice;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    final UpdateBar bar;
    final View.OnClickListener action;

    public ActionClickListener(UpdateBar bar, View.OnClickListener action) {
        this.bar = bar;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
        // The manager acts only if this bar is the one showing, so after the bar has left, a
        // second tap's dismiss does nothing.
        BarManager.getInstance().dismiss(bar.managerCallback, 1);
    }
}
