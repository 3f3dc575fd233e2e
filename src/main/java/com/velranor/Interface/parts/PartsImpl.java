/*
 * Fetches parts information and opens the parts screen with that response, without any login
 * check.
 */
package com.velranor.Interface.parts;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.main.model.PartsModel;
import com.velranor.app.ui.serve.PartsActivity;
import com.velranor.app.utils.Tools;

public class PartsImpl implements IParts {
    private static PartsImpl instance;
    private PartsModel partsModel = new PartsModel();

    private PartsImpl() {
    }

    /**
     * Lazily creates the single instance on the first call; later calls reuse it and its
     * PartsModel.
     */
    public static PartsImpl getInstance() {
        if (instance == null) {
            instance = new PartsImpl();
        }
        return instance;
    }

    @Override
    public void goParts(final Context mContext) {
        partsModel.partsInfo(mContext, new ICallBack<String>() {
            @Override
            public void onResult(String result, boolean isOk) {
                // Success is judged from the response body alone, and isOk is not read. The raw
                // JSON goes to PartsActivity as the result extra, while a failure only shows the
                // error message.
                if (Tools.isSuccess(result)) {
                    Intent it = new Intent(mContext, PartsActivity.class);
                    it.putExtra("result", result);
                    mContext.startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        });
    }
}
