// Stand-in for androidx's FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public class m0_2 {
    final FragmentManager manager;

    public m0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
