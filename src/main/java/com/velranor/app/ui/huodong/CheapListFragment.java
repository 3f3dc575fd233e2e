/*
 * Shows a paged, pull-to-refresh list of CheapBean items for one category (mParam1), filtered by a
 * tag string, and opens a detail screen for a tapped item. updata resets to page 1 and asks
 * NewPresenter for data, and onLoadMore asks for the next page. The presenter hands each page back
 * through refreshListView, which appends it to the list the adapter displays. Read state is kept
 * per item, user and category in a local table: taps write a record, and each row bind queries it
 * to grey out read titles. Every request also sends the location held by the parent, which must be
 * a CheapYoungFragment.
 */
package com.velranor.app.ui.huodong;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.base.BaseImageCommonCallback;
import com.velranor.app.db.MyDBHelper;
import com.velranor.app.db.table.ActivityReadRecordTable;
import com.velranor.app.entity.CheapBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.huodong.presenter.NewPresenter;
import com.velranor.app.ui.huodong.view.INewView;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.views.XListView;
import com.velranor.app.young.main.CheapYoungFragment;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.galnovex.lxp.lxp_utils.utils.DensityUtils;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * The ValidFragment lint check is suppressed because of the constructor taking a DbUtils; onCreate
 * fetches its own helper regardless of which constructor ran.
 */
