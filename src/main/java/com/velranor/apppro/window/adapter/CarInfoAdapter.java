/*
 * Lists the user's vehicles, each with a picture chosen by its series and a display name.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.utils.SuperImageIdUtil;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;

import java.util.List;

public class CarInfoAdapter extends BaseQuickAdapter<VehicleInfo, HomeViewHolder> {

    public CarInfoAdapter(@Nullable List data) {
        super(R.layout.list_item_car_info, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, VehicleInfo item) {
        // The picture is looked up from the series code in the vehicle's model info;
        // getVehicleVo() and getModelInfo() are used directly, so each item must carry both.
        helper.setImageResource(R.id.img,SuperImageIdUtil.getHomeCarPic(item.getVehicleVo().getModelInfo().getSeriesCode()));
        String nickName;
        // TextUtils.isEmpty covers both null and "", so either falls back to the default name
        // "我的爱车".
        if (!TextUtils.isEmpty(item.getVehAccRelVo().getNickName())){
            nickName = item.getVehAccRelVo().getNickName();
        }else {
            nickName = "我的爱车";
        }
        helper.setText(R.id.txt_name,nickName);
    }
}
