/*
 * View callback that receives an SSPBean result to display.
 */
package com.velranor.app.ui.sspbaoyang.view;

import com.velranor.app.entity.SSPBean;

public interface ISSPView {
   void setSSPInfo(SSPBean sSPBean);
}
