/*
 * Backs a ListView-style list of tags, with each row showing a tag's display text next to a
 * checkbox. Row views are reused through a holder stored in the view's tag. Each row's checkbox
 * state is read from a map keyed by position, which is filled when the adapter is built.
 */
package coms.tima.carteam.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import coms.tima.carteam.R;
import coms.tima.carteam.model.entity.SimpleTagValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectFieldAdapter extends BaseAdapter {

    Context context;
    public List<SimpleTagValue> tagList;
    /**
     * Holds one entry per position present at construction; positions added to tagList later have
     * no entry, and unboxing the missing value in getView would throw.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
    /**
     * A shared field that holds the row holder getView touched last; each call reassigns it.
     */
    SelectFieldViewHolder holder = null;

    public SelectFieldAdapter(Context context, List<SimpleTagValue> list) {
        this.context = context;
        tagList = list;
        for (int i = 0; i < tagList.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View view, ViewGroup arg2) {

        if (view == null) {
            view = View.inflate(context, R.layout.tima_activity_select_feild_item, null);
            holder = new SelectFieldViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.namexml);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkxml);
            view.setTag(holder);
        } else {
            holder = (SelectFieldViewHolder) view.getTag();
        }
        // The "clear" entry is shown in a different text colour
        holder.nameView.setText(tagList.get(position).getTagCN());
        // The comparison ignores case and runs against the localized string resource, so the match
        // follows the current locale's text.
        if (tagList.get(position).getTagCN().equalsIgnoreCase(context.getString(R.string.str_select_edit_item_clear))){
            holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.baoyang_type_bg_color_no));
        }else {
            holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.black));
        }

        holder.checkBox.setTag(position);
        holder.checkBox.setChecked(checkedStates.get(position));
        return view;
    }

    class SelectFieldViewHolder {
        private CheckBox checkBox;
        private TextView nameView;

    }

}
