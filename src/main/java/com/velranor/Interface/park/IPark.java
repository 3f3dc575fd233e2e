/*
 * Contract for opening the parking screen from a given context.
 */
package com.velranor.Interface.park;

import android.content.Context;

public interface IPark {
    void goPark(Context context);
}
