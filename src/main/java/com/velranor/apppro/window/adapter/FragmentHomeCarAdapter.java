/*
 * Renders one home-screen card per vehicle: navigation arrows, nickname or charge-state header,
 * series picture and energy readings. convert derives the energy type and layout variant from the
 * series code. setEnergyType then chooses which gauges are visible and hands off to setCarData,
 * which walks the status list by status code and falls back to the unknown string for readings
 * that are absent. Later steps override visibility set by earlier ones, so the call order inside
 * convert matters.
 */
package com.velranor.apppro.window.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.utils.SuperImageIdUtil;
import com.quarero.arms.utils.LogUtils;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 首页车辆显示适配器
 */
public class FragmentHomeCarAdapter extends BaseQuickAdapter<VehicleInfo, HomeViewHolder> {

    /**
     * Prefix and suffix around the remaining time when setCarData builds the charging text.
     */
    private static final String CHARGINGING = "充电中";
    private static final String CHARGING_OVER = "完成";

    /**
     * Gauge titles picked by setEnergyType: index 0 for ELECTRIC, 1 for FUEL, 2 for HYBRID, 3 for
     * GAS.
     */
    private final String[] oilTitle = {"剩余\n电量", "剩余\n油量", "剩余\n油电", "剩余\n液量"};

    public FragmentHomeCarAdapter(@Nullable List<VehicleInfo> data) {
        super(R.layout.tima_home_cardata, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, VehicleInfo item) {
        int dataSize = getData().size();

        // setGone(id, true) shows a view and false hides it as GONE. Arrows are only adjusted when
        // more than one car is listed. With three cars, position 0 hides the left arrow, position
        // 2 hides the right one, and position 1 shows both. With a single car, the arrows keep the
        // visibility the layout or a previous bind gave them.
        if (dataSize > 1) {
            if (helper.getAdapterPosition() == 0) {
                helper.setGone(R.id.tima_home_left, false);
            } else {
                helper.setGone(R.id.tima_home_left, true);
            }
            if (helper.getAdapterPosition() ==  dataSize - 1) {
                helper.setGone(R.id.tima_home_right, false);
            } else {
                helper.setGone(R.id.tima_home_right, true);
            }
        }
        helper.addOnClickListener(R.id.tima_home_left);
        helper.addOnClickListener(R.id.tima_home_right);


        String nickName;
        // Assumes getVehAccRelVo, getVehicleVo and getModelInfo return non-null objects and that
        // the series code is non-null, since it is dereferenced with equals below.
        nickName = item.getVehAccRelVo().getNickName();
        String seriesCode = item.getVehicleVo().getModelInfo().getSeriesCode();
        String energyType;
        // These two series are forced to GAS whatever energy type the vehicle reports, which
        // selects the GAS gauges and oilTitle[3] later.
        if (seriesCode.equals("H803NG") || seriesCode.equals("H501N")) {
            energyType = "GAS";
        } else {
            energyType = item.getVehicleVo().getVehicleEnergyType();
        }
        List<VehicleStatusResponse.VehicleStatus> vehicleStatus = item.getResult();
        if (!TextUtils.isEmpty(nickName)) {
            // Names longer than eight characters are cut to the first eight plus an ellipsis; a
            // ten-character name shows eight characters and "...". The shortened name is what gets
            // passed on to setEnergyType.
            if (nickName.length() > 8) {
                nickName = nickName.substring(0, 8) + "...";
            }
            helper.setText(R.id.tima_appmg_carcard, nickName);
        } else {
            helper.setText(R.id.tima_appmg_carcard, R.string.str_tima_unknown_center);
        }
        //设置车辆充电类型是否显示
        if (!item.isShowChargeType()) {
            helper.setGone(R.id.tima_appmg_carcard, true);
            helper.setGone(R.id.tima_appmg_timelayout, false);
        } else {
            helper.setGone(R.id.tima_appmg_carcard, false);
            helper.setGone(R.id.tima_appmg_timelayout, true);
        }
        helper.setBackgroundRes(R.id.tima_homecar_countheight, SuperImageIdUtil.getHomeCarPic(seriesCode));

        //判断 选择车辆
        if ("N600".equals(seriesCode) || "N800HP".equals(seriesCode) || "N725".equals(seriesCode)) {
            helper.setGone(R.id.tima_home_cmview, true);
            helper.setGone(R.id.tima_home_card3view, false);
        } else  if ("N806_2".equals(seriesCode)) {
            helper.setGone(R.id.tima_home_cmview, false);
            helper.setGone(R.id.tima_home_card3view, true);
            helper.setGone(R.id.tima_tm_view1, false);
            helper.setGone(R.id.tima_tm_view2, false);
            helper.setGone(R.id.tima_home_remaining_oil_title2, true);
            helper.setGone(R.id.tima_home_remaining_oil_title, false);

            helper.setGone(R.id.tv_title_total_mileage2, true);
            helper.setGone(R.id.tv_title_total_mileage, false);
        } else if ("N800HP3_2".equals(seriesCode) || "N800HP3_2YN".equals(seriesCode)) {
            helper.setGone(R.id.tima_home_cmview, false);
            helper.setGone(R.id.tima_home_card3view, true);
            helper.setGone(R.id.tima_tm_view1, false);
            helper.setGone(R.id.tima_tm_view2, false);
            helper.setGone(R.id.tima_home_remaining_oil_title2, true);
            helper.setGone(R.id.tima_home_remaining_oil_title, false);
            helper.setGone(R.id.tv_title_total_mileage2, true);
            helper.setGone(R.id.tv_title_total_mileage, false);
        } else {
            helper.setGone(R.id.tima_home_cmview, false);
            helper.setGone(R.id.tima_home_card3view, true);
        }
        //设置车辆状态
        setEnergyType(helper, energyType, vehicleStatus, nickName, seriesCode);

        // Checked only after setCarData, which may have hidden the time layout. The item's alpha
        // is applied only while the nickname or the time layout is still visible.
        if (helper.getView(R.id.tima_appmg_timelayout).getVisibility() != View.GONE ||
                helper.getView(R.id.tima_appmg_carcard).getVisibility() != View.GONE) {
            helper.setAlpha(R.id.tima_home_deap, item.getAlpha());
        }
    }

    @Override
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        // attachToRoot is false, so the view takes the parent's layout params without being added
        // to it. It is then scaled by AutoUtils before going to the View overload of setEmptyView.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        AutoUtils.autoSize(view);
        setEmptyView(view);
    }

