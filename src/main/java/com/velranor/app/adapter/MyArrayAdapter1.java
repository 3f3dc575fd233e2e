/*
 * Grid of strings, one TextView per cell. The cell at nPosition gets a blue background with white
 * text, and every other cell a white background with black text.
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
 * 车牌省份简称的格子：选中的一格（nPosition）高亮
 */
public class MyArrayAdapter1 extends ArrayAdapter<String> {

    private final int resource;
    /**
     * Defaults to 0, so the first cell is highlighted until setnPosition; the setter does not
     * redraw the grid.
     */
    private int nPosition;

    public MyArrayAdapter1(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        this.resource = resource;
    }

    public void setnPosition(int nPosition) {
        this.nPosition = nPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false));
        view.setText(getItem(position));
        // Both colours are set in both branches, so a recycled convertView never keeps the
        // highlight of the position it showed before.
        if (position == nPosition) {
            view.setBackgroundColor(Color.parseColor("#3399FF"));
            view.setTextColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.WHITE);
            view.setTextColor(Color.BLACK);
        }
        return view;
    }
}
