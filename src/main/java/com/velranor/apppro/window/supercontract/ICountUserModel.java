/*
 * Model with one setter that registers an OnDataListener for a count submission.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface ICountUserModel
{
    void setOnSubmitCountListener(OnDataListener listener);
}
