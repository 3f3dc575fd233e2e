/*
 * Contract for a screen with a Banner and a RecyclerView, where the Model reports carousel data
 * through one OnDataListener.
 */
package com.velranor.apppro.window.supercontract;

import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.youth.banner.Banner;

public interface WindowLoveCarCuringContract
{
    interface View
    {
        void back();

        RecyclerView getRecycler();

        Banner getBanner();

        void showToast(String loadText);
    }

    interface Presenter
    {
        void onCreate();

        void onDestroy();

        void onClick();
    }

    interface Model
    {
        void setCarouselListener(OnDataListener listener);
    }
}
