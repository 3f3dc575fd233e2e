/*
 * Shows a user's coupons as a paged XListView that can be pulled down to refresh and pulled up for
 * more, driven by two string arguments: the first picks the list kind (1 is the only kind given an
 * adapter here) and the second is the coupon status, which is sent to the server and chooses the
 * row styling. onActivityCreated builds the adapter and calls getData, which sends page parameters
 * through the shared Http instance and appends the parsed rows to list_tickets; onRefresh and
 * upData go back to page one, and onLoadMore moves pageIndex forward. Tapping a row's expand area
 * either collapses the row or calls launchCoupon, which shows a cached usage remark or fetches one
 * through getOne. Two maps keyed by position hold this state: _RemarkMap caches fetched remarks,
 * and _zkmap marks expanded rows so convert can restore them when views are rebound. The loaded
 * flag drops overlapping list requests, and isloading blocks expand clicks while a remark request
 * is in flight.
 */
package com.velranor.app.ui.cardpackage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.adapter.XListAdapter2;
import com.velranor.app.entity.CardActivityBean;
import com.velranor.app.entity.TicketsBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.StringUtil;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IXListViewListener so the list's pull-down and pull-up gestures arrive here as
 * onRefresh and onLoadMore.
 */
public class CardPageContentFragment extends Fragment implements XListView.IXListViewListener {

    private Context mContext;
    private PopupWindow popupWindow;
    /**
     * One Http object, taken from Http.getInstance(), serves both getData and getOne. Each request
     * starts with ClearParams, so parameters left by the previous request are not sent along.
     */
    private Http http = Http.getInstance();
    /**
     * The 1-based page number sent with each list request. onLoadMore raises it before asking, a
     * failed or rejected response lowers it again (never below 1), and every reset sets it back to
     * 1.
     */
    private int pageIndex = 1;
    /**
     * Set while a list request is in flight, so further getData calls are dropped until fail or the
     * callback clears it.
     */
    private boolean loaded = false;
    private boolean isShowing = false;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The list kind. It is parsed with Integer.parseInt wherever it is used, so it must be a
     * decimal integer string or a NumberFormatException is thrown; 1 selects the ticket list.
     */
    private String mParam1;
    /**
     * The coupon status. It is compared as the strings "0", "1" and "2" to pick the row styling,
     * and parsed to an int to send as the request's status or type parameter.
     */
    private String mParam2;
    private View view;
    private XListAdapter<CardActivityBean> adapter_activity;
    private XListAdapter2<TicketsBean> adapter_tickets;
    /**
     * Expand and collapse clicks are ignored while this is set. getOne sets it while its request is
     * in flight and clears it when the response or a failure arrives.
     */
    private boolean isloading = false;
    /**
     * Maps a list position (a boxed Integer) to the remark text of each row that is currently
     * expanded. convert reads it on every bind, so a recycled row view shows the state of the
     * position it now holds, not the one it held before.
     */
    private Map _zkmap = new HashMap();
    /**
     * Maps a position to the remark getOne already fetched for it. Entries stay after a row
     * collapses, so expanding it again needs no request. Both maps are cleared whenever the list
     * goes back to page one, because positions then refer to new rows.
     */
    private Map _RemarkMap = new HashMap();
    /**
     * The list rows for the second list kind. Each successful page is appended with addAll.
     */
    private List<CardActivityBean> list_activity = new ArrayList<CardActivityBean>();
    /**
     * The rows backing adapter_tickets. Pages are appended in order, so a row's position is its
     * index across all pages loaded so far.
     */
    private List<TicketsBean> list_tickets = new ArrayList<TicketsBean>();
    DecimalFormat df = new DecimalFormat("######0");
    @BindView(R.id.xlv_cardpage)
    XListView xlvCardpage;
    private Gson gson = new Gson();
    /**
     * The last remark fetched by getOne for a ticket. It is also copied into both maps, and the
     * rows read it from there.
     */
    private String content_yhq;

