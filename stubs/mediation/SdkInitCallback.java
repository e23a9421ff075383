// Stand-in for the AppLovin start callback.
package mediation;

public class SdkInitCallback extends InitListener {
    public SdkInitCallback(int kind) {
        super(kind);
    }
}
