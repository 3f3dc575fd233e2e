package com.velranor.apppro.window.utils.impl;

import android.content.Context;
import android.content.Intent;

import com.velranor.Interface.GalnoVexManage;
import com.velranor.apppro.window.interfaces.SuperJPushManager;
import com.velranor.apppro.window.utils.SuperManage;

/**
 * Routes push intents: GalnoVex goes to GalnoVexManage, and Tsp goes to the handler SuperManage
 * returns for index 0.
 */
public class SuperJPushManagerImpl implements SuperJPushManager {

    @Override
    public void GalnoVex(Context context, Intent intent) {
        GalnoVexManage.jpush().notice(context,intent);
    }

    @Override
    public void Tsp(Context context, Intent intent) {
        SuperManage.getJPushManage(0).jPush(context,intent);
    }
}
