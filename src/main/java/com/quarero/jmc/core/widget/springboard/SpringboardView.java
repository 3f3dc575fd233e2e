/*
 * Lays out the adapter's entries as horizontal pages of a 4 by 2 grid inside a horizontal scroll
 * view, and rebuilds every view whenever the adapter is set or an entry moves. refresh makes one
 * vertical page for each eight entries, each page as wide as the display, and fills each cell
 * through the adapter's initItemView and then configItemView. A click checks the entry's sub-items
 * to choose between reporting it and opening a folder dialog. A long press reorders through the
 * adapter and then rebuilds. Scrolling updates currentPage for onPageScroll, and refresh reports
 * page-count changes to the same listener.
 */
package com.quarero.jmc.core.widget.springboard;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Shows the adapter's entries as pages of a grid (columns x rows per page) side by side. Tapping
 * a button reports it; tapping a folder opens its buttons, and tapping one of those reports it
 * with the folder's position. Long-pressing an entry moves it one place to the front.
 */
public class SpringboardView extends HorizontalScrollView {

    /**
     * For a top-level button folderPosition is -1 and position is its index in the adapter; for a
     * button in a folder, folderPosition is the folder's index and position is its index inside
     * the folder.
     */
    public interface OnItemClickListener {
        void onItemClick(FavoritesItem item, int folderPosition, int position);
    }

    public interface OnPageChangedListener {
        void onPageScroll(int oldPage, int newPage);

        void onPageCountChange(int oldCount, int newCount);
    }

    /**
     * Together with ROWS this gives eight cells per page.
     */
    private static final int COLUMNS = 4;
    private static final int ROWS = 2;

    /**
     * The scroll view's only child, holding one vertical view per page.
     */
    private final LinearLayout pages;
    private SpringboardAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private OnPageChangedListener onPageChangedListener;
    private int totalPage = 0;
    private int currentPage = 0;

    public SpringboardView(Context context) {
        this(context, null);
    }

    public SpringboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.HORIZONTAL);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Rebuilds at once, and a null adapter gives zero pages. Set the page listener before this
     * call if it must hear the first onPageCountChange.
     */
    public void setAdapter(SpringboardAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Throws away all existing views and builds every page again, so the views always follow the
     * adapter's current order.
     */
    private void refresh() {
        pages.removeAllViews();
        int oldCount = totalPage;
        int count = adapter == null ? 0 : adapter.getCount();
        int perPage = COLUMNS * ROWS;
        // Ceiling division: 9 entries give (9 + 7) / 8 = 2 pages, and 0 entries give 0 pages.
        totalPage = (count + perPage - 1) / perPage;
        int pageWidth = getResources().getDisplayMetrics().widthPixels;
        for (int page = 0; page < totalPage; page++) {
            LinearLayout pageView = new LinearLayout(getContext());
            pageView.setOrientation(LinearLayout.VERTICAL);
            for (int row = 0; row < ROWS; row++) {
                LinearLayout rowView = new LinearLayout(getContext());
                rowView.setOrientation(LinearLayout.HORIZONTAL);
                for (int col = 0; col < COLUMNS; col++) {
                    // Row-major within a page, for example page 1, row 1, column 2 gives 8 + 4 + 2
                    // = 14.
                    int position = page * perPage + row * COLUMNS + col;
                    View cell;
                    if (position < count) {
                        cell = itemView(position, rowView);
                    } else {
                        // An empty filler keeps its share of the row, so the cells on a partly
                        // filled last page stay as wide as on a full one.
                        cell = new View(getContext());
                    }
                    // Zero width with weight 1 splits the row equally among the four cells.
                    rowView.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                pageView.addView(rowView);
            }
            pages.addView(pageView, new LinearLayout.LayoutParams(pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Reported only when the number of pages actually changed.
        if (onPageChangedListener != null && oldCount != totalPage) {
            onPageChangedListener.onPageCountChange(oldCount, totalPage);
        }
    }

    /**
     * The listeners capture position. This holds because every move is followed by refresh, which
     * builds new views with new positions.
     */
    private View itemView(final int position, ViewGroup parent) {
        FrameLayout view = adapter.initItemView(position, parent);
        adapter.configItemView(position, view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry whose menu list is null or empty acts as a button, and any other entry
                // opens as a folder.
                if (adapter.getSubItems(position).isEmpty()) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((FavoritesItem) adapter.getItem(position), -1, position);
                    }
                } else {
                    openFolder(position);
                }
            }
        });
        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The first entry has nowhere to move. Returning true consumes the long press in
                // either case.
                if (position > 0) {
                    adapter.moveItem(position, position - 1);
                    refresh();
                }
                return true;
            }
        });
        return view;
    }

    private void openFolder(final int folderPosition) {
        // A one-slot array lets the click listeners, created before the dialog exists, reach it
        // once show has returned.
        final AlertDialog[] dialog = new AlertDialog[1];
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.HORIZONTAL);
        // All of the folder's buttons go into one horizontal row with equal weights.
        int size = adapter.getSubItems(folderPosition).size();
        for (int i = 0; i < size; i++) {
            final int position = i;
            FrameLayout sub = adapter.initSubItemView(folderPosition, position, content);
            adapter.configSubItemView(folderPosition, position, sub);
            sub.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog[0] != null) {
                        dialog[0].dismiss();
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(
                                (FavoritesItem) adapter.getSubItem(folderPosition, position), folderPosition, position);
                    }
                }
            });
            content.addView(sub, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        dialog[0] = new AlertDialog.Builder(getContext()).setView(content).show();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = getWidth();
        if (width == 0) {
            return;
        }
        // Nearest page by scroll offset, for example width 1080 and l 600 give round(0.56) = 1.
        int page = Math.round(l / (float) width);
        if (page != currentPage) {
            int old = currentPage;
            currentPage = page;
            if (onPageChangedListener != null) {
                onPageChangedListener.onPageScroll(old, page);
            }
        }
    }
}
