/*
 * View callback that receives a list of car knowledge entries.
 */
package com.velranor.app.ui.main.iview;

import com.velranor.app.entity.CarKnowledgeBean;

import java.util.ArrayList;

public interface ICarknowledgeView {
    public void setData(ArrayList<CarKnowledgeBean> data);
}
