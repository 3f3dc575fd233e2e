/*
 * Picker callback: the set result is required, and cancel is optional.
 */
package com.velranor.app.views.picker;

import java.util.Date;

public abstract class SlideDateTimeListener {
    /*下面是回调函数*/
    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
    }
}
