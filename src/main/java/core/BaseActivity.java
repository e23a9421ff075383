package core;

import android.app.Activity;

import androidx.fragment.app.m0_2;

public class BaseActivity extends Activity {
    public m0_2 supportFragmentManager() {
        return new m0_2(getFragmentManager());
    }
}
