// Stand-in for the ad SDK start; interstitials load nothing.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import mediation.InitListener;

public class e_2 {
    public static void y(Context context, InitListener listener) {
        listener.run();
    }

    public static void a(Activity activity, String... ids) {
    }

    public static void b(Activity activity, String... ids) {
    }

    public static void c(Activity activity, String... ids) {
    }

    public static void d(Activity activity, String... ids) {
    }
}
