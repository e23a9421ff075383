// Stand-in for the consent SDK's background worker.
package workers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ads.ConsentState;

public class ConsentWorker {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConsentState state;

    public ConsentWorker(ConsentState state) {
        this.state = state;
    }
}
