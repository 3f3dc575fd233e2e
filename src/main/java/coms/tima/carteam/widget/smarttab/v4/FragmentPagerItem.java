/*
 * Holds one page's title, fragment class name and arguments, and builds a new fragment from them
 * whenever asked. This lets the pager adapter create its pages only when they are needed.
 */
package coms.tima.carteam.widget.smarttab.v4;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * One page of a FragmentPagerItemAdapter: its title, the fragment class and the fragment's
 * arguments.
 */
public class FragmentPagerItem {
    private final CharSequence title;
    private final String className;
    private final Bundle args;

    protected FragmentPagerItem(CharSequence title, String className, Bundle args) {
        this.title = title;
        this.className = className;
        this.args = args;
    }

    /**
     * This overload starts the page with an empty Bundle of arguments.
     */
    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz) {
        return of(title, clazz, new Bundle());
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
        // Only the class name is stored; Fragment.instantiate finds the class by that name, so the
        // fragment needs a public no-argument constructor.
        return new FragmentPagerItem(title, clazz.getName(), args);
    }

    public CharSequence getTitle() {
        return title;
    }

    public Fragment instantiate(Context context) {
        // Each call creates a new fragment that carries the stored arguments.
        return Fragment.instantiate(context, className, args);
    }
}