@SuppressLint("ValidFragment")
public class CheapListFragment extends BaseFragment implements XListView.IXListViewListener, INewView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Category code sent to the presenter and stored as the read record's a_type. It defaults to 1
     * when no arguments are set, and the value 1 also picks the dealer page-record code in
     * getNewsDetails.
     */
    private int mParam1 = 1;
    private String mParam2;
    /**
     * Page being requested: 1 after any reset, then increased by one on each load-more.
     */
    private int pageNo = 1;
    private Gson gson = new Gson();
    private Http http = Http.getInstance();

    private List<CheapBean> list_news = new ArrayList<>();
    /**
     * Backing list the adapter renders; every page delivered to refreshListView is appended here.
     */
    private List<CheapBean> list = new ArrayList<>();
    private View emptyView;


    @BindView(R.id.xlv_cheap)
    XListView xlvCheap;


    private XListAdapter<CheapBean> adapter;
    private boolean fristLoad = true;
    /**
     * Current tag filter, remembered so refresh and load-more repeat the last filter.
     */
    private String tages = "";
    private DbUtils myDBHelper;
    private NewPresenter newPresenter;

    public CheapListFragment() {
    }

    public CheapListFragment(DbUtils myDBHelper) {
        this.myDBHelper = myDBHelper;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        isInit = false;
        isParam = false;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        mContext = getActivity();
        // Any helper passed to the constructor is replaced here by the one from MyDBHelper, so
        // read records always go through that one.
        myDBHelper = MyDBHelper.getHelper(mContext);
        newPresenter = new NewPresenter(mContext, this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cheap_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();

        // The empty view is added to the list's own parent and registered with setEmptyView, so it
        // appears when the adapter has no rows and is hidden otherwise.
        emptyView = View.inflate(mContext, R.layout.lv_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) xlvCheap.getParent()).addView(emptyView);
        xlvCheap.setEmptyView(emptyView);
        // The first load uses the empty tag filter.
        updata(tages);
    }

    /**
     * Arguments go into a Bundle so mParam1 and mParam2 survive recreation; the DbUtils reaches
     * only the instance created here.
     */
    public static CheapListFragment newInstance(int param1, String param2, DbUtils myDBHelper) {
        LogUtils.e("==newInstance" + param1);
        CheapListFragment fragment = new CheapListFragment(myDBHelper);
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Starts a fresh query for the given tags. The page resets to 1, and the rows are cleared and
     * redrawn before the request so old rows never mix with the new results. The parent fragment
     * must be a CheapYoungFragment, or the cast below throws.
     */
    public void updata(String tagess) {
        tages = tagess;
        pageNo = 1;
        list.clear();
        list_news.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();

        LogUtils.e(mParam1 + "," + pageNo);

        // Creates the presenter on demand in case updata runs before onCreate has made one.
        if (newPresenter == null) {
            newPresenter = new NewPresenter(mContext, this);
        }
        LogUtils.e("mParam1:" + mParam1 + "================= pageNo:" + pageNo);
        if (newPresenter != null) {
            newPresenter.NewsInformation(mParam1, pageNo,
                    ((CheapYoungFragment) getParentFragment()).location, tages);
        }

    }

    /**
     * 判断是否已读
     */
    private boolean isReaded(String a_id, String userid, String a_type) {
        boolean read = false;
        // "".endsWith(userid) is true only for an empty id, so the lookup runs only for a
        // non-empty user; with no user, every item counts as unread.
        if (userid != null && !"".endsWith(userid)) {

            try {
                // Counts rows matching all three keys, and one or more means read. A database
                // error is printed and the item is then treated as unread.
                long count = myDBHelper.count(Selector.from(ActivityReadRecordTable.class).where("a_id", "=", a_id).and("userid", "=", userid).and("a_type", "=", a_type));
                if (count > 0) {
                    read = true;

                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            return read;
        } else {
            return false;
        }

    }

    /**
     * 存储已读信息
     * userid
     * time
     * aid
     */
    private void savaRead(String a_id, String userid, String a_type) {
        // Uses the same non-empty user check as isReaded, so nothing is stored without a user. The
        // record carries the current time in milliseconds, and saveOrUpdate handles a record that
        // already exists.
        if (userid != null && !"".endsWith(userid)) {
            ActivityReadRecordTable activityReadRecordTable = new ActivityReadRecordTable();
            activityReadRecordTable.setA_id(a_id);
            activityReadRecordTable.setA_time(System.currentTimeMillis());
            activityReadRecordTable.setA_type(a_type);
            activityReadRecordTable.setUserid(userid);
            try {
                myDBHelper.saveOrUpdate(activityReadRecordTable);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void shaixuan_liebiao(List<CheapBean> list_news) {

    }

    private void initViews() {

        // Each row shows the date, title, image and tag name, then colours the title grey
        // (0xff888888) if read or black otherwise. The read check queries the database once per
        // bind.
        adapter = new XListAdapter<CheapBean>(mContext, list, R.layout.item_cheap_jiangling) {
            @Override
            public void convert(XLViewHolder helper, CheapBean item) {

                helper.setText(R.id.tv_cheap_item_time, item.getPUBLISH_DATE());
                helper.setText(R.id.tv_cheap_item_title, item.getTITILE());

                ImageView imageView = (ImageView) helper.getView(R.id.img_cheap_item_head);
                // The callback resizes the image view to the screen width minus a 24 dp margin
                // once the image loads.
                x.image().bind(imageView, item.getTITLE_IMAGE(),
                        new BaseImageCommonCallback1(
                                mContext, (ImageView) helper.getView(R.id.img_cheap_item_head), 24)

                );
                helper.setText(R.id.zixun_title, item.getTags_name());
                boolean read = isReaded(item.getNAI_ID(),
                        SharedPreferencesUtils.getValue(mContext, "userId"), mParam1 + "");
                if (read) {
                    //灰色
                    helper.setTextColor(R.id.tv_cheap_item_title, 0xff888888);
                } else {
                    helper.setTextColor(R.id.tv_cheap_item_title, Color.BLACK);
                }
            }
        };

        xlvCheap.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Position 0 is not treated as a data row, so taps there are ignored and data sits
                // at position - 1. For example, tapping position 1 opens list.get(0).
                if (position >= 1) {

                    String NAI_ID = list.get(position - 1).getNAI_ID() + "";
                    String shareTitle = list.get(position - 1).getTITILE();
                    String shareTitleImgUrl = list.get(position - 1).getTITLE_IMAGE();


                    getNewsDetails(NAI_ID, shareTitle, shareTitleImgUrl);
                    // Saving the read record and then calling notifyDataSetChanged redraws the
                    // tapped title in grey.
                    savaRead(NAI_ID,
                            SharedPreferencesUtils.getValue(mContext, "userId"), mParam1 + "");
                    adapter.notifyDataSetChanged();
                }


            }
        });

        xlvCheap.setPullLoadEnable(true);
        xlvCheap.setPullRefreshEnable(true);
        xlvCheap.setXListViewListener(this);

        xlvCheap.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 1 with the current tag filter.
        pageNo = 1;
        list.clear();
        list_news.clear();
        updata(tages);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        // Advances the page and requests it with the same category, location and tags;
        // refreshListView appends the result rather than replacing the list.
        pageNo = pageNo + 1;
        newPresenter.NewsInformation(mParam1, pageNo, ((CheapYoungFragment) getParentFragment()).location,
                tages);
    }

    private void getNewsDetails(String id, String title, String imageUrl) {
        // Category 1 is logged with the dealer detail code, and every other category with the
        // other detail code.
        if (mParam1 == 1)
        {
            DataAcquisitionPresenter.addPageRecord(CodeConstants.NEWS_DLR_DETAILED, mContext);
        } else {
            DataAcquisitionPresenter.addPageRecord(CodeConstants.NEWS_JMC_DETAILED, mContext);
        }

        // The detail page URL carries the item id. The title and image URL travel along as share
        // data for NewsActivity.
        String url = Constants.HTTP_URL + "activity/Detail/go.do?NAI_ID=" + id;
        Intent it = new Intent(mContext, NewsActivity.class);
        it.putExtra("nai_id", id);
        it.putExtra("news_url", url);
        it.putExtra("shareTitle", title);
        it.putExtra("shareTitleImgUrl", imageUrl);
        it.putExtra("urltype", "1");
        startActivity(it);

        // After the detail screen is opened, the item id is also posted to a second endpoint. The
        // callback is empty, so the response is discarded.
        url = Constants.HTTP_URL + "activity/NewsInformation/getNewsInformationById.json";
        Http.ClearParams();
        http.addParams("id", id);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
            }
        }, mContext, false);
    }

    @Override
    public void refreshListView(List<CheapBean> list_news) {
        // The null check covers a page arriving while no view is bound. Both the refresh and
        // load-more indicators are stopped, whichever one started the request.
        if (xlvCheap != null) {
            xlvCheap.stopRefresh();
            xlvCheap.stopLoadMore();
        }
        list.addAll(list_news);
        if (adapter != null) adapter.notifyDataSetChanged();
        else LogUtils.e("======================================");
    }

    /**
     * Image callback that, on success, fits the image to the screen width minus a margin of bj dp
     * and keeps its aspect ratio. With the two-argument constructor bj stays 0, which gives the
     * full screen width.
     */
    class BaseImageCommonCallback1 extends BaseImageCommonCallback {

        private int bj;

        public BaseImageCommonCallback1(Context mContext, ImageView imageView) {
            super(mContext, imageView);
        }

        public BaseImageCommonCallback1(Context mContext, ImageView imageView, int bj) {
            super(mContext, imageView);
            this.bj = bj;
        }

        @Override
        public void onSuccess(final Drawable result) {

            // Example: with a screen width of 1080 px and a bjn of 72 px, the width is 1008. A 500
            // x 250 drawable then gets scale 2.016 and height 504.
            int bjn = DensityUtils.dp2px(mContext, bj);
            double scale = ((ScreenUtils.getScreenWidth(mContext)
                    - bjn) / (double) result.getIntrinsicWidth());
            double scaledHeight = (result.getIntrinsicHeight() * scale);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // 获取imageView的布局参数
            params.width = ScreenUtils.getScreenWidth(mContext) - bjn;// 设置图片显示的宽
            // The scaled height is truncated to an int.
            params.height = (int) scaledHeight;// 设置图片显示的高
            imageView.setLayoutParams(params);
            imageView.setImageDrawable(result);
        }
    }

}
