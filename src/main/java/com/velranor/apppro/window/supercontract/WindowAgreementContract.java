/*
 * Contract with no Model. The Presenter builds a list of AgreementContentBean from an int code,
 * and the View offers only onGotoMain.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.beans.AgreementContentBean;

import java.util.List;

public interface WindowAgreementContract
{
    interface View
    {
        void onGotoMain();
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        void onClick(int id);

        List<AgreementContentBean> initData(int code);
    }
}
