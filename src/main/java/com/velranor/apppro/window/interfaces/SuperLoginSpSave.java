/*
 * Declares three operations that each take a Context: saving a WindowPersonInfoBean, saving a
 * SuperLoginSuccessBean, and a delete call that takes no bean.
 */
package com.velranor.apppro.window.interfaces;

import android.content.Context;

import com.velranor.apppro.window.beans.SuperLoginSuccessBean;
import com.velranor.apppro.window.beans.WindowPersonInfoBean;

public interface SuperLoginSpSave
{
    void saveSpUser(WindowPersonInfoBean loginBean, Context context);

    void saveSpLogin(SuperLoginSuccessBean loginBean, Context context);

    void deleteSpLayout(Context context);
}
