/*
 * Recent list with an ad slot on top: a vertical LinearLayout holding a native ad placeholder and,
 * below it, the skin list built by SimpleListFragment.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ads.BannerAds;

public class NativeListFragment extends SimpleListFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getActivity());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(BannerAds.placeholder(getActivity(), "Native ad"));
        // The parent's view is built with the same inflater and arguments and added second, so the
        // ad stays above the list.
        page.addView(super.onCreateView(inflater, container, savedInstanceState));
        return page;
    }
}
