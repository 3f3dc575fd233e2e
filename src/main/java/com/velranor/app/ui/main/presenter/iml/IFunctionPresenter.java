/*
 * Declares the actions a function presenter exposes. Only goH5 (a URL and title) and goShare (a
 * UserInfo) take arguments; every other method takes none and returns nothing.
 */
package com.velranor.app.ui.main.presenter.iml;

import com.velranor.app.entity.UserInfo;

public interface IFunctionPresenter {
    void goEw();

    void goGas();

    void goNowSaleCar();

    void goPark();

    void goSchool();

    void goSSP();

    void goCalculator();

    void goSaleCar();

    void goMsg();

    void goWeiXiu();

    void goKaBoao();

    void goKaBoao2();

    void goShop();

    void goProject();

    void goToday();

    void goTestCar();

    void goQuickMark();

    void goTakeDeliverCarPay();

    void goWenJuan();

    void goJY();

    void goH5(String url, String title);

    void goShare(UserInfo userInfo);

    void goParts();

    void goLegal();

    void goServicePackAge();
}
