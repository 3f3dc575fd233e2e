/*
 * Defines the three roles of the parts screen: the Presenter takes listing and search requests
 * from the screen and asks the Model to fetch JSON with a Context and an ICallBack. The parsed
 * lists then go back through the View. Page numbers travel as strings.
 */
package com.velranor.app.ui.serve.parts.contract;

import android.content.Context;

import com.velranor.app.base.BaseView;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CarTypeBean;
import com.velranor.app.entity.PartsBean;

import java.util.List;
import java.util.Map;

/**
 * 配件页面相关契约类
 */
public interface PartsContract {

    interface View extends BaseView {

        void partsInfoRefresh(List<CarTypeBean> carTypeBeans, List<PartsBean> partsBeans, CarTypeBean nowCarTypebean);
        void listViewRefresh(List<PartsBean> bean);
    }

    interface Model {

        void partsInfo(Context mContext, String pageNo, ICallBack<String> iCallBack);
        void searchPart(Context mContext, Map<String, String> mapParams, String pageNo, ICallBack<String> iCallBack);
    }

    interface Presenter  {

        void partsInfo(String page);
        void searchPart(Map<String, String> mapParams, String pageNo);
    }
}
