/*
 * Hook with one method that receives a Context and an Intent to act on.
 */
package com.velranor.apppro.window.interfaces;

import android.content.Context;
import android.content.Intent;

public interface JPushMethod
{
    void jPush(Context context, Intent intent);
}
