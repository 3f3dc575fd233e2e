/*
 * Two push handlers, GalnoVex and Tsp, each taking a Context and an Intent.
 */
package com.velranor.apppro.window.interfaces;

import android.content.Context;
import android.content.Intent;

public interface SuperJPushManager
{
    void GalnoVex(Context context, Intent intent);

    void Tsp(Context context, Intent intent);
}
