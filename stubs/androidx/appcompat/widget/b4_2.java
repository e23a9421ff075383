// Stand-in for the Play update component: i provides the UpdateManager.
package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.cj;

import playservice.Provider;
import updates.UpdateManager;

public class b4_2 {
    public Provider i;

    public b4_2(cj module) {
        UpdateManager manager = new UpdateManager();
        i = () -> manager;
    }
}
