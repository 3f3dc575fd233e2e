/*
 * Contract for opening the fetch-and-send car service screen from a context.
 */
package com.velranor.Interface.fetchsendcar;

import android.content.Context;

public interface IFetchSendCar {
    void goFetchSendCar(Context context);
}
