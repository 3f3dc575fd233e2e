/*
 * Shows a year-and-month picker, preset from the initial text when that text starts with a year
 * and month. On confirm it writes the picked value to the given TextView and passes it to the
 * callback; either may be null. The dialog is already showing when it is returned.
 */
package com.velranor.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 选择年月的对话框：确定后把 "yyyy/MM" 写到 TextView 并交给 DialogOnClick
 */
public class DateTimePickDialogUtil {

    private final Activity activity;
    private final String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public AlertDialog dateTimePicKDialog(final TextView inputDate, final DialogOnClick dialogOnClick) {
        final DatePicker datePicker = new DatePicker(activity);
        Calendar calendar = Calendar.getInstance();
        // Only text like 2019/3 or 2019/03/15 is parsed; anything else, including null, leaves the
        // picker on today.
        if (initDateTime != null && initDateTime.matches("\\d{4}/\\d{1,2}.*")) {
            String[] parts = initDateTime.split("/");
            // The day is set to 1 first, so moving from, say, the 31st to a shorter month does not
            // roll over into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, Integer.parseInt(parts[0]));
            // Drops everything from the first non-digit, so "3 xx" becomes 3. Then it subtracts 1
            // because Calendar months start at 0: 2019/3 gives year 2019, month index 2.
            calendar.set(Calendar.MONTH, Integer.parseInt(parts[1].replaceAll("\\D.*", "")) - 1);
        }
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(initDateTime)
                .setView(datePicker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getMonth is 0-based, so 1 is added back before formatting.
                        String time = datePicker.getYear() + "/" + VeDate.changeToString((datePicker.getMonth() + 1) + "");
                        if (inputDate != null) {
                            inputDate.setText(time);
                        }
                        if (dialogOnClick != null) {
                            dialogOnClick.onColick(time);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        return dialog;
    }

    public interface DialogOnClick {
        void onColick(String time);
    }
}
