/*
 * Builds one equally weighted TextView tab per adapter page, in a horizontal strip that fills the
 * scroll view. setViewPager links the tabs and the pager both ways: clicking a tab sets the
 * pager's current item, and a page-change listener on the pager recolours the tabs through select.
 * Setting a new pager first detaches the listener from the old pager and removes the old tabs.
 */
package coms.tima.carteam.widget.smarttab;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of the ViewPager it is set to: tapping a tab shows its page and the
 * tab of the page shown is highlighted.
 */
public class SmartTabLayout extends HorizontalScrollView {
    /**
     * Text colour of the tab for the shown page; NORMAL_COLOR is used for every other tab.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#2A7BE4");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    /**
     * Kept so the listener can be removed from the previous pager when another pager is set.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport makes the strip as wide as the scroll view, so the weighted tabs
        // share the visible width.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        // A null pager, or one without an adapter, leaves the strip empty. Tabs are read from the
        // adapter only here, so a later change to the adapter needs another call.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Converts 12 dp to pixels for the screen density; for example, it gives 36 px at
            // density 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager field is read at click time; since the tabs are rebuilt on each
                    // setViewPager, it is the pager that built them.
                    SmartTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 gives each tab an equal share; for example, 4 tabs across
            // 1080 px get 270 px each.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Highlights the current page right away, because onPageSelected fires only on later
        // changes.
        select(viewPager.getCurrentItem());
    }

    /**
     * Returns null for a position with no tab.
     */
    public View getTabAt(int position) {
        return tabStrip.getChildAt(position);
    }

    private void select(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // The cast holds because setViewPager adds only TextViews to the strip.
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
