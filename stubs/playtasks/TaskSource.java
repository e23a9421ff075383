// Stand-in for a Play task source.
package playtasks;

import work.PendingResult;

public class TaskSource {
    public final PendingResult task = new PendingResult(0);
}
