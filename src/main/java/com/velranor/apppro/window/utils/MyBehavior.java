/*
 * Swaps toolbar content as the scrolling child moves: each time the dependency changes, it shows
 * the logo and hides the search view while the child is far below the toolbar, and does the
 * reverse otherwise, before the base behavior lays the child out.
 */
package com.velranor.apppro.window.utils;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.velranor.apppro.window.R;

/**
 * describe : 约束顶部导航条
 */
public class MyBehavior extends AppBarLayout.ScrollingViewBehavior {

    public MyBehavior(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The parent must contain a view with id my_toolbar that is a Toolbar holding both
        // my_search and img_logo; otherwise the lookups below fail.
        Toolbar mToolbar = (Toolbar) parent.findViewById(R.id.my_toolbar);
        // Example: toolbar height 100 and child top 160 gives 100 < 110, so the logo shows; at
        // child top 140, 100 < 90 fails and the search view shows.
        if (mToolbar.getHeight()<(child.getTop()-50)){
            mToolbar.findViewById(R.id.my_search).setVisibility(View.GONE);
            mToolbar.findViewById(R.id.img_logo).setVisibility(View.VISIBLE);
        }else {
            mToolbar.findViewById(R.id.my_search).setVisibility(View.VISIBLE);
            mToolbar.findViewById(R.id.img_logo).setVisibility(View.GONE);
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

}
