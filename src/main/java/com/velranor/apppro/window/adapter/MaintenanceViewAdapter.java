/*
 * Binds each vehicle maintenance record to a row of the tima_maintenance_item layout. It maps the
 * status code to a Chinese label and text color, fills in the plate number and VIN, and loads the
 * photo through SuperManage.
 */
package com.velranor.apppro.window.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.app.entity.CarMainBean;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.utils.SuperManage;

import java.util.List;

public class MaintenanceViewAdapter extends BaseQuickAdapter<CarMainBean, HomeViewHolder> {

    public MaintenanceViewAdapter(@Nullable List<CarMainBean> data) {
        super(R.layout.tima_maintenance_item, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, CarMainBean item) {

        String status = item.getStatus();
        String stausName = "";
        // An empty status and "6" both mean not yet repaired and use the first color. Every other
        // value goes through the switch and uses the second color.
        if (TextUtils.isEmpty(status) || "6".equals(status)) {
            stausName = "未维修";
            helper.setTextColor(R.id.tima_nfitem_statues, Color.parseColor("#25A4F4"));
        } else {
            // Codes "1" to "5" run from waiting for repair through delivered. A value outside that
            // range, such as "7", matches no case, so the label stays empty while the second color
            // is still applied.
            switch (status) {
                case "1":
                    stausName = "等待维修";
                    break;
                case "2":
                    stausName = "正在维修";
                    break;
                case "3":
                    stausName = "正在质检";
                    break;
                case "4":
                    stausName = "等待交车";
                    break;
                case "5":
                    stausName = "交车完成";
                    break;
            }
            helper.setTextColor(R.id.tima_nfitem_statues, Color.parseColor("#f8ca10"));
        }

        helper.setText(R.id.tima_nfitem_statues, stausName);
        // Appending "" turns the value into a String, and a null value shows as the text "null".
        helper.setText(R.id.tima_nfitem_carcard, item.getCarNumber() + "");
        helper.setText(R.id.tima_nfitem_vin, item.getVin() + "");
        ImageView helperView = helper.getView(R.id.tima_nfitem_carpic);
        SuperManage.mainMethodInstance().getImage(helperView, item.getPic());

    }
}
