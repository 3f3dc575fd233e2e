/*
 * Runs a home-screen image carousel. Each page is a ready-made View from list_view, and a click on
 * page N reads the HotBean at index N of list_hot and routes by its TYPE. Types "0" and "4" open
 * NewsActivity straight away. Types "1" and "3" first send an Http request and open
 * MarketingActivity or SaleDetailsActivity only when Tools.isSuccess accepts the reply; otherwise
 * they show the error. Both lists are read by the same index, so list_hot must hold at least as
 * many entries as list_view.
 */
package com.velranor.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.NoDoubleClickListener;
import com.velranor.app.entity.HotBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.huodong.MarketingActivity;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.huodong.SaleDetailsActivity;
import com.velranor.app.ui.main.iview.IHotImageView;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;

import java.util.List;

public class HotImagePagerAdapter extends PagerAdapter {
    /**
     * The pages shown by the pager; its size alone sets getCount, and the same View objects are
     * handed out again whenever a page is re-created.
     */
    private List<View> list_view;
    private Activity mContext;
    /**
     * The data for each page, indexed in step with list_view: pager position 2 reads
     * list_hot.get(2).
     */
    private List<HotBean> list_hot;
    private IHotImageView iHotImageView;

    public HotImagePagerAdapter(List<View> list_view, Activity mContext, List<HotBean> list_hot, IHotImageView iHotImageView) {
        this.list_view = list_view;
        this.list_hot = list_hot;
        this.mContext = mContext;
        this.iHotImageView = iHotImageView;
    }

    @Override
    public int getCount() {
        return list_view.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Returns the stored View itself rather than inflating a new one, which is why
        // isViewFromObject can compare by identity.
        View v = list_view.get(position);
        // The listener is set again on each instantiation and captures this position, so a reused
        // View routes to its own entry.
        v.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (list_view != null && list_view.size() > 0) {
                    String type = list_hot.get(position).getTYPE();
                    String id = list_hot.get(position).getNAI_ID() + "";
                    String shareTitle = list_hot.get(position).getTITILE();
                    String shareTitleImgUrl = list_hot.get(position).getHOT_IMAGE();
                    String url = list_hot.get(position).getLUCK_DRAW_URL();
                    getHotData(type, id, shareTitle, shareTitleImgUrl, url);
                    // The click is recorded after the routing starts, whatever the TYPE, including
                    // types that match no branch.
                    DataAcquisitionPresenter.addPageRecord(CodeConstants.HOME_HOTIMG_CLICK,mContext);

                }
            }
        });
        // destroyItem removes this View before the pager can ask for it again; a View that still
        // has a parent cannot be added a second time.
        container.addView(v);
        return v;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /*
    * 每张热点图的跳转
    * */
    private void getHotData(String type, final String id, final String shareTitle, final String shareTitleImgUrl, String luck_url) {
        final Http http = new Http();
        String url;
        if ("0".equals(type)) {
            // For type "0" no request is sent. The detail URL is built from the id, e.g. HTTP_URL
            // + "activity/Detail/go.do?NAI_ID=42", and passed as news_url with urltype "1".
            url = Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + id;
            Intent it = new Intent(mContext, NewsActivity.class);
            it.putExtra("nai_id", id);
            it.putExtra("shareTitle", shareTitle);
            it.putExtra("shareTitleImgUrl", shareTitleImgUrl);
            it.putExtra("news_url", url);
            it.putExtra("urltype","1");
            mContext.startActivity(it);
        } else if ("1".equals(type)) {
            // ClearParams is called on the class before NAV_ID and USER_ID are added to this
            // instance; keep that order.
            Http.ClearParams();
            url = Constants.HTTP_URL + "activity/MarketingActivtiy/searchOne.json";
            http.addParams("NAV_ID", id);
            http.addParams("USER_ID", SharedPreferencesUtils.getValue(mContext, "userId"));
            // The intent is built only inside the callback, so MarketingActivity opens after the
            // reply arrives and carries the raw reply as the result extra.
            http.send(url, new Http.MyCallBack() {
                @Override
                public void callback(String result) {
                    if (Tools.isSuccess(result)) {
                        Intent it = new Intent(mContext, MarketingActivity.class);
                        it.putExtra("result", result);
                        it.putExtra("NAV_ID", id);
                        it.putExtra("shareTitle", shareTitle);
                        it.putExtra("shareTitleImgUrl",shareTitleImgUrl);
                        // The same detail URL as type "0", with &RS=APP appended, e.g.
                        // ...NAI_ID=42&RS=APP.
                        it.putExtra("url", Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + id + "&RS=APP");
                        mContext.startActivity(it);
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }, mContext, true);

        } else if ("3".equals(type)) { // 销售活动
            // For type "3" the id is sent as activityGroupCode. On success only the reply and the
            // image URL go to SaleDetailsActivity.
            Http.ClearParams();
            url = Constants.HTTP_URL + "DiscountActivity/showActivityGroupDetail.json";
            http.addParams("activityGroupCode", id);
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
            http.send(url, new Http.MyCallBack() {
                @Override
                public void callback(String result) {
                    if (Tools.isSuccess(result)) {
                        Intent it = new Intent(mContext, SaleDetailsActivity.class);
                        it.putExtra("result", result);
                        it.putExtra("shareTitleImgUrl",shareTitleImgUrl);
                        mContext.startActivity(it);
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }, mContext, true);

        }else if ("4".equals(type)) { // 抽奖活动
            // For type "4" no request is sent. Any TYPE other than "0", "1", "3" or "4" falls
            // through every branch and opens nothing.
            Intent intent = new Intent(mContext,NewsActivity.class);
            intent.putExtra("type", "luckdraw");
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareTitleImgUrl",shareTitleImgUrl);
            // Appending "" turns a null luck_url into the text "null" rather than a null extra.
            intent.putExtra("luck_url", luck_url + "");
            intent.putExtra("activity_ID", id);
            mContext.startActivity(intent);
        }
    }
}
