/*
 * Starts LuckdrawActivity with no login check; one instance serves all callers, and the nested
 * holder builds it when getInstance is first called.
 */
package com.velranor.Interface.luckdraw;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.luckdraw.LuckdrawActivity;

public class LuckDrawImpl implements ILuckDraw {
    private LuckDrawImpl() {
    }

    public static LuckDrawImpl getInstance() {
        return LuckDrawImpl.Inner.LuckDrawImp;
    }

    private static class Inner {
        static LuckDrawImpl LuckDrawImp = new LuckDrawImpl();
    }

    @Override
    public void luckDrawList(Context context) {
        Intent intent = new Intent(context, LuckdrawActivity.class);
        context.startActivity(intent);
    }
}
