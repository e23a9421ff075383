// Stand-in for androidx's fragment transaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class a_2 {
    final FragmentTransaction transaction;

    public a_2(m0_2 fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    public void e(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
