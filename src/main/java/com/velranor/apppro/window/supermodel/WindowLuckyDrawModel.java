/*
 * Implements the model side of WindowLuckyDrawContract with one listener method,
 * setOnLuckyListener, which takes an OnDataListener.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowLuckyDrawContract;

public class WindowLuckyDrawModel implements WindowLuckyDrawContract.Model {
    @Override
    public void setOnLuckyListener(final OnDataListener listener) {
    }
}
