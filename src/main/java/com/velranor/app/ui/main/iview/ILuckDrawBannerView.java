/*
 * View callback that receives a single lucky draw banner bean.
 */
package com.velranor.app.ui.main.iview;

import com.velranor.app.entity.LuckDrawBean;

public interface ILuckDrawBannerView {
    public void setData(LuckDrawBean data);
}
