// Stand-in for androidx's FragmentManager.
package androidx.fragment.app;

/**
 * Delegates to the platform FragmentManager, unlike androidx's own implementation.
 */
public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
