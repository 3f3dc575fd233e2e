/*
 * Model for the new-features contract: setOnDataListener accepts an OnDataListener but sends no
 * request and never calls it back.
 */
package com.velranor.apppro.window.supermodel;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowNewFeaturesContract;

public class WindowNewFeaturesModel implements WindowNewFeaturesContract.Model {
    @Override
    public void setOnDataListener(OnDataListener listener) {

    }
}
