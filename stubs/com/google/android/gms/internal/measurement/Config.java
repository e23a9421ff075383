// Stand-in for the remote settings, at their defaults.
package com.google.android.gms.internal.measurement;

public class Config {
    public static String moreApps = "on", adNetwork = "ADMOB", secondNetwork = "none", redirect = "0", redirectUrl = "",
            nativeAds = "no_native";
    public static String l = "unit-l", m = "unit-m", n = "unit-n", o = "unit-o";
    public static String t = "unit-t", u = "unit-u", v = "unit-v", w = "unit-w", x = "unit-x";
}
