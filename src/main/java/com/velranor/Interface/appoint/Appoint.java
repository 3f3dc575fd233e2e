/*
 * Contract for the appointment entry points: every method takes the Context to launch from. Some
 * also take an AppointModelRequestParam, a QuSongYuYueParamsBean or a needButton flag, which the
 * implementation passes on to the screen it opens.
 */
package com.velranor.Interface.appoint;

import android.content.Context;

import com.velranor.kotlin.model.param.QuSongYuYueParamsBean;

/**
 * 预约接口
 */
public interface Appoint {

    void goAppoint(Context mContext, AppointModelRequestParam appointModelRequestParam);

    void goAppoint(Context mContext, AppointModelRequestParam appointModelRequestParam, boolean needButton);

    void goJuyuan(Context mContext, AppointModelRequestParam appointModelRequestParam, QuSongYuYueParamsBean yuYueParamsBean);

    void goMyAppoint(Context mContext);

    void goServicePackage(Context mContext);

    void goQuSongCarAppoint(Context mContext, QuSongYuYueParamsBean quSongYuYueParamsBean);

    void goQuSongCarAppointNew(Context mContext, QuSongYuYueParamsBean quSongYuYueParamsBean);
}
