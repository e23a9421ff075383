// Stand-in for androidx's DialogFragment: B0 dismissed, C0 shown by me.
package androidx.fragment.app;

import android.app.DialogFragment;

public class n_2 extends DialogFragment {
    public boolean B0;
    public boolean C0;
}
