/*
 * View callback that receives a list of lucky draw info beans.
 */
package com.velranor.app.ui.main.iview;

import com.velranor.app.entity.LuckDrawInfoBean;

import java.util.ArrayList;

public interface ILuckDrawInfoView {
    public void setData2(ArrayList<LuckDrawInfoBean> data);
}
