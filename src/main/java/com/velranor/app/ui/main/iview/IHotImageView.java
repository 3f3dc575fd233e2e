/*
 * View hooks for showing hot items and reporting the current page.
 */
package com.velranor.app.ui.main.iview;

import com.velranor.app.entity.HotBean;

import java.util.List;

public interface IHotImageView {
    public void refreshHotImage(List<HotBean> data);
    public int getCurrentItem();
}
