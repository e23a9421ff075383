/*
 * Pager adapter for the main screen's four tabs. Position 0 is the in-place recent list: the
 * fragments in activity.nativeFragments are added once to the pager container in one transaction.
 * Positions 1 to 3 launch activities instead of building pages, and the launched class is returned
 * as the page key. Titles come from activity.tabTitles, which must hold at least four entries.
 */
package screens;

import android.app.Fragment;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.dalverel.superhero.FavoriteFragment;
import com.dalverel.superhero.MainActivity;
import com.dalverel.superhero.MoreFragment;
import com.dalverel.superhero.PolicyFragment;

public class TabsAdapter extends PagerAdapter {
    final MainActivity activity;
    final FragmentManager fragmentManager;
    boolean listAdded;

    public TabsAdapter(MainActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position > 0) {
            // Position 1 opens FavoriteFragment, 2 opens MoreFragment and 3 opens PolicyFragment.
            Class<?> screen = new Class<?>[]{FavoriteFragment.class, MoreFragment.class, PolicyFragment.class}[position - 1];
            activity.startActivity(new Intent(activity, screen));
            return screen;
        }
        // listAdded stops the fragments from being added again when the pager instantiates page 0
        // a second time.
        if (!listAdded) {
            listAdded = true;
            // One transaction holds every fragment and is committed once, after the loop.
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            for (Object fragment : activity.nativeFragments) {
                transaction.doAddOp(container.getId(), (Fragment) fragment, null, 1);
            }
            transaction.commitInternal(false);
        }
        return activity.nativeFragments;
    }
}
