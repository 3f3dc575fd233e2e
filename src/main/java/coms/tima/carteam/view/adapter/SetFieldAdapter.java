/*
 * Backs a checklist of tags in which tapping a row's checkbox toggles it and keeps selectedTags,
 * the list of chosen TagEN keys, in step. getView binds each row from tagList and checkedStates.
 * It also installs a click listener that updates both the map and selectedTags for that position.
 * The second constructor preselects rows and keys from a list of keys that are already checked.
 */
package coms.tima.carteam.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import coms.tima.carteam.R;
import coms.tima.carteam.model.entity.SimpleTagValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetFieldAdapter extends BaseAdapter {

    Context context;
    public List<SimpleTagValue> tagList;
   public List<String> selectedTags = new ArrayList<String>();
    private Map<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
    SetFieldViewHolder holder = null;



    /**
     * Every row starts unchecked and selectedTags starts empty.
     */
    public SetFieldAdapter(Context context, List<SimpleTagValue> list) {
        this.context = context;
        tagList = list;
        for (int i = 0; i < tagList.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    /**
     * shownTags is displayed. A row starts checked when its TagEN is in checkedKeys. selectedTags
     * is seeded from allTags, not shownTags. Example: checkedKeys = ["a"], with "a" in both lists,
     * gives a checked row and selectedTags = ["a"].
     */
    public SetFieldAdapter(Context context,List<SimpleTagValue> allTags,List<SimpleTagValue> shownTags,List<String> checkedKeys) {
        this.context = context;
        tagList =shownTags;
        for (int i = 0; i < tagList.size(); i++) {
            checkedStates.put(i, false);
            if (checkedKeys.contains(shownTags.get(i).getTagEN())) {
                checkedStates.put(i, true);
            }
        }
        // Because this loop walks allTags, a checked key with no row in shownTags still ends up in
        // selectedTags, and it stays there because no row can remove it.
        for (int i = 0; i < allTags.size(); i++) {
            if (checkedKeys.contains(allTags.get(i).getTagEN())){
                selectedTags.add(allTags.get(i).getTagEN());
            }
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
            view = View.inflate(context, R.layout.tima_activity_set_feild_item,null);
            holder = new SetFieldViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.namexml);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkxml);
            view.setTag(holder);
        } else {
            holder = (SetFieldViewHolder) view.getTag();
        }
        // A new listener is set on every bind because a reused checkbox must report the position
        // it now shows, not the one it was created for.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A CheckBox flips its own checked state before click listeners run, so the map
                // only has to mirror it. For example, clicking a row whose state is false sets it
                // to true, refreshes the list and appends its TagEN. A second click sets it back
                // to false and removes the first equal TagEN.
                if (!checkedStates.get(position)) {
                    checkedStates.put(position, true);
                    notifyDataSetChanged();
                    selectedTags.add(tagList.get(position).getTagEN());
                }else {
                    checkedStates.put(position, false);
                    selectedTags.remove(tagList.get(position).getTagEN());
                }
            }
        });
        holder.nameView.setText(tagList.get(position).getTagCN());

        holder.checkBox.setTag(position);
        holder.checkBox.setChecked(checkedStates.get(position));
        return view;
    }

    class SetFieldViewHolder {
        private CheckBox checkBox;
        private TextView nameView;
    }

}
