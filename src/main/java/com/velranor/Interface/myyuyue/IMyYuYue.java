/*
 * Contract for opening the MyYuyue screen from a given context.
 */
package com.velranor.Interface.myyuyue;

import android.content.Context;

public interface IMyYuYue {
    void goMyYuYue(Context context);
}
