/*
 * Declares the car entry points: opening the add-car and car-list screens and fetching the user's
 * cars asynchronously.
 */
package com.velranor.Interface.mycar;

import android.content.Context;

import com.velranor.app.entity.CarMainBean;
import com.velranor.app.https.JsonCallBack;

import java.util.List;

public interface MyCar {
    void toAddCar(Context mContext);

    void toCarList(Context mContext);

    void getUserCarData(Context mContext, JsonCallBack<List<CarMainBean>> jsonCallBack);
}
