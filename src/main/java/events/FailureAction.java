/*
 * Consumer for a failed consent request that writes the exception to the warn log under the
 * Consent tag, without rethrowing it.
 */
package events;

import android.util.Log;

import java.util.function.Consumer;

public class FailureAction implements Consumer<Exception> {
    public FailureAction(int kind, int flags) {
    }

    @Override
    public void accept(Exception error) {
        Log.w("Consent", "consent request failed: " + error);
    }
}
