/*
 * Contract for opening the lucky draw list from a context.
 */
package com.velranor.Interface.luckdraw;

import android.content.Context;

public interface ILuckDraw {
    void luckDrawList(Context context);
}
