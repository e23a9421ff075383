// Stand-in for the review service's request.
package reviewtasks;

import playtasks.TaskSource;
import review.ReviewClient;

public class ReviewRequest implements Runnable {
    final ReviewClient client;
    final TaskSource source;

    public ReviewRequest(ReviewClient client, TaskSource source, TaskSource result, int kind) {
        this.client = client;
        this.source = source;
    }

    public void run() {
        source.task.setResult("review flow for " + client.packageName);
    }
}
