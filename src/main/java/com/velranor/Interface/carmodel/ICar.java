/*
 * Contract for opening the car listing screen from a given context.
 */
package com.velranor.Interface.carmodel;

import android.content.Context;

public interface ICar {
    void goCar(Context context);
}
