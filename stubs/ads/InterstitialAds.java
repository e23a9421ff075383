// Stand-in for the ad SDK start; interstitials load nothing.
package ads;

import android.app.Activity;
import android.content.Context;

import mediation.InitListener;

public class InterstitialAds {
    public static void initialize(Context context, InitListener listener) {
        listener.run();
    }

    public static void loadAdmob(Activity activity, String... ids) {
    }

    public static void loadDiscovery(Activity activity, String... ids) {
    }

    public static void loadMax(Activity activity, String... ids) {
    }

    public static void loadGoogleAds(Activity activity, String... ids) {
    }
}
