// Stand-in for dyhdyh LoadingBar's LoadingBar: only release() is called, and nothing here makes a loading bar, so there is none to release.
package com.dyhdyh.widget.loading.bar;

public class LoadingBar {

    private LoadingBar() {
    }

    /** Releases every loading bar shown; none is ever shown in this app. */
    public static void release() {
    }
}
