/*
 * Contract for opening the gas station list from a context.
 */
package com.velranor.Interface.gaslist;

import android.content.Context;

public interface IGasStation {

    void goGasStation(Context context);
}
