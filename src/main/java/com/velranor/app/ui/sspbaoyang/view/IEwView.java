/*
 * View callback that receives an ExBean result to display.
 */
package com.velranor.app.ui.sspbaoyang.view;

import com.velranor.app.entity.ExBean;

public interface IEwView {
   void setSSPInfo(ExBean ewBean);
}
