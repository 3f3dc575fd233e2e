/*
 * Callbacks a presenter uses to hand lists of CheapBean items to a view.
 */
package com.velranor.app.ui.huodong.view;

import com.velranor.app.entity.CheapBean;

import java.util.List;

public interface INewView  {


    void shaixuan_liebiao(List<CheapBean> list);

    void refreshListView(List<CheapBean> list);
}
