/*
 * Wraps one inflated list row so adapters can bind data to it. The private constructor inflates
 * the layout and stores the holder as the row's tag. The static get either builds a new holder or
 * reads it back from a recycled row's tag and updates its position. Child views are found once
 * through getView and cached by id, and every setter and getter goes through that cache. Most
 * setters return the holder so calls can be chained, and URL images load through the BitmapUtils
 * taken from BitMapUtilsConfig when the holder is built.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velranor.app.utils.BitMapUtilsConfig;
import com.lidroid.xutils.BitmapUtils;

public class XLViewHolder {
    /**
     * 存储当前item要显示的所有view
     */
    private final SparseArray<View> mViews;
    /**
     * item的itemview
     */
    private View mConvertView;
    /**
     * Row index the holder was last bound to. It is set in the constructor and overwritten by get
     * each time the row is reused.
     */
    private int mPosition;

    //图片加载
    private BitmapUtils bitmapUtils;

    /**
     * Returns the same value as getPosition.
     */
    public int getmPosition() {
        return mPosition;
    }

    private XLViewHolder(Context context, ViewGroup parent, int layoutId,
                                int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        // attachToRoot is false so the ListView, not this constructor, adds the row to parent.
        // parent is still passed so the root's layout params are built for it.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // get relies on this tag to find the holder again when the row comes back as a recycled
        // convertView.
        mConvertView.setTag(this);
        /**
         * 图片异步加载初始化
         */
        bitmapUtils = BitMapUtilsConfig.getInstance(context);
    }

    /**
     * 为TextView设置字体颜色
     */
    public XLViewHolder setTextColor(int viewId, int colorid) {
        TextView view = getView(viewId);
        view.setTextColor(colorid);
        return this;
    }

    /**
     * 复用convertView中的ViewHolder，没有则新建
     */
    public static XLViewHolder get(Context context, View convertView,
                                   ViewGroup parent, int layoutId, int position) {

        // A null convertView means there is no row to reuse, so a new one is inflated. Otherwise
        // the holder is read back from the tag, so convertView must have been built by this class.
        // A reused holder has its mPosition updated to the current position.
        if (convertView == null) {
            return new XLViewHolder(context, parent, layoutId, position);

        }
        XLViewHolder holder = (XLViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;

    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The first call for an id runs findViewById and caches the result, so later calls skip the
     * search. The cast is unchecked: asking for the wrong type throws ClassCastException at the
     * caller's assignment, and an id that is not in the row yields null.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 为textview设置字符串
     */
    public XLViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Not chainable. An index of 1 turns on fake bold on the paint. Any other value turns it off
     * and resets the typeface to Typeface.DEFAULT.
     */
    public void setTextBold(int viewId, int index) {
        TextView view = getView(viewId);
        if (index == 1) {
            view.getPaint().setFakeBoldText(true);
        } else {
            view.getPaint().setFakeBoldText(false);
            view.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Callback used by setOnlick. It takes no arguments, so the clicked view is not passed on.
     */
    public interface OnClick{
        void OnClick();
    }

    public int getVisibility(int viewId) {
        View view = getView(viewId);
        return view.getVisibility();
    }

    public XLViewHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;

    }

    public String getText(int viewId) {
        TextView view = getView(viewId);
        // String concatenation converts the returned CharSequence to a String.
        return view.getText() + "";
    }

    /**
     * 为TextView设置字体大小
     */
    public XLViewHolder setTextSize(int viewId, int size) {
        TextView view = getView(viewId);
        // TextView.setTextSize with a single value uses scaled pixels, so size is in sp.
        view.setTextSize(size);

        return this;

    }

    /**
     * 为imageview设置图片
     */

    public XLViewHolder setImageResource(int viewId, int drawableId) {

        ImageView view = getView(viewId);
        view.setImageResource(drawableId);

        return this;

    }

    /**
     * set view show or hide
     */

    public XLViewHolder setViewHide(int viewId, int GONE) {
        // Despite its name, the GONE parameter is passed straight through as the visibility, such
        // as View.VISIBLE, View.INVISIBLE or View.GONE.
        getView(viewId).setVisibility(GONE);
        return this;
    }

    /**
     * 为imageview设置图片
     */
    public XLViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    /**
     * 异步加载网络图片
     */
    public XLViewHolder setImageByUrl(int viewId, String url) {

        // Loading is asynchronous, so the image appears after this returns. The view at viewId is
        // handed over without a cast.
        bitmapUtils.display(getView(viewId), url);
        return this;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * 设置点击事件的方法
     */
    public void setOnlick(final int viewId, final OnClick myOnClick) {
        // Each call replaces any listener already set on the view, so a recycled row ends up with
        // the listener from the latest bind.
        View view = getView(viewId);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClick.OnClick();
            }
        });

    }

    /**
     * 设置背景颜色
     */
    public XLViewHolder setBackgroundColor(int viewId, int id) {
        View view = getView(viewId);
        // Here id is a color value, not a resource id.
        view.setBackgroundColor(id);
        return this;
    }

    /**
     * 设置背景
     */
    public XLViewHolder setBackgroundResource(int viewId, int id) {
        View view = getView(viewId);
        view.setBackgroundResource(id);
        return this;
    }

    /**
     * 设置背景
     */
    public XLViewHolder setBackground(int viewId, int id) {
        // Does the same as setBackgroundResource: id is a drawable resource id, not a color.
        View view = getView(viewId);
        view.setBackgroundResource(id);
        return this;
    }

    /**
     * 设置是否可点击
     */
    public XLViewHolder setClickable(int viewId, boolean clickable) {
        View view = getView(viewId);
        view.setClickable(clickable);
        return this;
    }

    /**
     * 设置是否可用
     */
    public XLViewHolder setEnabled(int viewId, boolean enabled) {
        View view = getView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    /**
     * addView
     */
    public XLViewHolder addView(int viewId, View child_view) {
        // This and the other LinearLayout-typed helpers cast the found view, so viewId must name a
        // LinearLayout or a ClassCastException follows.
        LinearLayout view = getView(viewId);
        view.addView(child_view);
        return this;
    }

    /**
     * 删除所有
     */
    public XLViewHolder removeAllViews(int viewId) {
        LinearLayout view = getView(viewId);
        view.removeAllViews();
        return this;
    }

    /**
     * 设置tag
     */
    public XLViewHolder setTag(int viewId, Object tag) {
        // viewId must not be the row root's own id. findViewById returns the root for that id, and
        // the root's tag holds this holder, which get reads back.
        View view = getView(viewId);
        view.setTag(tag);
        return this;
    }

    /**
     * 获取tag
     */
    public Object getTag(int viewId) {
        View view = getView(viewId);
        return view.getTag();
    }

    /**
     * 设置Padding
     */
    public XLViewHolder setPading(int viewId, int left , int top , int right , int bottom) {
        LinearLayout view = getView(viewId);
        view.setPadding(left , top , right , bottom);
        return this;
    }

    /**
     * 设置LayoutParams
     */
    public XLViewHolder setLayoutParams(int viewId, ViewGroup.LayoutParams params) {
        LinearLayout view = getView(viewId);
        view.setLayoutParams(params);
        return this;
    }

    /**
     * 设置最小高度
     */
    public XLViewHolder setMinimumHeight(int viewId, int minHeight) {
        LinearLayout view = getView(viewId);
        view.setMinimumHeight(minHeight);
        return this;
    }
}
