// Stand-in for androidx's ViewPager: T holds the page listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class ViewPager extends FrameLayout {
    public List T;
    public PagerAdapter adapter;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        // Unlike androidx, setting the adapter selects page 0 and notifies listeners.
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        adapter.instantiateItem(this, item);
        for (Object listener : T == null ? List.of() : T) {
            ((OnPageChangeListener) listener).onPageSelected(item);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
