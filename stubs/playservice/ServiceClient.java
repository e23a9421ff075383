// Stand-in for a Play Store service connection.
package playservice;

import playtasks.TaskSource;
import reviewtasks.ReviewRequest;

public class ServiceClient {
    public void bind(ReviewRequest request, TaskSource source) {
        request.run();
    }
}
