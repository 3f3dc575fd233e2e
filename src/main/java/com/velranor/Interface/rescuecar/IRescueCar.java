package com.velranor.Interface.rescuecar;

import android.content.Context;

/**
 * @Description: rescueCar
 */
public interface IRescueCar {
    /**
     * rescueCar
     * @param mContext
     */
    void goRescueCar(Context mContext);
}
