// Stand-in for the Play update module.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class cj {
    public cj(Context context) {
    }
}
