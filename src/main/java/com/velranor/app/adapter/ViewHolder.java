/*
 * Wraps one inflated row and caches its child views by id in a SparseArray, so findViewById runs
 * once per found id. Each setter looks its view up through getView and returns this, which lets
 * calls be chained.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * CommonAdapter 的 ViewHolder：按 id 缓存子 View，并提供设置文字、颜色、背景与显隐的方法
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public static ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false, so the row gets layout parameters from parent without being added
        // to it.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The cast is unchecked; asking for the wrong view type throws ClassCastException where the
     * result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // For an id missing from the row, null is stored and the lookup repeats on every call; the
        // setters then throw NullPointerException.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        // The view under viewId must be a TextView.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /** color 为颜色值 */
    public ViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    /** 显示状态：View.VISIBLE、View.INVISIBLE 或 View.GONE */
    public ViewHolder setViewHide(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /** color 为颜色值 */
    public ViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    /** 同 setBackgroundResource：resId 为图片或颜色资源 */
    public ViewHolder setBackground(int viewId, int resId) {
        // Does exactly what setBackgroundResource does.
        getView(viewId).setBackgroundResource(resId);
        return this;
    }
}
