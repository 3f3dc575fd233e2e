/*
 * Opens news-related screens and builds the news list fragment, with no login checks. newsDetails
 * and luckDraw both start NewsActivity, copying entries of the caller's params map into intent
 * extras and telling the two modes apart by the extras they set. newsActivity opens
 * CheapyoungActivity.
 */
package com.velranor.Interface.news;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.young.main.CheapYoungFragment;
import com.velranor.app.young.main.CheapyoungActivity;

import java.util.Map;

public class NewsImpl implements INews {
    private static NewsImpl instance;

    private NewsImpl() {
    }

    public static NewsImpl getInstance() {
        if (instance == null) {
            instance = new NewsImpl();
        }
        return instance;
    }

    @Override
    public Fragment newsListView(String city) {
        // The city is forwarded, with two empty strings as the other arguments.
        return CheapYoungFragment.newInstance("", "", city);
    }

    @Override
    public void newsDetails(Context mContext, Map<String, String> params) {
        Intent it = new Intent(mContext, NewsActivity.class);

        // Reads the id, title, imgUrl and url keys; an absent key yields a null extra.
        it.putExtra("nai_id", params.get("id"));
        it.putExtra("shareTitle", params.get("title"));
        it.putExtra("shareTitleImgUrl", params.get("imgUrl"));
        it.putExtra("news_url", params.get("url"));
        it.putExtra("urltype", "1");
        mContext.startActivity(it);
    }

    @Override
    public void luckDraw(Context mContext, Map<String, String> params) {
        Intent it = new Intent(mContext, NewsActivity.class);
        // Marked with type luckdraw and, unlike newsDetails, sets no urltype or nai_id. The
        // activityId key is forwarded as activity_ID.
        it.putExtra("type", "luckdraw");
        it.putExtra("shareTitle", params.get("title"));
        it.putExtra("shareTitleImgUrl", params.get("imgUrl"));
        it.putExtra("luck_url", params.get("url"));
        it.putExtra("activity_ID", params.get("activityId"));
        mContext.startActivity(it);
    }

    @Override
    public void newsActivity(Context mContext) {
        Intent it = new Intent(mContext, CheapyoungActivity.class);
        mContext.startActivity(it);
    }
}
