/*
 * Decides when a fragment counts as shown to the user, from its visible hint together with its
 * resumed state, and reports each change through UserVisibleCallback. activityCreated, resume,
 * pause and setUserVisibleHint each read the fragment's state when called. A nested fragment whose
 * parent is hidden at activity creation is parked with the waiting flag and a false hint. When the
 * parent later gets a true hint, its setUserVisibleHint passes that hint on to each waiting child.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * Works out whether a fragment in a ViewPager is really shown to the user: the visible hint only
 * counts once the fragment is resumed, and a hint that arrives before the activity is created is
 * kept waiting until then.
 */
public class FragmentUserVisibleController {

    public interface UserVisibleCallback {
        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);
    }

    private final Fragment fragment;
    private final UserVisibleCallback callback;
    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void activityCreated() {
        // Only a fragment with a true hint nested in a parent with a false hint is parked; its
        // hint is cleared through the callback instead of fragment.setUserVisibleHint.
        if (fragment.getUserVisibleHint()) {
            Fragment parent = fragment.getParentFragment();
            if (parent != null && !parent.getUserVisibleHint()) {
                callback.setWaitingShowToUser(true);
                callback.callSuperSetUserVisibleHint(false);
            }
        }
    }

    public void resume() {
        // Reports with invokeInResumeOrPause true, and only when the hint is true, so a resumed
        // page kept off screen reports nothing.
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before the fragment is resumed a hint change is not reported here; resume reports it
        // later.
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }
        // Example: a parent page becomes visible while a child parked in activityCreated waits;
        // the child's flag is cleared and its hint set to true, so the child's own handling can
        // report it.
        if (isVisibleToUser && fragment.isAdded()) {
            List<Fragment> children = fragment.getChildFragmentManager().getFragments();
            if (children != null) {
                for (Fragment child : children) {
                    if (child instanceof UserVisibleCallback && ((UserVisibleCallback) child).isWaitingShowToUser()) {
                        ((UserVisibleCallback) child).setWaitingShowToUser(false);
                        child.setUserVisibleHint(true);
                    }
                }
            }
        }
    }

    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }
}
