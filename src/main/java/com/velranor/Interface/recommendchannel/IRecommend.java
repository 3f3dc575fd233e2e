/*
 * Declares a single entry point that opens the recommend-channel screen from a given Context.
 */
package com.velranor.Interface.recommendchannel;

import android.content.Context;

public interface IRecommend {

    void goRecommendChannel(Context mContext);

}
