/*
 * Shows a one-choice list in a dialog anchored to the bottom of the screen and filling its width.
 * show builds the BaseDialog and its list on the first call, then copies the items into datas and
 * their texts, from getItemText, into the adapter in the same order. A tap looks up the item at
 * the tapped position in datas, closes the dialog and passes the item and position to onItemClick.
 */
package com.velranor.app.widget;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表的对话框：标题加列表，列表文字由 OnCheckChangeListener.getItemText 给出，点选后关闭并回调 onItemClick
 */
public class BaseCheckDialog<T> {

    private final String title;
    private final OnCheckChangeListener<T> listener;
    /**
     * Owned copy of the shown items, kept index for index with the adapter's texts, which the
     * click handler relies on.
     */
    private final List<T> datas = new ArrayList<>();
    private BaseDialog dialog;
    private ArrayAdapter<String> adapter;

    public BaseCheckDialog(String title, OnCheckChangeListener<T> listener) {
        this.title = title;
        this.listener = listener;
    }

    /**
     * 显示对话框；isChangeData 为 true 时先换成 datas 的数据
     */
    public void show(Activity activity, boolean isChangeData, List<T> datas) {
        // The adapter exists only after create, so the first call always loads the given data
        // whatever isChangeData says. The activity is used only on this first call; later calls
        // reuse the dialog built then.
        if (dialog == null) {
            create(activity);
            isChangeData = true;
        }
        if (isChangeData) {
            this.datas.clear();
            // A null list leaves the dialog with an empty list.
            if (datas != null) {
                this.datas.addAll(datas);
            }
            adapter.clear();
            for (T item : this.datas) {
                adapter.add(listener.getItemText(item));
            }
            adapter.notifyDataSetChanged();
        }
        dialog.show();
    }

    private void create(Activity activity) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // 12 dp turned into pixels for the title's padding, e.g. 36 px at density 3.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setPadding(padding, padding, padding, padding);
        content.addView(titleView);
        ListView listView = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is closed before the callback runs, so the listener may open another
                // dialog.
                dialog.dismiss();
                listener.onItemClick(datas.get(position), position);
            }
        });
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new BaseDialog.Builder(activity)
                .setGravity(Gravity.BOTTOM)
                .setFillWidth(true)
                .setContentView(content)
                .create();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnCheckChangeListener<T> {
        String getItemText(T item);

        void onItemClick(T item, int position);
    }
}
