/*
 * Declares the six server calls used by the test-drive presenters, each reporting back through an
 * ICallBack<String> with the raw response and a success flag. TestCarModel is the implementation
 * that the presenters construct. The callback comes second in SearchMyDriveInfo but last in the
 * other five.
 */
package com.velranor.app.ui.testcar.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface ITestCarModel {
    void SearchMyDriveInfo(Context mContext , final ICallBack<String> iCallBack,String pageNo);

    void getUserAppointmentList(Context mContext , final ICallBack<String> iCallBack);

    void cancelDrivingTestAppointment(Context mContext , String TT_DRIVETEST_APPOINTMENT_ID,
            final ICallBack<String> iCallBack);

    void getAvailableTime(Context mContext ,String dealerCode, final ICallBack<String> iCallBack);

    void getAvailableCarsAndRouteList(Context mContext ,String dealerCode, final ICallBack<String> iCallBack);

    void sendDrivingTestAppointment(Context mContext ,String dealerCode, String startTime, String routeCode,
                                    String carNo,String carName,String carNum,String gradeName,  final ICallBack<String> iCallBack);
}
