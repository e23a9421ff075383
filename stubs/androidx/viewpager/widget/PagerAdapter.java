// Stand-in for androidx's PagerAdapter.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /**
     * Abstract here; androidx's default returns null.
     */
    public abstract CharSequence getPageTitle(int position);

    public abstract Object instantiateItem(ViewGroup container, int position);
}
