/*
 * Contract for app-level navigation, sign-out, the feedback entry and startup initialisation, each
 * given a context.
 */
package com.velranor.Interface.main;

import android.content.Context;

public interface IGalnoVex {

    void toMain(Context mContext);

    void toWelcome(Context mContext);

    void signOut();

    void init(Context mContext);

    void toFeedback(Context mContext);

}
