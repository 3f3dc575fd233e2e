/*
 * Tells whether a message-center item is a booking-repair message. It is true only for a non-null
 * item whose content type is "app" and whose target URL is "booking_repair". Other targets of
 * "app" items are logged.
 */
package com.velranor.apppro.window.utils;

import com.velranor.apppro.window.beans.MessageCenter2Bean;

public class MsgUtils {
    private static final String TAG = "MsgUtils";
    public static boolean isBookingRepair(MessageCenter2Bean.DataBean msg){
        if(msg != null){
            if("app".equals(msg.getContentType())){
                if("booking_repair".equals(msg.getTargetUrl())){
                    return  true;
                }else{
                    SuperLogUtils.d(TAG,"TargetUrl not support:" + msg.getTargetUrl());
                }
            }
        }
        return false;
    }
}
