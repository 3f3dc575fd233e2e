/*
 * Contract for opening the car type browsing screen from a context.
 */
package com.velranor.Interface.cartypebrowse;

import android.content.Context;

public interface ICarTypeBrowse {
    void carTypeBrowse(Context mContext);
}
