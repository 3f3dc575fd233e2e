/*
 * Base list adapter over a list: count and items come straight from it, and ids are positions.
 * getView gets a new or reused row through ViewHolder2.get and leaves filling it to convert.
 */
package coms.tima.carteam.view.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter that inflates one layout per row and fills it through a {@link ViewHolder2}.
 */
public abstract class CommonAdapter2<T> extends BaseAdapter {
    protected LayoutInflater inflater;
    protected Context context;
    /**
     * Kept by reference, so changes to the caller's list show only after notifyDataSetChanged.
     */
    protected List<T> items;
    private int layoutId;

    public CommonAdapter2(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they don't stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = ViewHolder2.get(context, convertView, parent, layoutId, position);
        // convert runs for reused rows too, so it must set every view it uses or old values
        // remain.
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder2 holder, T item, int position);
}
