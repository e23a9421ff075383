// Stand-in for the remote settings, at their defaults.
package com.google.android.gms.internal.measurement;

public class m3_2 {
    public static String E = "on", j = "ADMOB", k = "none", y = "0", z = "", D = "no_native";
    public static String l = "unit-l", m = "unit-m", n = "unit-n", o = "unit-o";
    public static String t = "unit-t", u = "unit-u", v = "unit-v", w = "unit-w", x = "unit-x";
}
