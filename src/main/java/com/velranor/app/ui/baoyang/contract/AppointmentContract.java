/*
 * Declares the View, Presenter and Model roles of the appointment screen. Presenter methods take
 * ids or types from the screen. Model methods send a request and hand back a raw String plus a
 * success flag through ICallBack. View methods receive typed results such as ApplyInfo, a
 * YuYueInfo list or a cancel flag.
 */
package com.velranor.app.ui.baoyang.contract;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.ApplyInfo;
import com.velranor.app.entity.YuYueInfo;

import java.util.List;

public interface AppointmentContract {

    interface View{

        void getAppointForApplyInfo(String result, String applyId, int appointType);

        void detailApplyInfo(ApplyInfo applyInfo);

        /**
         * The View only learns whether cancelling succeeded, not why it failed.
         */
        void cancelAppoint(boolean isCancelSuc);

        void checkAppointMessage(List<YuYueInfo> appointInfos);

    }

    interface Presenter{

        /**
         * The Presenter takes appointType here and in detailApplyInfo, but the matching Model
         * methods take only the applyId.
         */
        void toEditAppointForApplyInfo(String applyId, int appointType);

        void detailApplyInfo(String applyId, int appointType);

        void cancelAppoint(String applyId, String dealerCode);

        void checkAppointMessage(String appointType);

    }

    interface Model{

        void toEditAppointForApplyInfo(Context mContext, String applyId, ICallBack<String> callBack);

        void detailApplyInfo(Context mContext, String applyId, ICallBack<String> callBack);

        /**
         * AppointmentModel sends applyId under the key applyNum for this call.
         */
        void cancelAppoint(Context mContext, String applyId, String dealerCode, ICallBack<String> callBack);

        void checkAppointMessage(Context mContext, String queryType, ICallBack<String> callBack);

    }

}
