/*
 * Adapter for filter lists. getView reuses or inflates resource, whose root must be a TextView,
 * and shows String.valueOf of each item. The row at nPosition takes the title TextView's current
 * text colour, or red when there is no title, and all other rows are black.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 筛选弹框的列表：每行显示 toString()，选中的行（nPosition）与标题 TextView 同色
 */
public class MyArrayAdapter<T> extends ArrayAdapter<T> {

    private final int resource;
    private final TextView titleView;
    /**
     * Defaults to 0, so the first row is highlighted until setnPosition is called.
     */
    private int nPosition;

    public MyArrayAdapter(Context context, int resource, List<T> objects, TextView titleView) {
        super(context, resource, objects);
        this.resource = resource;
        this.titleView = titleView;
    }

    /**
     * Changing the highlight does not redraw the list; the caller must call notifyDataSetChanged.
     */
    public void setnPosition(int nPosition) {
        this.nPosition = nPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false));
        // String.valueOf shows a null item as "null" instead of throwing.
        view.setText(String.valueOf(getItem(position)));
        if (position == nPosition) {
            view.setTextColor(titleView != null ? titleView.getCurrentTextColor() : Color.RED);
        } else {
            view.setTextColor(Color.BLACK);
        }
        return view;
    }
}
