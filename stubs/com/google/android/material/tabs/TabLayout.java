// Stand-in for Material's TabLayout: a tap selects its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike Material, existing tabs are not cleared and page changes do not select a tab.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        for (int i = 0; i < viewPager.adapter.getCount(); i++) {
            int page = i;
            Tab tab = new Tab(getContext());
            tab.setText(viewPager.adapter.getPageTitle(i));
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, -2, 1));
        }
    }

    public Tab getTabAt(int index) {
        return (Tab) getChildAt(index);
    }

    public static class Tab extends TextView {
        Tab(Context context) {
            super(context);
        }
    }
}
