/*
 * Colours tab titles and icons. addTab labels the next existing tab and records its colour, and
 * each page change repaints every tab, so the selected one uses selectedColor and the others their
 * own colour.
 */
package tabs;

import android.content.res.ColorStateList;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TabStyler implements ViewPager.OnPageChangeListener {
    public TabLayout tabLayout;
    public int selectedColor;
    final ArrayList<Integer> colors = new ArrayList<>();

    public TabStyler(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void addTab(int icon, int colorRes, String title) {
        // The tabs must already exist: the size of colors is the index of the next tab, so tabs
        // are styled in call order.
        TabLayout.Tab tab = tabLayout.getTabAt(colors.size());
        colors.add(tabLayout.getResources().getColor(colorRes));
        tab.setText(title);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        // -1 matches no index, so every tab shows its own colour until a page is selected.
        select(-1);
    }

    public void select(int position) {
        for (int i = 0; i < colors.size(); i++) {
            // With three tabs and position 1, tab 1 takes selectedColor and tabs 0 and 2 keep
            // their recorded colours.
            int color = i == position ? selectedColor : colors.get(i);
            tabLayout.getTabAt(i).setTextColor(color);
            tabLayout.getTabAt(i).setCompoundDrawableTintList(ColorStateList.valueOf(color));
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }
}
