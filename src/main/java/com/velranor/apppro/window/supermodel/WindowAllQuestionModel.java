/*
 * Searches FAQs page by page and loads all search keywords, both through SuperHttpUtil GETs whose
 * results are passed unchanged to the listener. The search reads title and page from
 * listener.requstData(), while the keyword request takes no input.
 */
package com.velranor.apppro.window.supermodel;

import android.text.TextUtils;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowAllQuestionContract;
import com.velranor.apppro.window.utils.SuperHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class WindowAllQuestionModel implements WindowAllQuestionContract.Model {
    private static final String TAG = "WindowAISearchModel";

    @Override
    public void setOnDataListener(final OnDataListener listener) {
        Map<String, String> map = listener.requstData();
        String faqTitle = map.get("faqTitle");
        // A null or empty title becomes "", so faqTitle is always sent, as an empty string when no
        // term was given.
        if (TextUtils.isEmpty(faqTitle)) {
            faqTitle = "";
        }

        // Page is passed through as given, so a missing entry is stored as a null value.
        String page = map.get("page");

        Map<String, String> maps = new HashMap<>(2);
        maps.put("page", page);
        maps.put("faqTitle", faqTitle);
        maps.put("url", "uap/manage/searchFaqsPage");
        SuperHttpUtil.getInstance().newGet(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String result) {
                listener.failData(result);
            }
        });
    }

    @Override
    public void setOnKeyWordListener(final OnDataListener listener) {
        // Keywords need no parameters; the map carries only the endpoint.
        Map<String, String> maps = new HashMap<>();
        maps.put("url", "uap/manage/getAllKeywords");
        SuperHttpUtil.getInstance().newGet(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }

            @Override
            public void onFail(String result) {
                listener.failData(result);
            }
        });
    }
}