    /**
     * Stores both arguments in the fragment's Bundle so the system can recreate the fragment with
     * the same values; onCreate reads them back from there.
     */
    public static CardPageContentFragment newInstance(String param1, String param2) {
        CardPageContentFragment fragment = new CardPageContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * values travel in the arguments Bundle and not as constructor parameters.
     */
    public CardPageContentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments and context are read on every creation, including when the fragment is
        // restored from saved state.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The host activity is kept as the Context for inflating views, reading SharedPreferences,
        // showing errors and sending Http requests.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_card_page_content, container, false);
        // Binding assigns xlvCardpage. The field stays null until this runs, which is why onLoad
        // checks it.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is set up each time the view is created, including after a restore.
            // The empty view is added to the list's parent because setEmptyView only toggles its
            // visibility and does not attach it. It starts GONE so it does not flash before data
            // arrives.
            View emptyView = View.inflate(mContext, R.layout.lv_nodata, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            emptyView.setVisibility(View.GONE);
            ((ViewGroup) xlvCardpage.getParent()).addView(emptyView);
            xlvCardpage.setEmptyView(emptyView);
            // Both pull directions are enabled, and the listener set below receives them as
            // onRefresh and onLoadMore.
            xlvCardpage.setPullRefreshEnable(true);
            xlvCardpage.setPullLoadEnable(true);
            xlvCardpage.setXListViewListener(this);
            // Only list kind 1 gets an adapter here. It uses list_tickets as its data and
            // item_tickets_young as the row layout.
            if (Integer.parseInt(mParam1) == 1) {
                // convert runs each time a row is bound, including to a recycled view, so each
                // status branch below sets both the expanded and the collapsed state of the views
                // it touches.
                adapter_tickets = new XListAdapter2<TicketsBean>(mContext, list_tickets, R.layout.item_tickets_young) {
                    @Override
                    public void convert(final XLViewHolder helper, final TicketsBean item, final int position) {
                        // COUPON_ID is shown as the coupon number. launchCoupon later sends it as
                        // the serialNo of the remark request.
                        helper.setText(R.id.tv_activityNo, item.getCOUPON_ID() + "");
                        // substring(0, 10) keeps the first ten characters of each date, so both
                        // strings must be at least that long or a StringIndexOutOfBoundsException
                        // is thrown. For a value that starts with yyyy-MM-dd, this is the calendar
                        // date.
                        helper.setText(R.id.tv_activitytime, item.getCOUPON_BEGIN().substring(0, 10) + "至" + item.getCOUPON_END().substring(0, 10));
                        helper.setText(R.id.tv_faxinghang, item.getCOUPON_ISSUER());
                        // The fallback label. Type 1 gets 实物兑换, type 0 gets 现金抵扣, and every other
                        // value gets 洗车券. The branches below replace it for types 0, 3 and 4, so
                        // it is shown only for types such as 1 or 2.
                        String type = "";
                        if (item.getCOUPON_TYPE() == 1) {
                            type = "实物兑换";
                        } else if (item.getCOUPON_TYPE() == 0) {
                            type = "现金抵扣";
                        } else {
                            type = "洗车券";
                        }
                        if ("0".equals(mParam2)) {    //未使用
                            // Copied into a final local so the click listener can capture it and
                            // pass it on to launchCoupon.
                            final String typeText = type;
                            // The listener is set again on every bind and captures this bind's
                            // helper and position, so a click acts on the position the row
                            // currently shows.
                            helper.setOnlick(R.id.rl_zhankai, new XLViewHolder.OnClick() {

                                @Override
                                public void OnClick() {
                                    // Clicks made while getOne is in flight are ignored, not
                                    // queued.
                                    if (!isloading) {
                                        // The visibility of ll_directions serves as the expanded
                                        // flag: visible means collapse, anything else means
                                        // expand.
                                        if (helper.getView(R.id.ll_directions).getVisibility() == View.VISIBLE) {
                                            helper.setViewHide(R.id.ll_directions, View.GONE);
                                            helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_zk);
                                            helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_sq);
                                            helper.setText(R.id.TextView29, "使用说明");
                                            helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_sq);
                                            helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_sq);
                                            // Only the expanded marker is removed. The remark
                                            // stays cached in _RemarkMap, so the next expand is
                                            // served without a request.
                                            _zkmap.remove(position);
                                        } else {
                                            // launchCoupon either shows the cached remark at once
                                            // or starts getOne, which expands the row when its
                                            // response arrives.
                                            launchCoupon(helper, position, typeText);
                                        }
                                    }
                                }
                            });


                            // Defaults for a status "0" row: no stamp icon, the currency mark
                            // hidden and the amount shown. The cash branch below turns the
                            // currency mark back on.
                            helper.setViewHide(R.id.img_hui, View.INVISIBLE);
                            helper.setViewHide(R.id.tv_yang, View.GONE);
                            helper.setViewHide(R.id.tv_money, View.VISIBLE);
                            // Coupon types 4, 0 and 3 set their own amount and label. Other types
                            // show the type text with no amount.
                            if (item.getCOUPON_TYPE() == 4) {
                                helper.setTextBold(R.id.tv_yang, 1);
                                helper.setTextBold(R.id.tv_money, 1);
                                helper.setTextSize(R.id.tv_yang, 18);
                                helper.setTextSize(R.id.tv_money, 18);
                                helper.setText(R.id.img_cheap_type, "折扣券");
                                // DISCOUNT is a decimal string multiplied by ten before
                                // formatting, so 0.8 gives 8.0, which printNoMoreZero formats
                                // before 折 is appended. A non-numeric DISCOUNT makes parseDouble
                                // throw a NumberFormatException.
                                helper.setText(R.id.tv_money, StringUtil.printNoMoreZero(Double.parseDouble(item.getDISCOUNT()) * 10) + "折");
                            } else if (item.getCOUPON_TYPE() == 0) {
                                helper.setViewHide(R.id.tv_yang, View.VISIBLE);
                                helper.setTextBold(R.id.tv_yang, 1);
                                helper.setTextBold(R.id.tv_money, 1);
                                helper.setTextSize(R.id.tv_yang, 18);
                                helper.setTextSize(R.id.tv_money, 18);
                                helper.setText(R.id.img_cheap_type, "现金券");
                                helper.setViewHide(R.id.img_hui, View.INVISIBLE);
                                // COUPON_COST is shown as the server returns it, with the currency
                                // mark made visible beside it.
                                helper.setText(R.id.tv_money, item.getCOUPON_COST());
                            } else if (item.getCOUPON_TYPE() == 3) {

                                helper.setTextBold(R.id.tv_yang, 1);
                                helper.setTextBold(R.id.tv_money, 1);
                                helper.setTextSize(R.id.tv_yang, 18);
                                helper.setTextSize(R.id.tv_money, 18);
                                helper.setText(R.id.img_cheap_type, "免费券");
                                helper.setViewHide(R.id.img_hui, View.INVISIBLE);
                                helper.setViewHide(R.id.tv_yang, View.GONE);
                                helper.setText(R.id.tv_money, "免费");
                            } else {
                                // Types without their own branch show the fallback label from
                                // above with an empty amount.
                                helper.setText(R.id.img_cheap_type, typeText);
                                helper.setText(R.id.tv_money, "");
                            }
                            // An entry for this position means the row was expanded, so the remark
                            // is redrawn from the map without a request.
                            if (_zkmap.get(position) != null) {
                                helper.setText(R.id.tv_content, _zkmap.get(position).toString());
                                helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_zk);
                                helper.setText(R.id.TextView29, "收起");
                                LogUtils.e("展开优惠券");
                                helper.setViewHide(R.id.ll_directions, View.VISIBLE);
                                helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_sq);
                                helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_zk);
                                helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_zk);
                            } else {
                                // The collapsed look is set explicitly so a recycled view that was
                                // expanded for another position does not keep that state.
                                helper.setViewHide(R.id.ll_directions, View.GONE);
                                helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_zk);
                                helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_sq);
                                helper.setText(R.id.TextView29, "使用说明");
                                helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_sq);
                                helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_sq);
                            }
                        } else if ("1".equals(mParam2)) {     //已使用
                            // Status "1" rows follow the same expand and collapse flow as status
                            // "0" but use the gray collapse icon and backgrounds.
                            final String typeText = type;
                            helper.setOnlick(R.id.rl_zhankai, new XLViewHolder.OnClick() {

                                @Override
                                public void OnClick() {
                                    if (!isloading) {
                                        if (helper.getView(R.id.ll_directions).getVisibility() == View.VISIBLE) {
                                            LogUtils.e("收起优惠券");
                                            helper.setViewHide(R.id.ll_directions, View.GONE);
                                            helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_zk_gray);
                                            helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_hui);
                                            helper.setText(R.id.TextView29, "使用说明");
                                            helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_sq);
                                            helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_hui);
                                            _zkmap.remove(position);
                                        } else {
                                            launchCoupon(helper, position, typeText);
                                        }
                                    }
                                }
                            });
                            // Restores the expanded state recorded in _zkmap for this position,
                            // using the gray expanded graphics.
                            if (_zkmap.get(position) != null) {
                                helper.setText(R.id.tv_content, _zkmap.get(position).toString());
                                helper.setText(R.id.TextView29, "收起");
                                LogUtils.e("展开优惠券");
                                helper.setViewHide(R.id.ll_directions, View.VISIBLE);
                                helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_zk);
                                helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_sq_gray);
                                helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhqygq_djx_zk);
                                helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhqygq_jx_zk);
                            } else {
                                helper.setText(R.id.TextView29, "使用说明");
                                helper.setViewHide(R.id.ll_directions, View.GONE);
                                helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_zk_gray);
                                helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_hui);
                                helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_sq);
                                helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_hui);
                            }

                            // A status "1" row shows the stamp icon with one fixed image; the
                            // discount branch below hides it again.
                            helper.setViewHide(R.id.tv_money, View.VISIBLE);
                            helper.setViewHide(R.id.img_hui, View.VISIBLE);
                            helper.setImageResource(R.id.img_hui, R.mipmap.galnovex_icon_yhq_ysy);
                            helper.setViewHide(R.id.tv_yang, View.GONE);
                            helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_hui);
                            helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_hui);
                            // The amount rules match status "0", except that a discount coupon
                            // here hides the stamp icon.
                            if (item.getCOUPON_TYPE() == 4) {
                                helper.setTextBold(R.id.tv_yang, 1);
                                helper.setTextBold(R.id.tv_money, 1);
                                helper.setTextSize(R.id.tv_yang, 18);
                                helper.setTextSize(R.id.tv_money, 18);
                                helper.setText(R.id.img_cheap_type, "折扣券");
                                helper.setViewHide(R.id.img_hui, View.INVISIBLE);
                                helper.setText(R.id.tv_money, StringUtil.printNoMoreZero(Double.parseDouble(item.getDISCOUNT()) * 10) + "折");
                            } else if (item.getCOUPON_TYPE() == 0) {
                                helper.setTextBold(R.id.tv_yang, 1);
                                helper.setTextBold(R.id.tv_money, 1);
                                helper.setViewHide(R.id.tv_yang, View.VISIBLE);
                                helper.setText(R.id.img_cheap_type, "现金券");

                                helper.setTextSize(R.id.tv_yang, 18);
                                helper.setTextSize(R.id.tv_money, 18);
                                helper.setText(R.id.tv_money, item.getCOUPON_COST());
                            } else if (item.getCOUPON_TYPE() == 3) {
                                helper.setTextBold(R.id.tv_yang, 1);
                                helper.setTextBold(R.id.tv_money, 1);
                                helper.setTextSize(R.id.tv_yang, 18);
                                helper.setTextSize(R.id.tv_money, 18);
                                helper.setText(R.id.img_cheap_type, "免费券");
                                helper.setViewHide(R.id.tv_yang, View.GONE);

                                helper.setText(R.id.tv_money, "免费");
                            } else {
                                helper.setText(R.id.img_cheap_type, typeText);
                                helper.setText(R.id.tv_money, "");
                            }


                            // The text is grayed for this status. Only colors change here, so the
                            // values written above stay as they are.
                            helper.setTextColor(R.id.tv_2, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.tv_activitytime, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.tv_faxinghang, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.img_cheap_type, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.TextView28, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.TextView29, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.tv_3, getResources().getColor(R.color.hui));

                        } else if ("2".equals(mParam2)) {   //已过期
                            // Status "2" rows use the same gray graphics as status "1" and differ
                            // mainly in the stamp image, which depends on EXPIRE_TYPE.
                            final String typeText = type;
                            helper.setOnlick(R.id.rl_zhankai, new XLViewHolder.OnClick() {
                                @Override
                                public void OnClick() {
                                    // The same guard as the other statuses, except that a click
                                    // made during a getOne request is also logged.
                                    if (isloading) {
                                        LogUtils.e("isLoading!!!!");
                                    } else {
                                        if (helper.getView(R.id.ll_directions).getVisibility() == View.VISIBLE) {
                                            LogUtils.e("收起优惠券");
                                            helper.setViewHide(R.id.ll_directions, View.GONE);
                                            helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_zk_gray);
                                            helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_hui);
                                            helper.setText(R.id.TextView29, "使用说明");
                                            helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_sq);
                                            helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_hui);
                                            _zkmap.remove(position);
                                        } else {
                                            launchCoupon(helper, position, typeText);
                                        }
                                    }
                                }
                            });
                            if (_zkmap.get(position) != null) {
                                helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_zk);
                                helper.setText(R.id.tv_content, _zkmap.get(position).toString());
                                helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhqygq_jx_zk);
                                helper.setText(R.id.TextView29, "收起");
                                LogUtils.e("展开优惠券");
                                helper.setViewHide(R.id.ll_directions, View.VISIBLE);
                                helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_sq_gray);
                                helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhqygq_djx_zk);
                            } else {
                                helper.setText(R.id.TextView29, "使用说明");
                                helper.setViewHide(R.id.ll_directions, View.GONE);
                                helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_zk_gray);
                                helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_hui);
                                helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_sq);
                                helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_hui);
                            }
                            helper.setViewHide(R.id.tv_money, View.VISIBLE);
                            helper.setViewHide(R.id.img_hui, View.VISIBLE);
                            // EXPIRE_TYPE "0" selects one stamp image, and any other value,
                            // including null, selects the other. equals is called on the literal,
                            // so a null value does not throw.
                            if ("0".equals(item.getEXPIRE_TYPE())) {
                                helper.setImageResource(R.id.img_hui, R.mipmap.galnovex_icon_yhq_ygq);
                            } else {
                                helper.setImageResource(R.id.img_hui, R.mipmap.galnovex_icon_yhq_yqx);
                            }

                            helper.setViewHide(R.id.tv_yang, View.GONE);
                            helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_hui);
                            helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_hui);
                            // The amount rules match status "1", except that the stamp stays
                            // visible for discount coupons.
                            if (item.getCOUPON_TYPE() == 4) {
                                helper.setTextBold(R.id.tv_yang, 1);
                                helper.setTextBold(R.id.tv_money, 1);
                                helper.setTextSize(R.id.tv_yang, 18);
                                helper.setTextSize(R.id.tv_money, 18);
                                helper.setText(R.id.img_cheap_type, "折扣券");
                                helper.setText(R.id.tv_money, StringUtil.printNoMoreZero(Double.parseDouble(item.getDISCOUNT()) * 10) + "折");
                            } else if (item.getCOUPON_TYPE() == 0) {
                                helper.setTextBold(R.id.tv_yang, 1);
                                helper.setTextBold(R.id.tv_money, 1);
                                helper.setViewHide(R.id.tv_yang, View.VISIBLE);
                                helper.setText(R.id.img_cheap_type, "现金券");
                                helper.setTextSize(R.id.tv_yang, 18);
                                helper.setTextSize(R.id.tv_money, 18);
                                helper.setText(R.id.tv_money, item.getCOUPON_COST());
                            } else if (item.getCOUPON_TYPE() == 3) {
                                helper.setTextBold(R.id.tv_yang, 1);
                                helper.setTextBold(R.id.tv_money, 1);
                                helper.setTextSize(R.id.tv_yang, 18);
                                helper.setTextSize(R.id.tv_money, 18);
                                helper.setText(R.id.img_cheap_type, "免费券");
                                helper.setViewHide(R.id.tv_yang, View.GONE);
                                helper.setText(R.id.tv_money, "免费");
                            } else {
                                helper.setText(R.id.img_cheap_type, typeText);
                                helper.setText(R.id.tv_money, "");
                            }
                            // The same gray text as status "1"; only colors are changed.
                            helper.setTextColor(R.id.tv_2, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.tv_activitytime, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.tv_faxinghang, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.img_cheap_type, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.TextView28, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.TextView29, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.hui));
                            helper.setTextColor(R.id.tv_3, getResources().getColor(R.color.hui));
                        }
                    }
                };
                // The adapter reads list_tickets directly, so later addAll and clear calls only
                // need notifyDataSetChanged to show.
                xlvCardpage.setAdapter(adapter_tickets);
            }

            // Starts the first list request with the parsed kind and status, using the current
            // pageIndex.
            getData(Integer.parseInt(mParam1), Integer.parseInt(mParam2));
    }

    /**
     * 刷新数据
     */
    public void upData() {
        // A restored fragment shown before onActivityCreated has no adapter yet; onActivityCreated
        // loads page 1 itself.
        if (adapter_tickets == null && adapter_activity == null) {
            return;
        }
        // Clears both maps, resets the page and empties the current list so no old rows stay
        // visible, then requests page one. getData sends nothing while loaded is set.
        _zkmap.clear();
        _RemarkMap.clear();
        pageIndex = 1;
        // Only the list and adapter for this fragment's kind are cleared.
        if (Integer.parseInt(mParam1) == 1) {
            list_tickets.clear();
            adapter_tickets.notifyDataSetChanged();
        } else if (Integer.parseInt(mParam1) == 2) {
            list_activity.clear();
            adapter_activity.notifyDataSetChanged();
        }
        getData(Integer.parseInt(mParam1), Integer.parseInt(mParam2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * type selects the endpoint and the parameter names. Kind 1 sends pageIndex and status, and
     * kind 2 sends pageNo and type (carrying the status value). Both add userId from
     * SharedPreferences and a fixed pageSize of 10; for example, kind 1 on its third page sends
     * pageIndex 3, status and pageSize 10.
     */
    public void getData(int type, final int status) {
        // When loaded is already set the call returns at once, so a second caller neither sends a
        // request nor changes any state.
        if (!loaded) {
            loaded = true;
            String url = "";
            // Parameters pile up on the shared Http instance, so they are cleared before this
            // request's set is added.
            http.ClearParams();
            if (type == 1) {
                url = Constants.HTTP_URL + "AppDiscountTicketAction/getTicketList.json";
                http.addParams("pageIndex", pageIndex + "");
                http.addParams("status", status + "");
            } else if (type == 2) {
                url = Constants.HTTP_URL + "DiscountActivity/checkActivityCode.json";
                http.addParams("type", status + "");
                http.addParams("pageNo", pageIndex + "");
            }
            LogUtils.e(status + "");
            LogUtils.e(pageIndex + "");
            LogUtils.e("" + SharedPreferencesUtils.getValue(mContext, "userId"));
            LogUtils.e(10 + "");
            // userId is read from SharedPreferences on every request rather than cached in a
            // field.
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
            http.addParams("pageSize", "10");

            http.send(url, new Http.MyCallBack() {

                @Override
                public void fail(String errStr) {
                    super.fail(errStr);
                    // On a failure the guard is cleared, the page increment is undone and both
                    // indicators are stopped; rows already shown are kept.
                    loaded = false;
                    // A page that was not fetched is not counted, so the next load-more asks again.
                    if (pageIndex > 1) {
                        pageIndex -= 1;
                    }
                    onLoad();
                }

                @Override
                public void callback(String result) {
                    if (Tools.isSuccess(result)) {
                        // The guard is cleared and the refresh and load-more indicators are
                        // stopped.
                        loaded = false;
                        onLoad();
                        if (type == 2) {
                            // Rows are appended only when the result reports data under total.
                            // Otherwise the list is unchanged and pageIndex stays where it was.
                            if (Tools.isThereData(result, "total")) {
                                list_activity.addAll((List<CardActivityBean>) gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<CardActivityBean>>() {
                                }.getType()));
                                adapter_activity.notifyDataSetChanged();
                            }
                        } else {
                            // Ticket responses nest the page under tickets: totalRecords is
                            // checked on that object and its records array is turned into beans.
                            // Gson needs the TypeToken to build a List of TicketsBean rather than
                            // a list of maps.
                            String data = Tools.getJsonStr(result, "tickets");
                            if (Tools.isThereData(data, "totalRecords")) {
                                list_tickets.addAll((List<TicketsBean>) gson.fromJson(Tools.getJsonStr(data, "records"), new TypeToken<List<TicketsBean>>() {
                                }.getType()));
                                adapter_tickets.notifyDataSetChanged();
                            }
                        }

                    } else {
                        // A response that Tools.isSuccess rejects is shown through showErrMsg and
                        // then handled like a failure: the guard is cleared, the page is lowered
                        // and the indicators are stopped.
                        Tools.showErrMsg(mContext, result);
                        loaded = false;
                        if (pageIndex > 1) {
                            pageIndex -= 1;
                        }
                        onLoad();
                    }

                }
            }, mContext, true);
        }
    }

    /**
     * 根据活动号请求结果，优惠券请求优惠券详细说明，活动请求活动的哪个销售店可用
     */
    private void getOne(int type, String id, final XLViewHolder helper, final int position, final String type_yhq) {
        // Parameters are cleared first because getData uses the same Http instance. Type 1 sends
        // serialNo; any other type sends activityNo and userId.
        http.ClearParams();
        String url = "";
        if (type == 1) {
            url = Constants.HTTP_URL + "AppDiscountTicketAction/loadTicket.json";
            http.addParams("serialNo", id);
        } else {
            url = Constants.HTTP_URL + "DiscountActivity/activeNoDetail.json";
            http.addParams("activityNo", id);
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
            LogUtils.e(id);
        }
        // Set only once the parameters are ready, and cleared in fail or at the end of callback,
        // so expand clicks stay blocked for exactly as long as this request runs.
        isloading = true;
        http.send(url, new Http.MyCallBack() {

            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                // A failed request leaves the row collapsed and caches nothing, so the next tap
                // tries again.
                isloading = false;
            }


            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    if (type == 1) {
                        // The remark is read from the CONPON_USE_REMARK field of the response's
                        // ticket object.
                        content_yhq = Tools.getJsonStr(Tools.getJsonStr(result, "ticket"), "CONPON_USE_REMARK");
                        // Statuses other than "0" get the gray expanded graphics, matching what
                        // convert draws for an expanded row of those statuses.
                        if (!mParam2.equals("0")) {
                            helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhqygq_djx_zk);
                            helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhqygq_jx_zk);
                            helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_sq_gray);
                        } else {
                            helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_zk);
                            helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_zk);
                            helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_sq);
                        }
                        helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_zk);
                        helper.setText(R.id.tv_content, content_yhq);
                        helper.setText(R.id.TextView29, "收起");
                        LogUtils.e("展开优惠券");
                        helper.setViewHide(R.id.ll_directions, View.VISIBLE);
                        // Writing to both maps marks the row as expanded for later binds and keeps
                        // the remark for expanding again after a collapse.
                        _zkmap.put(position, content_yhq);
                        _RemarkMap.put(position, content_yhq);
                    } else {
                        // The activity branch reads dealerName from rows, shows it in
                        // tv_activitydian and stores it in both maps just as the ticket branch
                        // stores its remark.
                        if (Tools.isThereData(result, "total")) {

                            String dealerName = Tools.getJsonStr(Tools.getJsonStr(result, "rows"), "dealerName");
                            Tools.getJsonStr(Tools.getJsonStr(result, "rows"), "modelName");
                            helper.setViewHide(R.id.ll_directions, View.VISIBLE);
                            helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_ico_hdmsq_young_xx);
                            helper.setText(R.id.TextView29, "收起");
                            helper.setText(R.id.tv_activitydian, "活动适用销售店：" + dealerName);
                            _zkmap.put(position, dealerName);
                            _RemarkMap.put(position, dealerName);
                        }
                    }
                } else {
                    // A rejected response shows its error and leaves the row collapsed with
                    // nothing cached.
                    Tools.showErrMsg(mContext, result);
                }
                // Cleared for both success and rejection, so expand and collapse clicks work
                // again.
                isloading = false;

            }
        }, mContext, true);

    }

    @Override
    public void onRefresh() {
        // While a request is in flight the refresh is dropped and the list is left as it is.
        if (loaded) {
            xlvCardpage.stopRefresh();
            return;
        }
        // Both lists are cleared, and any adapter that exists is notified, so a refresh works
        // whichever kind this fragment shows.
        list_activity.clear();
        list_tickets.clear();
        if (adapter_tickets != null) {
            adapter_tickets.notifyDataSetChanged();
        }
        if (adapter_activity != null) {
            adapter_activity.notifyDataSetChanged();
        }
        _zkmap.clear();
        _RemarkMap.clear();
        // Reset after clearing so the request below asks for page one and its rows start at
        // position 0.
        pageIndex = 1;
        getData(Integer.parseInt(mParam1), Integer.parseInt(mParam2));
    }

    /**
     * Every completion path of getData calls this, so the refresh header and the load-more footer
     * stop spinning. The null check skips the calls when xlvCardpage has not been bound.
     */
    private void onLoad() {
        if (xlvCardpage != null) {
            xlvCardpage.stopRefresh();
            xlvCardpage.stopLoadMore();
            // The refresh header shows the time from Tools.gettime as the moment of the last load.
            xlvCardpage.setRefreshTime(Tools.gettime());
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the next page unless a request is in flight. Its rows are appended after those
        // already loaded.
        if (loaded) {
            xlvCardpage.stopLoadMore();
            return;
        }
        // Raised before the request, and getData's failure paths lower it again. For example, with
        // page 2 loaded, a pull-up sends pageIndex 3, and a failure sets it back to 2 so the next
        // pull-up asks for 3 again.
        pageIndex += 1;
        getData(Integer.parseInt(mParam1), Integer.parseInt(mParam2));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Expands a ticket row. If _RemarkMap holds this position's remark, it draws the expanded
     * state at once and marks the position in _zkmap; otherwise getOne fetches the remark and does
     * the same drawing when the response arrives. type is passed through unchanged to getOne.
     */
    private void launchCoupon(XLViewHolder helper, int position, String type) {
        if (_RemarkMap.get(position) != null) {
            // Statuses other than "0" use the gray expanded graphics, matching convert and getOne
            // for the same status.
            if (!mParam2.equals("0")) {
                helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhqygq_djx_zk);
                helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhqygq_jx_zk);
                helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_sq_gray);
            } else {
                helper.setBackground(R.id.ll_juxing, R.mipmap.galnovex_yhq_jx_zk);
                helper.setBackground(R.id.yhq_djx, R.mipmap.galnovex_yhq_djx_zk);
                helper.setBackground(R.id.img_zhankai, R.mipmap.galnovex_yhq_sq);
            }
            helper.setBackground(R.id.ll_YHQ, R.mipmap.galnovex_yhq_bg_zk);
            helper.setText(R.id.tv_content, _RemarkMap.get(position).toString());
            helper.setText(R.id.TextView29, "收起");
            LogUtils.e("展开优惠券");
            helper.setViewHide(R.id.ll_directions, View.VISIBLE);
            // Marking the position in _zkmap makes convert keep the row expanded when it is bound
            // again.
            _zkmap.put(position, _RemarkMap.get(position).toString());
        } else {
            // The ticket at this position in list_tickets supplies the COUPON_ID that getOne sends
            // as serialNo.
            String id = list_tickets.get(position).getCOUPON_ID() + "";
            getOne(1, "" + id, helper, position, type);

        }
    }
}
