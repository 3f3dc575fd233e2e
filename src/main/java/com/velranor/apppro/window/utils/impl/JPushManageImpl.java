/*
 * Provides a JPushMethod implementation whose jPush receives a context and an intent and performs
 * no action.
 */
package com.velranor.apppro.window.utils.impl;

import android.content.Context;
import android.content.Intent;

import com.velranor.apppro.window.interfaces.JPushMethod;

public class JPushManageImpl implements JPushMethod {
    @Override
    public void jPush(Context context, Intent intent) {

    }
}
