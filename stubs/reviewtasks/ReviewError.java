// Stand-in for the review service's error.
package reviewtasks;

public class ReviewError extends Exception {
    public ReviewError(int errorCode, int kind) {
        super("Review error " + errorCode);
    }
}
