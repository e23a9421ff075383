// Stand-in for the AppLovin start: without (discovery) or with MAX.
package mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public class MediationStarter {
    public static void startDiscovery(Activity activity, String secondNetwork) {
        AppLovinSdk.initializeSdk(activity);
    }

    public static void startMax(Activity activity, String secondNetwork) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        sdk.setMediationProvider("max");
        sdk.initializeSdk(new SdkInitCallback(5));
    }
}
