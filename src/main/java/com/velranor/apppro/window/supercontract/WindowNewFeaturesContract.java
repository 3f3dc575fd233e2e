/*
 * Declares MVP roles for a paged screen: the View exposes its ViewPager and a page-change method,
 * the Model takes one OnDataListener, and the Presenter gets lifecycle and click calls.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v4.view.ViewPager;

import com.velranor.apppro.window.interfaces.OnDataListener;

public interface WindowNewFeaturesContract {

    interface View {

        void gotoMain();

        ViewPager getViewPager();

        void showToast(String message);

        void changeVp(int po);

    }

    interface Model {
        void setOnDataListener(OnDataListener listener);
    }

    interface Presenter {
        void onCreate();

        void onClick(int id);

        void onDestroy();
    }


}
