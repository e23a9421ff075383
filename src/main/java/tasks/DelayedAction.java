/*
 * Runnable that puts a card's scale back to 1 on both axes, restoring a card that was shrunk when
 * pressed.
 */
package tasks;

import android.app.Activity;

import androidx.cardview.widget.CardView;

public class DelayedAction implements Runnable {
    final CardView cardView;

    public DelayedAction(int kind, Activity activity, CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void run() {
        cardView.setScaleX(1f);
        cardView.setScaleY(1f);
    }
}
