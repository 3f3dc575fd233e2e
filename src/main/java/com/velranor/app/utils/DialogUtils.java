/*
 * Both public methods show the same add-car prompt through showAddCar with different messages.
 * Confirm opens AddCarActivity; cancel either just closes the prompt or also finishes the calling
 * activity.
 */
package com.velranor.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velranor.app.ui.add_cars.AddCarActivity;
import com.velranor.app.views.MaterialDialog;

/**
 * 没有车辆时提示添加车辆
 */
public class DialogUtils {

    /** 提示添加车辆，确定后打开添加车辆页面 */
    public static void addCarDialog(final Context context) {
        showAddCar(context, "您还没有添加车辆，是否现在添加？", null);
    }

    /** 维修履历没有车辆时提示添加车辆，取消则关闭当前页面 */
    public static void addCarWXDialog(final Activity activity) {
        showAddCar(activity, "查询维修履历需要先添加车辆，是否现在添加？", activity);
    }

    /**
     * finishOnCancel is null for the general prompt, so cancel only dismisses it. The
     * repair-history prompt passes its own activity, so cancel also closes that page.
     */
    private static void showAddCar(final Context context, String message, final Activity finishOnCancel) {
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle("提示")
                .setMessage(message)
                .setPositiveButton("添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons dismiss the prompt before doing anything else.
                        dialog.dismiss();
                        context.startActivity(new Intent(context, AddCarActivity.class));
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (finishOnCancel != null) {
                            finishOnCancel.finish();
                        }
                    }
                });
        dialog.show();
    }
}
