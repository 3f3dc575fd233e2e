package com.velranor.app.ui.baoyang.contract;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.Timeinfo;
import com.velranor.app.ui.baoyang.entity.GetMyFreeTimeInfo;

import java.util.List;

/**
 * Splits the time selection screen into View, Presenter and Model. The Model loads free slots and
 * the night-time weekdays as raw strings through ICallBack. The Presenter turns these into
 * Timeinfo lists or integer lists for the View, and checkTime gives a boolean for a chosen time
 * against a slot.
 */
public interface AppointmentSelectTimeContract {

    interface View{

        /**
         * The list comes with whether night slots were added. A failed load gives a null list and
         * false.
         */
        void getMrFreeTime(List<Timeinfo> timeinfos, boolean hasNightTime);

        void getNightTimeWeek(List<Integer> datas);

    }

    interface Presenter{

        void getMrFreeTime(GetMyFreeTimeInfo info);

        /**
         * The Presenter receives the Context from its caller and passes it on to the Model, whose
         * methods all require one.
         */
        void getNightTimeWeek(Context mContext, String dealerCode);

        boolean checkTime(String chosenTime, Timeinfo info);

    }

    interface Model{

        void getMrFreeTime(Context mContext, GetMyFreeTimeInfo info, ICallBack<String> iCallBack);

        /**
         * AppointmentSelectTimeModel sends this value under the key dealerCode.
         */
        void getNightTimeWeek(Context mContext, String dealerCode, ICallBack<String> iCallBack);

    }

}
