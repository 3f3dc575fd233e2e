/*
 * Dialog callback: onClick receives an AlertDialog, and cancel takes no arguments.
 */
package com.velranor.apppro.window.interfaces;

import android.app.AlertDialog;

public interface WelcomeOnClickListener
{
    void onClick(AlertDialog alertDialog);

    void cancel();
}
