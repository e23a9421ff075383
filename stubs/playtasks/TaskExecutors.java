// Stand-in for the Play tasks' executors.
package playtasks;

import ads.MainThreadExecutor;

public class TaskExecutors {
    public static final MainThreadExecutor main = new MainThreadExecutor();
}