    //动力信息
    private void setEnergyType(HomeViewHolder helper, String energyType,
                               List<VehicleStatusResponse.VehicleStatus> vehicleStatus, String carName, String seriesCode) {

        // Switching on a null energy type throws NullPointerException. An unrecognised type
        // changes no visibility here but is still passed on to setCarData.
        switch (energyType) {
            case "FUEL":
                // FUEL shows only the remaining-oil figure and its percent view, and hides the
                // electric, split-fuel and gas readings.
                helper.setGone(R.id.tima_home_remaining_oil, true);
                helper.setGone(R.id.tima_home_remaining_f, false);
                helper.setGone(R.id.tima_home_remaining_gas, false);
                helper.setGone(R.id.tima_home_remaining_e, false);
                helper.setGone(R.id.tima_home_gas, false);

                helper.setGone(R.id.tima_home_percent_n, true);
                helper.setGone(R.id.tima_home_percent_n2, false);
                helper.setText(R.id.tima_home_remaining_oil_title, oilTitle[1]);
                break;
            case "GAS":
                helper.setGone(R.id.tima_home_remaining_oil, false);
                helper.setGone(R.id.tima_home_remaining_gas, true);
                helper.setGone(R.id.tima_home_remaining_f, false);
                helper.setGone(R.id.tima_home_remaining_e, false);
                helper.setGone(R.id.tima_home_percent_n, false);
                helper.setGone(R.id.tima_home_gas, true);
                helper.setGone(R.id.tima_home_percent_n2, false);
                helper.setText(R.id.tima_home_remaining_oil_title, oilTitle[3]);
                break;
            case "HYBRID":
                helper.setGone(R.id.tima_home_remaining_oil, true);
                helper.setGone(R.id.tima_home_remaining_gas, false);
                helper.setGone(R.id.tima_home_remaining_f, true);
                helper.setGone(R.id.tima_home_remaining_e, true);
                helper.setGone(R.id.tima_home_gas, false);

                helper.setGone(R.id.tima_home_percent_n, true);
                helper.setGone(R.id.tima_home_percent_n2, true);
                helper.setText(R.id.tima_home_remaining_oil_title, oilTitle[2]);
                break;
            case "ELECTRIC":
                // ELECTRIC hides the oil figure and shows the electric range instead. It also
                // switches from the secondary oil title to the primary one, so the title set below
                // is the one visible.
                helper.setGone(R.id.tima_home_remaining_oil, false);
                helper.setGone(R.id.tima_home_remaining_oil_title2, false);
                helper.setGone(R.id.tima_home_remaining_oil_title, true);
                helper.setGone(R.id.tima_tm_view1, true);
                helper.setGone(R.id.tima_home_remaining_f, false);
                helper.setGone(R.id.tima_home_remaining_gas, false);
                helper.setGone(R.id.tima_home_remaining_e, true);

                helper.setGone(R.id.tima_home_percent_n, false);
                helper.setGone(R.id.tima_home_percent_n2, true);
                helper.setGone(R.id.tima_home_gas, false);
                helper.setText(R.id.tima_home_remaining_oil_title, oilTitle[0]);
                break;
            default:
                break;
        }
        setCarData(helper, vehicleStatus, energyType, carName, seriesCode);
    }

