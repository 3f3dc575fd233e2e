/*
 * Builds the dialog from three stacked text rows: the two choices and a save row. The builder's
 * preselected choice is copied into a one-element array made inside create and shared by the three
 * click listeners. Tapping a choice updates it and recolours both rows through mark, and saving
 * reads it to pick the listener method. Each create call gets its own array, so two dialogs from
 * one builder keep separate choices.
 */
package com.velranor.apppro.window.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom dialog to choose 男 or 女. Saving calls saveM("m") or saveF("f") for the chosen one;
 * the caller closes the dialog once the choice is stored.
 */
public class SuperSexSelectDialog extends Dialog {

    public interface SaveOnclickListener {
        void saveM(String sex);

        void saveF(String sex);
    }

    public SuperSexSelectDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * The preselection used when setBaseSex is not called.
         */
        private boolean male = true;
        private SaveOnclickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** true preselects 男, false 女. */
        public Builder setBaseSex(boolean male) {
            this.male = male;
            return this;
        }

        public Builder setSaveOnclickListener(SaveOnclickListener listener) {
            this.listener = listener;
            return this;
        }

        public SuperSexSelectDialog create() {
            final SuperSexSelectDialog dialog = new SuperSexSelectDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            final TextView maleView = item("男");
            final TextView femaleView = item("女");
            TextView save = item("保存");
            save.setTextColor(Color.parseColor("#1E6FD9"));
            root.addView(maleView);
            root.addView(femaleView);
            root.addView(save);
            // A one-element array because the anonymous listeners can capture only final locals
            // yet must change the value.
            final boolean[] chosenMale = {male};
            mark(maleView, femaleView, chosenMale[0]);
            maleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosenMale[0] = true;
                    mark(maleView, femaleView, true);
                }
            });
            femaleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosenMale[0] = false;
                    mark(maleView, femaleView, false);
                }
            });
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, save just closes the dialog; with one, the dialog stays
                    // open and the listener gets the code for the chosen sex.
                    if (listener == null) {
                        dialog.dismiss();
                    } else if (chosenMale[0]) {
                        listener.saveM("m");
                    } else {
                        listener.saveF("f");
                    }
                }
            });
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView item(String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(16);
            view.setGravity(Gravity.CENTER);
            // 14dp converted to pixels with the screen density, e.g. 28px at a density of 2.
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }

        private static void mark(TextView maleView, TextView femaleView, boolean male) {
            // The chosen row takes the same colour as the save row and the other takes the plain
            // text colour, so exactly one row is marked at a time.
            maleView.setTextColor(male ? Color.parseColor("#1E6FD9") : Color.parseColor("#333333"));
            femaleView.setTextColor(male ? Color.parseColor("#333333") : Color.parseColor("#1E6FD9"));
        }
    }
}
