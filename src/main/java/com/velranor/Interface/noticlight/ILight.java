/*
 * Contract for opening the indicator light query page from a context.
 */
package com.velranor.Interface.noticlight;

import android.content.Context;

public interface ILight {
    void goLight(Context context);
}
