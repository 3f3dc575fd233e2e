/*
 * Declares the entry points for the SSP maintenance and extension package screens; each takes a
 * Context.
 */
package com.velranor.Interface.ssp;

import android.content.Context;

public interface SSP {
    void goSSP(Context mContext);

    void goExtension(Context mContext);
}