    //设置车辆详细信息
    private void setCarData(HomeViewHolder helper, List<VehicleStatusResponse.VehicleStatus> vehicleStatus,
                            String energyType, String carName, String seriesCode) {
        // chargeType stays 0 unless E001 reports a value. Each boolean flag stays true until its
        // status code is seen, and a flag still true after the loop shows that reading as unknown.
        int chargeType = 0;
        boolean isMaintain = true;
        boolean isTotalMileage = true;
        boolean isFuel = true;
        String timeCharge = CHARGINGING;
        if (vehicleStatus != null && vehicleStatus.size() > 0) {
            LogUtils.debugInfo("vehicleStatus", vehicleStatus.toString());
            for (VehicleStatusResponse.VehicleStatus bean : vehicleStatus) {
                String statusCode = bean.getStatusCode();
                String statusVal = bean.getStatusVal();
                String status = bean.getStatus();
                // Any status other than "0" blanks the value, so that reading takes the same
                // unknown branch as an empty value.
                if (!"0".equals(status)) {
                    statusVal = "";
                }
                if ("E001".equals(statusCode)) {
                    if (!TextUtils.isEmpty(statusVal)) {
                        // E001 must carry an integer string here; Integer.valueOf throws
                        // NumberFormatException for text such as "1.0".
                        chargeType = Integer.valueOf(statusVal);
                    }
                } else if (statusCode.equalsIgnoreCase("V063")) {
                    if (TextUtils.isEmpty(statusVal) || statusVal.equals("0") ||
                            statusVal.equals("1") || statusVal.equals("2")
                            || statusVal.equals("3")) {
                    }
                } else if (statusCode.equalsIgnoreCase("E010")) {
                    if (!TextUtils.isEmpty(statusVal)) {
                        // Values are parsed as floats and rounded: "9.4" gives 9, which setGeneral
                        // colours red, while "9.6" gives 10 and stays white.
                        int enduranceMileage = Math.round(Float.parseFloat(statusVal));
                        setGeneral(enduranceMileage, helper, R.id.tima_home_percent_n2, R.id.tima_home_remaining_e);
                        helper.setText(R.id.tima_home_remaining_e, enduranceMileage + "");
                    } else {
                        helper.setTextColor(R.id.tima_home_percent_n2, Color.parseColor("#FFFFFF"));
                        helper.setTextColor(R.id.tima_home_remaining_e, Color.parseColor("#FFFFFF"));
                        helper.setText(R.id.tima_home_remaining_e, R.string.str_tima_unknown_center);
                    }
                } else if (statusCode.equalsIgnoreCase("V067")) {
                    // Seeing V067 at all clears isFuel, even with an empty value, so the fallback
                    // after the loop does not overwrite the text set in this branch.
                    isFuel = false;
                    if (!TextUtils.isEmpty(statusVal)) {
                        int enduranceMileage = Math.round(Float.parseFloat(statusVal));
                        setGeneral(enduranceMileage, helper, R.id.tima_home_percent_n, R.id.tima_home_remaining_oil);
                        helper.setText(R.id.tima_home_remaining_oil, String.valueOf(enduranceMileage));
                    } else {
                        helper.setTextColor(R.id.tima_home_percent_n, Color.parseColor("#FFFFFF"));
                        helper.setTextColor(R.id.tima_home_remaining_oil, Color.parseColor("#FFFFFF"));
                        helper.setText(R.id.tima_home_remaining_oil, R.string.str_tima_unknown_center);
                    }
                } else if (statusCode.equals("V052")) {
                    isMaintain = false;
                    if (TextUtils.isEmpty(statusVal)) {
                        helper.setText(R.id.tima_home_life, R.string.str_tima_unknown_center);
                    } else {
                        int maintainValue = Math.round(Float.parseFloat(statusVal));
                        helper.setText(R.id.tima_home_life, maintainValue + "");

                    }
                } else if (statusCode.equals("V015")) {
                    isTotalMileage = false;
                    if (TextUtils.isEmpty(statusVal)) {
                        helper.setText(R.id.tima_home_total_mileage, R.string.str_tima_unknown_center);
                        helper.setText(R.id.tima_home_total_mileage2, R.string.str_tima_unknown_center);
                    } else {
                        // N800HP mileage is floored and other series are rounded, so "1234.7"
                        // shows 1234 for N800HP and 1235 otherwise. Both mileage views get the
                        // same text, so whichever title variant is visible shows it.
                        if (seriesCode.equals(UserContext.SeriesCode.N800HP.name())) {
                            String value = (int) Math.floor(Float.parseFloat(statusVal)) + "";
                            helper.setText(R.id.tima_home_total_mileage, value);
                            helper.setText(R.id.tima_home_total_mileage2, value);
                        } else {
                            String value = Math.round(Float.parseFloat(statusVal)) + "";
                            helper.setText(R.id.tima_home_total_mileage, value);
                            helper.setText(R.id.tima_home_total_mileage2, value);
                        }
                    }
                } else if ("E067".equals(statusCode)) {
                    // A digits-only E067 value is read as minutes. 135 gives h = 2 and m = 15,
                    // producing the hour-and-minute form, while 45 gives h = 0 and the
                    // minutes-only form. "0.0" maps to zero minutes, and any other value keeps the
                    // plain charging text.
                    if (canParseInt(statusVal)) {
                        int canMileageInt = Integer.parseInt(statusVal);
                        int h = (int) Math.floor(canMileageInt / 60);
                        int m = canMileageInt % 60;
                        if (h > 0) {
                            timeCharge = String.format("%s %s时%s分 %s", CHARGINGING, h, m, CHARGING_OVER);
                        } else {
                            timeCharge = String.format("%s %s分 %s", CHARGINGING, m, CHARGING_OVER);
                        }
                    } else {
                        if ("0.0".equals(statusVal)) {
                            timeCharge = "充电中 0分 完成";
                        } else {
                            timeCharge = CHARGINGING;
                        }
                    }
                } else if ("T054".equals(statusCode)) {
                    if (TextUtils.isEmpty(statusVal)) {
                        helper.setText(R.id.tima_home_remaining_gas, R.string.str_tima_unknown_center);
                    } else {
                        helper.setText(R.id.tima_home_remaining_gas, statusVal);
                    }
                }
            }
            // A true flag means the matching status code was missing from the list, so the view is
            // reset to unknown rather than keeping text from an earlier bind.
            if (isFuel) {
                helper.setTextColor(R.id.tima_home_percent_n, Color.parseColor("#FFFFFF"));
                helper.setTextColor(R.id.tima_home_remaining_oil, Color.parseColor("#FFFFFF"));
                helper.setText(R.id.tima_home_remaining_oil, R.string.str_tima_unknown_center);
            }
            if (isTotalMileage) {
                helper.setText(R.id.tima_home_total_mileage, R.string.str_tima_unknown_center);
                helper.setText(R.id.tima_home_total_mileage2, R.string.str_tima_unknown_center);
            }
            if (isMaintain) {
                helper.setText(R.id.tima_home_life, R.string.str_tima_unknown_center);
            }

            // Only HYBRID and ELECTRIC show charging state. Types 1 and 2 show the charging icon
            // with timeCharge, and 4 shows the charged icon. Anything else hides the time layout,
            // including the default 0 when E001 is absent.
            switch (energyType) {
                case "FUEL":
                    break;
                case "GAS":
                    break;
                case "HYBRID":
                case "ELECTRIC":
                    if (chargeType == 1 || chargeType == 2) {
                        helper.setImageResource(R.id.tima_appmg_time_electric_icon, R.drawable.timanet_electric_icon_charging);
                        helper.setText(R.id.tima_appmg_time, timeCharge);
                    } else if (chargeType == 4) {
                        helper.setImageResource(R.id.tima_appmg_time_electric_icon, R.drawable.timanet_electric_icon_charged);
                        helper.setText(R.id.tima_appmg_time, "充电完成");
                    } else {
                        helper.setGone(R.id.tima_appmg_timelayout, false);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // With no status list, the time layout and electric readings are hidden. Mileage,
            // maintenance and remaining oil all read unknown, with the oil figure shown.
            helper.setGone(R.id.tima_appmg_timelayout, false);
            helper.setGone(R.id.tima_home_remaining_f, false);
            helper.setGone(R.id.tima_home_remaining_e, false);
            helper.setGone(R.id.tima_home_percent_n2, false);
            helper.setText(R.id.tima_home_total_mileage, R.string.str_tima_unknown_center);
            helper.setText(R.id.tima_home_total_mileage2, R.string.str_tima_unknown_center);
            helper.setText(R.id.tima_home_life, R.string.str_tima_unknown_center);
            helper.setGone(R.id.tima_home_percent_n, true);
            helper.setGone(R.id.tima_home_remaining_oil, true);
            helper.setText(R.id.tima_home_remaining_oil, R.string.str_tima_unknown_center);
        }

        // Runs last, so it overrides every branch above: H501N never shows the remaining-oil
        // figure or its percent view, even though convert classed it as GAS.
        if ("H501N".equals(seriesCode)) {
            helper.setGone(R.id.tima_home_remaining_oil, false);
            helper.setGone(R.id.tima_home_percent_n, false);
        }
    }

    /**
     * 低于 10 时显示红色，否则白色
     *
     * @param enduranceMileage      剩余油电量
     */
    private void setGeneral(int enduranceMileage, HomeViewHolder helper, int viewId1, int viewId2) {
        // The threshold is strict: 10 and above is white, 9 and below is red. Both views get the
        // same colour, so a figure and its companion view stay matched.
        if (enduranceMileage < 10) {
            helper.setTextColor(viewId1, Color.parseColor("#FF0000"));
            helper.setTextColor(viewId2, Color.parseColor("#FF0000"));
        } else {
            helper.setTextColor(viewId1, Color.parseColor("#FFFFFF"));
            helper.setTextColor(viewId2, Color.parseColor("#FFFFFF"));
        }
    }

    private boolean canParseInt(String str) {
        // True only for a non-empty run of digits; "12.5", "-3" and "0.0" all return false, which
        // is why setCarData handles "0.0" separately.
        return TextUtils.isEmpty(str) ? false : str.matches("\\d+");
    }
}
