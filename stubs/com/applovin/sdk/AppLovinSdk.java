// Stand-in for the AppLovin SDK: logs its start.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    static final AppLovinSdk instance = new AppLovinSdk();
    public String mediationProvider;
    boolean muted;

    public static AppLovinSdk getInstance(Context context) {
        return instance;
    }

    public static void initializeSdk(Context context) {
        getInstance(context).initializeSdk(() -> { });
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public void initializeSdk(Runnable callback) {
        Log.i("Ads", "AppLovin started, mediation " + mediationProvider);
        callback.run();
    }

    /**
     * Returns the SDK itself; the real SDK returns a separate settings object.
     */
    public AppLovinSdk getSettings() {
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
