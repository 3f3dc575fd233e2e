/*
 * Requests activity news and the tag list from the server through the app's Http helper and hands
 * the raw response text to an ICallBack. Both methods do nothing when the context is null. Both
 * report failure text and success text through the same onResult call with true as the flag, so
 * the caller must read the payload to tell them apart.
 */
package com.velranor.app.ui.huodong.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.huodong.model.iml.INewModel;
import com.velranor.app.utils.Constants;
import com.lidroid.xutils.util.LogUtils;

public class NewModel implements INewModel {
    @Override
    public void getNewsInformation(Context mContext, int newsType, int pageNo, String city, String tags, boolean isShowProgress, final ICallBack<String> iCallBack) {
        // With a null context no request is sent and iCallBack is never called, so the caller gets
        // no result at all.
        if(mContext!=null){
            String type = "0";
            LogUtils.e("=============进入getListData");
            String url = Constants.HTTP_URL+"activity/NewsInformation/getNewsInformation.json";
            // newsType of 1 sends type "1". A value of 2 or any other value leaves type "0".
            if(newsType==1){
                type = "1";
            }else if(newsType==2){
                type = "0";
            }
            // Throws NullPointerException if city is null; every "市" character is removed before
            // the name is sent.
            city = city.replace("市","");
            LogUtils.e("10========"+pageNo+"============="+city+"========="+newsType);
            Http cheapListHttp = new Http();
            // Page size is fixed at ten; pageNo is sent as text, so page 3 becomes "3".
            cheapListHttp.addParams("pageSize","10");
            cheapListHttp.addParams("pageNo",pageNo+"");
            cheapListHttp.addParams("cityName",city);
            cheapListHttp.addParams("type",type+"");
            cheapListHttp.addParams("tags",tags);
            // The last two arguments pass the context and whether this request shows progress,
            // taken from the caller.
            cheapListHttp.send(url, new Http.MyCallBack() {
                @Override
                public void fail(String errStr) {
                    // Runs Http.MyCallBack's own fail handling first, then forwards the error text
                    // as an ordinary result.
                    super.fail(errStr);
                    iCallBack.onResult(errStr,true);
                }
                @Override
                public void callback(String result) {
                    iCallBack.onResult(result,true);
                }
            },mContext,isShowProgress);
        }
    }

    @Override
    public void gettagList(Context mcontext, final ICallBack<String> iCallBack) {
        if(mcontext!=null){
            String url = Constants.HTTP_URL+"activity/NewsInformation/tagList.json";
            Http cheapListHttp = new Http();
            // No parameters are added, and false is passed for the progress flag.
            cheapListHttp.send(url, new Http.MyCallBack() {
                @Override
                public void fail(String errStr) {
                    super.fail(errStr);
                    iCallBack.onResult(errStr,true);
                }
                @Override
                public void callback(String result) {
                    iCallBack.onResult(result,true);
                }
            },mcontext,false);
        }
    }
}
