/*
 * Connects a news view to NewModel. Each request method calls the model, checks the returned JSON
 * with Tools, and parses its "rows" array into CheapBean objects with Gson. It then passes the
 * list to the view, while error responses go to Tools.showErrMsg instead. Results arrive through
 * callbacks, so the view is updated after the method has returned.
 */
package com.velranor.app.ui.huodong.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CheapBean;
import com.velranor.app.ui.huodong.model.NewModel;
import com.velranor.app.ui.huodong.presenter.iml.INewPresenter;
import com.velranor.app.ui.huodong.view.INewView;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class NewPresenter implements INewPresenter {
    private Context mContext;
    private INewView view;
    private NewModel newModel;
    /**
     * Public and read on every NewsInformation call, so a caller can switch progress display on or
     * off between requests.
     */
    public boolean isShowProgress = true;
    /**
     * One Gson instance serves both callbacks.
     */
    private Gson gson = new Gson();
    public NewPresenter(Context mContext, INewView view) {
        this.view = view;
        this.mContext = mContext;
        newModel =  new NewModel();
    }

    @Override
    public void NewsInformation(int newsType, int pageNo, final String city, String tages) {
        newModel.getNewsInformation(mContext,newsType,pageNo,city, tages,isShowProgress,new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                // NewModel passes true for both success and failure, so this branch always runs
                // and the outcome rests on Tools.isSuccess.
                if(isOk){
                    if(Tools.isSuccess(data)){
                        List<CheapBean> list_news = new ArrayList<>();
                        // When the response has no data the view still receives an empty list, not
                        // nothing.
                        if(Tools.isThereData(data)){
                            // The TypeToken keeps the List<CheapBean> element type, so Gson builds
                            // CheapBean objects from the rows array.
                            list_news.addAll((List<CheapBean>) gson.fromJson(Tools.getJsonStr(data, "rows"), new TypeToken<List<CheapBean>>() {}.getType()));
                        }
                        view.refreshListView(list_news);
                    }else {
                        Tools.showErrMsg(mContext,data);
                    }
                }
            }
        });
    }

    @Override
    public void tagList() {
        newModel.gettagList(mContext, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                if(isOk){
                    if(Tools.isSuccess(data)){
                        List<CheapBean> list_newss = new ArrayList<>();
                        if(Tools.isThereData(data)){
                            // Tags are parsed into CheapBean objects too and delivered through
                            // shaixuan_liebiao instead of refreshListView.
                            list_newss.addAll((List<CheapBean>) gson.fromJson(Tools.getJsonStr(data, "rows"), new TypeToken<List<CheapBean>>() {}.getType()));
                        }
                        view.shaixuan_liebiao(list_newss);
                    }else {
                        // A failed response is shown as an error message and the view gets no
                        // list.
                        Tools.showErrMsg(mContext,data);
                    }
                }
            }
        });
    }

}
