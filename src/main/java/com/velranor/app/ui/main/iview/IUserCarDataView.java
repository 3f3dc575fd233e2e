/*
 * View callback that receives the user's list of car records.
 */
package com.velranor.app.ui.main.iview;

import com.velranor.app.entity.CarMainBean;

import java.util.List;

public interface IUserCarDataView {
    public void loadUserData(List<CarMainBean> carMainBeans);
}
