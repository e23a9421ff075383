// Stand-in for androidx's DialogFragment.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
    public boolean dismissed;
    public boolean shownByMe;
}
