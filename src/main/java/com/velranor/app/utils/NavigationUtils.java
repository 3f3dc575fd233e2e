/*
 * Lets the user pick Baidu Maps or AMap from a bottom popup and hands the route to that app for
 * navigation. The constructor stores the start coordinates and name, the destination GasBean and
 * the anchor view. shouPop builds the popup, and each map button calls openMapApp with 0 or 1 and
 * then dismisses it. If Baidu Maps cannot navigate, showDialog offers to fetch it; if AMap throws,
 * AMapUtils.getLatestAMapApp is called directly.
 */
package com.velranor.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.NaviPara;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.velranor.app.R;
import com.velranor.app.entity.GasBean;
import com.lidroid.xutils.util.LogUtils;

public class NavigationUtils {
    private String startAdds;
    private Context mContext;
    private double mLat,mLng;
    View view;
    /**
     * Assigned at the end of shouPop; the click handlers read it, which works because they can
     * only fire once the popup is showing.
     */
    PopupWindow popupWindow=null;
    private GasBean gasBean;

    public NavigationUtils(Context mContext, String startAdds, GasBean gasBean, double mLat, double mLng, View view) {
        this.startAdds = startAdds;
        this.mContext = mContext;
        this.view = view;
        this.mLat = mLat;
        this.mLng = mLng;
        this.gasBean = gasBean;
    }

    public void shouPop() {
        // Reuses the pop_img layout and relabels its three buttons, so btn_camera stands for Baidu
        // Maps and btn_selectimg for AMap here.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_img, null);
        Button btn_camera = (Button) popView.findViewById(R.id.btn_camera);
        Button btn_selectimg = (Button) popView.findViewById(R.id.btn_selectimg);
        Button btn_no = (Button) popView.findViewById(R.id.btn_no);
        btn_camera.setText("百度地图");
        btn_selectimg.setText("高德地图");
        btn_no.setText("取消");

        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMapApp(0);
                popupWindow.dismiss();
            }
        });

        btn_selectimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMapApp(1);
                popupWindow.dismiss();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Full-screen and focusable, shown at the bottom of the window holding view; the empty
        // BitmapDrawable background lets outside touches dismiss it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }



    // type 0 opens Baidu Maps, anything else opens AMap
    private void openMapApp(int type) {
        if (type == 0) {
            // The Baidu route uses the stored start point and name and the station's coordinates
            // and address; GasBean keeps coordinates as strings, so a non-numeric value throws
            // NumberFormatException here.
            LatLng startPt = new LatLng(mLat, mLng);
            LatLng endPt = new LatLng(Double.parseDouble(gasBean.getLat()), Double.parseDouble(gasBean.getLon()));
            NaviParaOption para = new NaviParaOption()
                                    .startPoint(startPt)
                                    .endPoint(endPt)
                                    .startName(startAdds)
                                    .endName(gasBean.getAddress());
            try {
                BaiduMapNavigation.openBaiduMapNavi(para, mContext);
            } catch (BaiduMapAppNotSupportNaviException e) {
                e.printStackTrace();
                showDialog();
            }
        } else {
            NaviPara naviPara = new NaviPara();
            // No start point is set on the AMap request; only the station's coordinates are given
            // as the target.
            naviPara.setTargetPoint(new com.amap.api.maps.model.LatLng(Double.parseDouble(gasBean.getLat()), Double.parseDouble(gasBean.getLon())));
            LogUtils.e("高德地图经纬度" + gasBean.getLat()+"====="+gasBean.getLon());
            naviPara.setNaviStyle(4);


            try {
                AMapUtils.openAMapNavi(naviPara, mContext.getApplicationContext());
            } catch (AMapException e) {
                // When openAMapNavi throws AMapException, the user is sent straight to get the
                // latest AMap app, with no dialog.
                AMapUtils.getLatestAMapApp(mContext.getApplicationContext());
            }

        }
    }

    /**
     * Asks whether to install or update Baidu Maps. Confirming dismisses the dialog and calls
     * OpenClientUtil.getLatestBaiduMapApp; cancelling only dismisses it.
     */
    public void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                OpenClientUtil.getLatestBaiduMapApp(mContext);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
