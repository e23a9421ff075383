// Stand-in for the Play services' main thread executor.
package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable command) {
        handler.post(command);
    }
}
