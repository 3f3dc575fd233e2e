/*
 * Shows SortModel items in rows built in code: a letter header above the first item of each letter
 * group, and a title drawn blue when the name starts with the location string. Headers assume
 * items sharing a first letter are adjacent, as sorting with PinyinComparator leaves them. Section
 * lookups scan the list by the first char of sortLetters. Tapping a row sets the hosting
 * Activity's result with that item and finishes the Activity.
 */
package com.velranor.app.views.Sort;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

/**
 * 按首字母分组的城市列表：每组第一项上方显示字母，当前定位的城市（location）以蓝色显示。
 * 点选一项时以结果码 21 返回，所选的 SortModel 放在 "area" 中
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    public static final int RESULT_CODE = 21;

    private List<SortModel> list;
    private final Context mContext;
    private final String location;
    private final String intentType;


    /**
     * Sets the click listener on the ListView itself, so it replaces any listener set there
     * before.
     */
    public SortAdapter(Context mContext, List<SortModel> list, final ListView listView, String location, String intentType) {
        this.mContext = mContext;
        this.list = list;
        this.location = location;
        this.intentType = intentType;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header views, such as the one XListView adds, so they
                // are subtracted; taps on headers or footers fall outside 0..getCount()-1 and are
                // ignored.
                int index = position - listView.getHeaderViewsCount();
                if (index < 0 || index >= getCount()) {
                    return;
                }
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("area", (SortModel) getItem(index));
                data.putExtras(bundle);
                // Only an Activity can return a result; with any other context the tap does
                // nothing.
                if (SortAdapter.this.mContext instanceof Activity) {
                    ((Activity) SortAdapter.this.mContext).setResult(RESULT_CODE, data);
                    ((Activity) SortAdapter.this.mContext).finish();
                }
            }
        });
    }

    /** 换成新的数据并刷新 */
    public void updateListView(List<SortModel> list) {
        // Keeps the given list itself; getCount and getView read it on every call.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are built once and reused through the ViewHolder tag; each bound value below is set
        // on every call because a reused row still shows the previous item.
        if (view == null) {
            viewHolder = new ViewHolder();
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (10 * mContext.getResources().getDisplayMetrics().density);
            viewHolder.tvLetter = new TextView(mContext);
            viewHolder.tvLetter.setBackgroundColor(Color.parseColor("#EEEEEE"));
            viewHolder.tvLetter.setPadding(padding, padding / 2, padding, padding / 2);
            viewHolder.tvTitle = new TextView(mContext);
            viewHolder.tvTitle.setPadding(padding, padding, padding, padding);
            row.addView(viewHolder.tvLetter);
            row.addView(viewHolder.tvTitle);
            view = row;
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        SortModel model = list.get(position);
        // A header shows when this row is the first one whose sortLetters starts with this row's
        // first char; in [A, B, B] row 2 finds row 1 first and hides its header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(model.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(model.getName());
        // Prefix match, so a null location or null name never highlights.
        boolean current = location != null && model.getName() != null && model.getName().startsWith(location);
        viewHolder.tvTitle.setTextColor(current ? Color.parseColor("#3399FF") : Color.BLACK);
        return view;
    }

    private static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    /** 第 position 项首字母的 char 值 */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the char as an int, e.g. 'B' is 66; sortLetters must be non-null and non-empty.
        return list.get(position).getSortLetters().charAt(0);
    }

    /** 首字母为 section 的第一项的位置，没有时为 -1 */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan, so binding a row costs up to getCount() steps.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
