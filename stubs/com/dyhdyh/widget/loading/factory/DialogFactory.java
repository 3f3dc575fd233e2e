// Stand-in for dyhdyh LoadingBar's DialogFactory: makes the dialog that LoadingDialog shows.
package com.dyhdyh.widget.loading.factory;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {

    Dialog onCreateDialog(Context context);

    void setMessage(Dialog dialog, CharSequence message);

    /** A window animation style for the dialog, or 0 for none. */
    int getAnimateStyleId();
}
