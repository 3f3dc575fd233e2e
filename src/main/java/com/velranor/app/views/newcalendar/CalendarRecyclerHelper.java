/*
 * Turns a RecyclerView into a horizontally paged month calendar and moves it one page at a time.
 * init installs a horizontal LinearLayoutManager, the CalendarAdapter built from the given
 * formats, a fixed starting position, and a PagerSnapHelper so each fling settles on a single
 * page. A scroll listener reports the shown date of the first fully visible CalendarView page
 * whenever scrolling stops. left and right animate one position back or forward from the first
 * visible item, the ScrollTo variants jump there without animation, and all four do nothing when
 * no layout manager is set.
 */
package com.velranor.app.views.newcalendar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

public class CalendarRecyclerHelper {

    private CalendarRecyclerHelper(){

    }

    public static void init(Context context, RecyclerView recyclerView
            , final CalendarView.OnCalendarPageChanged onCalendarPageChanged
            , CalendarView.IDrawFormat... formats){
        final LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reacting only to the idle state reports each settled page once instead of on
                // every drag or settle frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    int lastPos = manager.findFirstCompletelyVisibleItemPosition();
                    // The cast expects every item view to be a CalendarView; the null check covers
                    // the case where no item is fully visible, as can happen mid-layout.
                    CalendarView view = (CalendarView)manager.findViewByPosition(lastPos);
                    if(view != null){
                        CustomDate date = view.getShowDate();
                        if(onCalendarPageChanged != null){
                            onCalendarPageChanged.onPageChanged(date);
                        }
                    }
                }
            }
        });
        // Gives the listener an initial value with a default-constructed CustomDate before the
        // user scrolls at all.
        if(onCalendarPageChanged != null){
            onCalendarPageChanged.onPageChanged(new CustomDate());
        }
        recyclerView.setAdapter(new CalendarAdapter(formats));
        manager.scrollToPosition(1073741823);
        // The snap helper is attached after the jump, so the start position is reached by a direct
        // scroll rather than a snap.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
    }

    public static void left(RecyclerView recyclerView){
        LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
        if(manager != null) {
            recyclerView.smoothScrollToPosition(manager.findFirstVisibleItemPosition() - 1);
        }
    }

    public static void right(RecyclerView recyclerView){
        LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
        if(manager != null) {
            recyclerView.smoothScrollToPosition(manager.findFirstVisibleItemPosition() + 1);
        }
    }

    public static void leftScrollTo(RecyclerView recyclerView){
        LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
        if(manager != null) {
            recyclerView.scrollToPosition(manager.findFirstVisibleItemPosition() - 1);
        }
    }

    public static void rightScrollTo(RecyclerView recyclerView){
        LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
        if(manager != null) {
            recyclerView.scrollToPosition(manager.findFirstVisibleItemPosition() + 1);
        }
    }

    public static void notifyDataChanged(RecyclerView recyclerView){
        // This must only be called after init has set an adapter, because getAdapter returns null
        // before that.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
