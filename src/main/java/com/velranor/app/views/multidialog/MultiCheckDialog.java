/*
 * Shows a scrollable dialog with one checkbox per list item and edits those items in place.
 * Checking a box sets the item's checked flag at once. Items of type 2 also get a text field,
 * shown only while checked, whose text is written to the item's other value on every edit. Before
 * building the views, showDialog snapshots each item's checked flag and other text so Cancel can
 * put them back. Confirm gathers the checked items and hands them, with the dialog, to
 * OnCheckListener; since the dialog never closes itself, that listener decides whether to dismiss.
 */
package com.velranor.app.views.multidialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.velranor.app.entity.MultiCheckInfo;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选对话框：每项一个复选框，类型为 2 的项（"其他"）另有输入框，内容存到 other。
 * 点"确定"时把选中的项交给 OnCheckListener，由它决定是否关闭
 */
public class MultiCheckDialog<T extends MultiCheckInfo> {

    private final Context mContext;
    /**
     * Starts as an empty list, so calling showDialog without setmDatas builds a dialog with no
     * checkboxes.
     */
    private List<T> mDatas = new ArrayList<>();
    private OnCheckListener<T> mOnCheckListener;
    private String mTitle;

    public MultiCheckDialog(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept by reference, and the dialog changes its items directly.
     */
    public void setmDatas(List<T> datas) {
        this.mDatas = datas;
    }

    public void setmOnCheckListener(OnCheckListener<T> onCheckListener) {
        this.mOnCheckListener = onCheckListener;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void showDialog() {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        // Held as a final local so the cancel callback restores exactly the items that were
        // snapshotted here.
        final List<T> shownDatas = mDatas;
        // Parallel to shownDatas by index: entry i holds item i's state as it was when the dialog
        // opened.
        final List<Boolean> oldChecked = new ArrayList<>();
        final List<String> oldOther = new ArrayList<>();
        for (T item : shownDatas) {
            oldChecked.add(item.isChecked());
            oldOther.add(item.getOther());
        }
        for (final T item : mDatas) {
            CheckBox checkBox = new CheckBox(mContext);
            checkBox.setText(item.getName());
            checkBox.setChecked(item.isChecked());
            content.addView(checkBox);
            // Type 2 marks an item that also takes free text in its other field.
            if (item.getItemType() == 2) {
                final EditText editText = new EditText(mContext);
                editText.setHint("请填写" + item.getName() + "内容");
                editText.setText(item.getOther());
                // The field starts hidden for unchecked items and is toggled by the checkbox
                // listener below. Its text stays in the item even while hidden.
                editText.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every keystroke goes straight into the item, so only the snapshot lets
                        // Cancel undo it.
                        item.setOther(s.toString());
                    }
                });
                content.addView(editText);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setChecked(isChecked);
                        editText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }
                });
            } else {
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setChecked(isChecked);
                    }
                });
            }
        }
        ScrollView scrollView = new ScrollView(mContext);
        scrollView.addView(content);
        new MaterialDialog.Builder(mContext)
                .title(mTitle)
                .customView(scrollView, false)
                .negativeText("取消")
                .positiveText("确定")
                .autoDismiss(false)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    // Cancel walks the snapshot in the order it was taken, restores each item's
                    // checked flag and text, then dismisses.
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        for (int i = 0; i < shownDatas.size(); i++) {
                            shownDatas.get(i).setChecked(oldChecked.get(i));
                            shownDatas.get(i).setOther(oldOther.get(i));
                        }
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Collects the items still checked after the user's edits, in list order.
                        // If none are checked, the list passed on is empty.
                        List<T> checked = new ArrayList<>();
                        for (T item : mDatas) {
                            if (item.isChecked()) {
                                checked.add(item);
                            }
                        }
                        // With autoDismiss off, Confirm leaves the dialog open unless the listener
                        // calls dismiss, so the listener can reject the choice and keep the dialog
                        // up. Without a listener, the dialog simply closes.
                        if (mOnCheckListener != null) {
                            mOnCheckListener.onCheckListener(dialog, checked);
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * Receives the dialog and the checked items; dismissing the dialog is left to the
     * implementation.
     */
    public interface OnCheckListener<T> {
        void onCheckListener(MaterialDialog dialog, List<T> datas);
    }
}
