/*
 * Defines the View, Presenter and Model roles for a screen. The View supplies identity values
 * (token, mobile, moto code, login flag), widgets such as RecyclerViews, two banners and a
 * SuperScrollView, and a set of navigation targets. The Presenter receives start, stop, pause,
 * resume and destroy calls, onCreate with a saved Bundle, vehicle lists and status, and a
 * HomeCarsEvent. The Model has six setters, each registering an OnDataListener for one request.
 */
package com.velranor.apppro.window.supercontract;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.window.beans.HomeCarsEvent;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.views.SuperScrollView;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.youth.banner.Banner;

import java.util.List;

public interface FragmentHomeContract
{
    interface View
    {
        void countUnreadMessage(int unreadCount);

        String getMotoCode();

        String getMobile();

        boolean isLogin();

        void gotoMessage();

        void showToast(String text);

        String getToken();

        RecyclerView headerReyccler();

        void gotoCLoveCar();

        void gotoMLoveCar();

        void gotoPersonal();

        void gotoMore();

        void gotoPrivate();

        void gotoAgent();

        Banner getBanner();

        Banner getAdsBanner();

        void indicatorSetting(boolean show);

        void getCarData();

        RecyclerView getTimaHomeRecycler4app();

        void frashCarData(String content);

        /**
         * Takes android.view.View by its full name, since the nested View interface hides that
         * name inside this contract.
         */
        int getScrollHeight(android.view.View view);

        void showPrizeDraw();

        void showPrize(int prizeCount);

        void homeCard1Show(boolean isShow);

        SuperScrollView getScrollView();

        void showSelectindicator(boolean selectData);

        boolean isShowFragment();

        void sendEvent(int id, int resId);

        void isShowBindCar(boolean b);

        void gotoMember();
    }

    interface Presenter
    {
        /**
         * savedInstanceState may be null, as the support Nullable annotation marks.
         */
        void onCreate(@Nullable Bundle savedInstanceState);

        void onStart();

        void onStop();

        void onPause();

        void onResume();

        void onDestroy();

        void onEventMainThread(List<VehicleInfo> vehicleInfoCars);

        void refrash();

        void onClick(int viewId);

        void loginout();

        void recycleSetting(RecyclerView recyclerView);

        void bannerSetting(Banner banner);

        void onCarxData(VehicleStatusResponse carData);

        void changeTsp();

        void eventRecive(HomeCarsEvent homeCarsEvent);
    }

    interface Model
    {

        /**
         * Each setter registers its own OnDataListener, so request parameters and results stay
         * separate for each request.
         */
        void setOnDataListener(OnDataListener listener);

        void setAppSaveListener(OnDataListener listener);

        void setCarouselListener(OnDataListener listener);

        void setUnreadListener(OnDataListener listener);

        void setHomeImageListener(OnDataListener listener);

        void setPrizeListener(OnDataListener listener);

    }
}
