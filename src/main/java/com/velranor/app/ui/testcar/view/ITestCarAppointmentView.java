/*
 * View side of test-drive booking: it receives the available car models and route lists, and
 * supplies a ShopBean when asked.
 */
package com.velranor.app.ui.testcar.view;

import com.velranor.app.entity.ShopBean;
import com.velranor.app.entity.TestCarRouteInfo;
import com.velranor.app.entity.TestCatModelInfo;

import java.util.List;

public interface ITestCarAppointmentView {
    void getAvailableCarsAndRouteList(List<TestCatModelInfo> carsList, List<TestCarRouteInfo> routeList);

    ShopBean getShopBean();
}
