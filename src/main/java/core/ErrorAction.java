/*
 * Error listener for RequestQueue requests that shows the error's toString text (class name and
 * message) as a long toast. Code that catches its own exceptions also calls it directly.
 */
package core;

import android.app.Activity;
import android.widget.Toast;

import com.bumptech.glide.RequestQueue;

public class ErrorAction implements RequestQueue.ErrorListener {
    final Activity activity;

    public ErrorAction(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
