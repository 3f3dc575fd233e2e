/*
 * Static helpers that build and immediately show dialogs using CadeAlertDialog. The showDialog
 * overloads all funnel into the last one. The resource-id versions resolve their text through
 * VehicleTextFormatter, and the one-button versions pass a null negative text, which hides the
 * negative button. showBigImageDialog shows a dialog whose content is swapped for an image loaded
 * with Glide.
 */
package coms.tima.carteam.widget.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import coms.tima.carteam.R;
import coms.tima.carteam.utils.VehicleTextFormatter;

/**
 * 弹框工具类
 */

public final class DialogUtil {

    public static CadeAlertDialog dialog;
    private static final long CLICK_INTERVAL_EXIT = 2000;
    private static final int ACTION_DOWN = 0;
    private static long lastClickedBack;

    public static Dialog showBigImageDialog(Context context, String photo) {
        CadeAlertDialog dialog = new CadeAlertDialog.Builder(context).create();
        View contentView = LayoutInflater.from(context).inflate(R.layout.tima_dialog_show_big_image, null);
        ImageView ivPhoto = contentView.findViewById(R.id.iv_big_photo);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        Glide.with(context).load(photo).into(ivPhoto);
        // Tapping anywhere on the image content closes the dialog.
        contentView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Replaces the alert layout installed by create(), so only the image content is displayed.
        dialog.setContentView(contentView);
        return dialog;
    }


    public static Dialog showDialog(Context context, int message,
                                    int positiveText, DialogInterface.OnClickListener listener) {
        return showDialog(context, VehicleTextFormatter.getStringSafe(context, message),
                VehicleTextFormatter.getStringSafe(context, positiveText), listener);
    }

    public static Dialog showDialog(Context context, int message,
                                    int positiveText, DialogInterface.OnClickListener positiveListener,
                                    int negativeText, DialogInterface.OnClickListener negativeListener) {
        return showDialog(context, VehicleTextFormatter.getStringSafe(context, message),
                VehicleTextFormatter.getStringSafe(context, positiveText), positiveListener,
                VehicleTextFormatter.getStringSafe(context, negativeText), negativeListener);
    }

    public static Dialog showDialog(Context context, String message,
                                    String positiveText, DialogInterface.OnClickListener listener) {
        return showDialog(context, message, positiveText, listener, null, null);
    }

    /**
     * Null or empty button texts hide the matching button, and a null or empty message hides the
     * message panel; the dialog is already showing when it is returned.
     */
    public static Dialog showDialog(Context context, String message, String positiveText,
                                    DialogInterface.OnClickListener positiveListener, String negativeText,
                                    DialogInterface.OnClickListener negativeListener) {
        CadeAlertDialog.Builder builder = new CadeAlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        CadeAlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
