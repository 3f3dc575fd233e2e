/*
 * Holds one list row for CommonAdapter2: it inflates the row layout, stores itself in the row's
 * tag and caches child views by id so repeat binds skip findViewById. get either makes a holder
 * for a new row or takes the one stored on a recycled row and updates its position. The setters
 * return the holder so calls can be chained. Two of them load images, one from a local file and
 * one from a URL.
 */
package coms.tima.carteam.view.adapter2;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import coms.tima.carteam.app.WEApplication;
import coms.tima.carteam.arms.base.AppConstants;
import coms.tima.carteam.arms.widget.imageloader.ImageLoaderProxy;
import coms.tima.carteam.arms.widget.imageloader.glide.GlideImageConfig;

import java.io.File;

public class ViewHolder2 {

    /**
     * Filled lazily by getView, one entry per id asked for.
     */
    private SparseArray<View> views;
    private int position;
    private Context context;
    private View convertView;
    private int layoutId;
    private ImageLoaderProxy imageLoader;

    public ViewHolder2(Context context, ViewGroup parent, int layoutId,
                       int position) {
        this.context = context;
        this.layoutId = layoutId;
        this.position = position;
        this.views = new SparseArray<View>();
        // Inflated with the parent for layout params but not attached; the list adds the row
        // itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // 设置tag
        convertView.setTag(this);
    }

    public static ViewHolder2 get(Context context, View convertView,
                                  ViewGroup parent, int layoutId, int position) {
        ViewHolder2 holder = null;
        if (convertView == null) {
            holder = new ViewHolder2(context, parent, layoutId, position);
        } else {
            // Relies on every recycled row having been made by this class; any other tag fails the
            // cast.
            holder = (ViewHolder2) convertView.getTag();
            holder.position = position;
        }
        return holder;
    }

    public View getConvertView() {
        return this.convertView;
    }

    /**
     * The return type is picked by the caller, so a wrong type fails with ClassCastException where
     * it is used. An id not in the row is cached as null and searched again on each call.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder2 setBackgroundRes(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public ViewHolder2 setOnClickListener2(int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    public ViewHolder2 setText2(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Loads through Glide with the context passed in, not the stored one; path must be non-null,
     * since File rejects null.
     */
    public ViewHolder2 setImageFile(Context context, int viewId, String path) {
        File file = new File(path);
        ImageView img = getView(viewId);
        // A missing file clears the ImageView, so a recycled row does not keep the image it showed
        // before.
        if(file.exists()) {
            Glide.with(context).load(file).into(img);
        } else {
            img.setImageDrawable(null);
        }
        return this;
    }

    public ViewHolder2 setImageUrl(int viewId, String path) {
        // Fetched from the application component on each call.
        imageLoader = WEApplication.getInstance().getAppComponent().getImageLoader();
        ImageView img = getView(viewId);
        // Loads with the app-wide context from AppConstants rather than the holder's context.
        imageLoader.loadImage(AppConstants.appContext, GlideImageConfig.builder().url(path).imageView(img).build());
        return this;
    }
}
