/*
 * Keeps a growing list of parking lots near a position, loaded from the server a page at a time,
 * and derives the list the view shows by filtering on lot kind and then, if a sort was chosen,
 * sorting. nearPark starts over at page 1, and nextPage asks for the following page. Each
 * successful page is appended to all, then screen rebuilds shown from all and re-applies the last
 * sort. The view therefore always gets the whole filtered list, not only the new page, and it gets
 * null when a request fails.
 */
package com.velranor.app.ui.parking.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.entity.ParkBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.parking.contract.ParkContract;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Loads the parking lots near a position page by page, and filters and sorts them for the
 * screen.
 */
public class ParkPresenter implements ParkContract.Presenter {
    /**
     * Path of the nearby-parking query, under Constants.HTTP_URL.
     */
    public static String NEAR_PARK_PATH = "park/nearPark.json";
    /**
     * Sent as pageSize with every request; pageNo counts pages of this size.
     */
    private static final int PAGE_SIZE = 10;

    private Context mContext;
    private ParkContract.View mView;
    private Http http = new Http();
    private String lng;
    private String lat;
    /**
     * pageNo starts at 1, type starts at "全部" (show every kind), and a sortType of -1 means no
     * sort chosen yet.
     */
    private int pageNo = 1;
    private String type = "全部";
    private int sortType = -1;
    /**
     * Every lot loaded so far; the view gets the ones of the chosen kind.
     */
    private List<ParkBean> all = new ArrayList<>();
    /**
     * The filtered list last handed to the view; screen replaces it and gasSort sorts it in place.
     */
    private List<ParkBean> shown = new ArrayList<>();

    public ParkPresenter(Context mContext, ParkContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void nearPark(String lng, String lat) {
        this.lng = lng;
        this.lat = lat;
        // A new position drops the lots of the old one and starts again from page 1.
        pageNo = 1;
        all.clear();
        load();
    }

    @Override
    public void nextPage() {
        // The page number is raised before the request; fail and an unsuccessful result lower it
        // again, so a retry asks for the same page.
        pageNo++;
        load();
    }

    private void load() {
        // Parameters are cleared before adding, so each request carries only this call's position
        // and page.
        Http.ClearParams();
        http.addParams("lng", lng);
        http.addParams("lat", lat);
        http.addParams("pageNo", pageNo + "");
        http.addParams("pageSize", PAGE_SIZE + "");
        http.send(Constants.HTTP_URL + NEAR_PARK_PATH, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                // Page 1 is never lowered, so pageNo cannot drop below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                mView.nearPark(null);
            }

            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    List<ParkBean> page = new Gson().fromJson(Tools.getJsonStr(result, "rows"),
                            new TypeToken<List<ParkBean>>() {
                            }.getType());
                    // A page that parses to null adds nothing, but the view still gets the current
                    // filtered list through screen.
                    if (page != null) {
                        all.addAll(page);
                    }
                    // Re-filtering with the stored type keeps the user's kind and sort choices
                    // across pages.
                    screen(type);
                } else {
                    Tools.showErrMsg(mContext, result);
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    mView.nearPark(null);
                }
            }
        }, mContext, true);
    }

    @Override
    public void screen(String type) {
        this.type = type;
        shown = new ArrayList<>();
        for (ParkBean bean : all) {
            // "全部" keeps every lot; any other type keeps only lots whose CCFL equals it exactly.
            if ("全部".equals(type) || type.equals(bean.getCCFL())) {
                shown.add(bean);
            }
        }
        // A sort already chosen is applied again, so newly loaded lots fall into place instead of
        // sitting unsorted at the end.
        if (sortType >= 0) {
            gasSort(sortType);
        } else {
            mView.nearPark(shown);
        }
    }

    @Override
    public void gasSort(final int type) {
        sortType = type;
        // Collections.sort is stable, so lots with equal keys keep the order they were loaded in.
        Collections.sort(shown, new Comparator<ParkBean>() {
            @Override
            public int compare(ParkBean lhs, ParkBean rhs) {
                if (type == 0) {
                    // Type 0 sorts ascending by distance, compared as numbers: "0.8" comes before
                    // "1.2", and "10" comes after "3" rather than before it as in text order.
                    return Double.compare(number(lhs.getJvli()), number(rhs.getJvli()));
                }
                // Any other type swaps the arguments to sort by free spaces, most first: KCW "10",
                // "3" and null come out in the order 10, 3, 0.
                return Double.compare(number(rhs.getKCW()), number(lhs.getKCW()));
            }
        });
        mView.nearPark(shown);
    }

    /**
     * A missing or non-numeric value counts as 0.
     */
    private static double number(Object value) {
        try {
            // String.valueOf turns null into "null", which fails to parse and so counts as 0, the
            // same as "abc"; "12.5" gives 12.5.
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
