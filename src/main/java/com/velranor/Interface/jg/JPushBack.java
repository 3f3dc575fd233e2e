/*
 * Callback that handles a push-related intent together with the context it arrived in.
 */
package com.velranor.Interface.jg;

import android.content.Context;
import android.content.Intent;

public interface JPushBack {
    void notice(Context context, Intent intent);
}
