/*
 * Base activity offering supportFragmentManager, which wraps the platform fragment manager in a
 * new FragmentManager object on every call.
 */
package core;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    public FragmentManager supportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
