/*
 * Shows a paged news list for one city, news type and set of tags, and opens a detail screen when
 * a row is tapped. NewPresenter fetches each page and hands it back through refreshListView, which
 * appends to list_new_date, the list mAdapter draws. The city comes from the location callback
 * (after the location permission is granted) or from the city picker result. The type popup
 * switches newsType between 2 and 1, and the filter popup joins the checked tags from
 * list_shaixuan_date into tag_all. Every fresh load clears the list, notifies the adapter, sets
 * pageNo to 1 and then requests, while pull-up only raises pageNo so that rows accumulate.
 */
package com.velranor.app.young.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.base.BaseImageCommonCallback;
import com.velranor.app.base.LocationBase;
import com.velranor.app.db.MyDBHelper;
import com.velranor.app.db.table.ActivityReadRecordTable;
import com.velranor.app.entity.CheapBean;
import com.velranor.app.entity.QrCodeInfo;
import com.velranor.app.https.Http;
import com.velranor.app.ui.carlife.IntroducerActivity;
import com.velranor.app.ui.huodong.CheapListFragment;
import com.velranor.app.ui.huodong.NewsActivity;
import com.velranor.app.ui.huodong.presenter.NewPresenter;
import com.velranor.app.ui.huodong.view.INewView;
import com.velranor.app.ui.main.iview.IFunctionView;
import com.velranor.app.ui.main.presenter.FunctionPresenter;
import com.velranor.app.ui.set.CityActivity;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.PermissionUtils;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.Sort.SortModel;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.galnovex.lxp.lxp_utils.utils.DensityUtils;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 特惠
 */

public class CheapYoungFragment extends BaseFragment implements View.OnClickListener, IFunctionView, INewView, LocationBase.LocationMap {

    @BindView(R.id.srl_cheapyoungfragment)
    SwipyRefreshLayout srl_cheapyoungfragment;
    @BindView(R.id.btn_dingwei)
    TextView btn_dingwei;
    @BindView(R.id.xlv_cheap)
    RecyclerView xlv_cheap;
    @BindView(R.id.lv_zixun_bt)
    LinearLayout lv_zixun_bt;
    @BindView(R.id.lv_shaixuan_bt)
    LinearLayout lv_shaixuan_bt;
    @BindView(R.id.img_title_back)
    ImageView img_title_back;
    @BindView(R.id.tv_zixun)
    TextView tv_zixun;
    @BindView(R.id.img_zixun_1)
    ImageView img_zixun_1;
    @BindView(R.id.xian_linear_zixun)
    LinearLayout xian_linear_zixun;
    @BindView(R.id.tv_shaixuan)
    TextView tv_shaixuan;
    @BindView(R.id.img_sx_2)
    ImageView img_sx_2;



    private PermissionUtils permissionUtils;
    private CheapListFragment JMCNewsFragment;
    /**
     * Bound to list_new_date by reference, so every change to the rows goes through clear/addAll
     * on that same list followed by notifyDataSetChanged.
     */
    private BaseQuickAdapter<CheapBean,BaseViewHolder> mAdapter;
    /**
     * Page requested next: it starts at 1, every fresh load sets it back to 1, and each pull-up
     * adds one, with no upper bound.
     */
    private int pageNo = 1;
    private Gson gson = new Gson();
    private FunctionPresenter functionPresenter;
    private int nowType = 0;
    private NewPresenter newPresenter;
    private Http http = Http.getInstance();
    /**
     * City sent with every news request, taken from Tools.getCity, from the location callback or
     * from the picker result; the city label mirrors it.
     */
    public String location = "";
    /**
     * Argument key under which newInstance stores the city.
     */
    private static String CITY = "cityname";
    private PopupWindow popupWindow;
    /**
     * Tag options for the filter popup, replaced in place by shaixuan_liebiao; each bean's check
     * flag is the selection state that the confirm button reads.
     */
    private List<CheapBean> list_shaixuan_date = new ArrayList<>();
    private List<CheapBean> list_new_date = new ArrayList<>();
    /**
     * Comma-joined IDs of the checked tags sent with each request; it is emptied by a type switch
     * and stays empty when nothing is checked.
     */
    private String tag_all = "";
    private RecyclerView lv_type;
    private BaseQuickAdapter<CheapBean, BaseViewHolder> adapter;
    /**
     * Current list type, 2 for the first popup entry and 1 for the second; it also forms part of
     * the read-record key and picks the page-record code in getNewsDetails.
     */
    private int newsType=2;
    private boolean isChange_JMC = false;
    private boolean isChange_DLE = false;
    private int mCount = 1;
    /**
     * Database handle used only by isReaded and savaRead for the per-user read records.
     */
    private DbUtils myDBHelper;

    /**
     * Packs the three strings into the fragment arguments, the city under the CITY key.
     */
    public static CheapYoungFragment newInstance(String param1, String param2, String city) {
        CheapYoungFragment fragment = new CheapYoungFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        args.putString(CITY, city);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isInit = false;

        super.onCreate(savedInstanceState);
        // Presenters are built here, before any view exists, because initViews (run from
        // onActivityCreated) already calls newPresenter.tagList.
        functionPresenter = new FunctionPresenter(mContext, this);
        permissionUtils = new PermissionUtils(getActivity());
        myDBHelper = MyDBHelper.getHelper(mContext);
        newPresenter = new NewPresenter(mContext, this);
        // With the permission granted, LocationBase is started with this fragment as its listener,
        // and its getLocation callback triggers the first list load; otherwise the request's
        // answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //判断是否开启了定位权限
            LocationBase locationBase = new LocationBase(mContext, this);
        } else {
            //没有获取定位权限，请求定位权限
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PermissionUtils.PERMISSION_REQUEST_LOCATION);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cheap_young, container, false);
        // Views must be bound before onActivityCreated runs initViews, which touches btn_dingwei,
        // xlv_cheap and the refresh layout.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // location is still empty here unless getLocation has already run, so the label shows
        // whatever Tools.getCity returns for that value.
        location = Tools.getCity(location);
        btn_dingwei.setText(location);
        // Requests the tag options, which the filter button reads from list_shaixuan_date once
        // shaixuan_liebiao has filled it.
        newPresenter.tagList();

        /**
         * 设置列表
         */
        mAdapter = new BaseQuickAdapter<CheapBean, BaseViewHolder>(R.layout.item_cheap_jiangling,list_new_date) {
            @Override
            protected void convert(BaseViewHolder helper, CheapBean item) {
                helper.setText(R.id.tv_cheap_item_time,item.getPUBLISH_DATE());
                helper.setText(R.id.tv_cheap_item_title,item.getTITILE());

                        // The callback resizes the image view to the screen width less 24 dp while
                        // keeping the picture's aspect ratio.
                        x.image().bind((ImageView) helper.getView(R.id.img_cheap_item_head),item.getTITLE_IMAGE(),
                                new BaseImageCommonCallback1(mContext, (ImageView) helper.getView(R.id.img_cheap_item_head),24)
                        );

                helper.setText(R.id.zixun_title,item.getTags_name());

                // Read state is keyed by item id, stored user id and newsType as text, so the same
                // id read under the other type still shows as unread.
                boolean isRead = isReaded(item.getNAI_ID(), SharedPreferencesUtils.getValue(mContext, "userId"), newsType + "");
                // Read titles are drawn gray and unread ones black; the colour is set in both
                // branches because recycled rows keep their last colour.
                if (isRead) {
                    helper.setTextColor(R.id.tv_cheap_item_title, Color.GRAY);
                } else {
                    helper.setTextColor(R.id.tv_cheap_item_title, Color.BLACK);
                }
            }

        };

        // 设置Item点击事件
        xlv_cheap.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list_new_date directly, since the adapter draws exactly that
                // list with no header rows.
                String NAI_ID = list_new_date.get(position).getNAI_ID()+"";
                String shareTitle=list_new_date.get(position).getTITILE();
                String shareTitleImgUrl=list_new_date.get(position).getTITLE_IMAGE();
                    getNewsDetails(NAI_ID,shareTitle,shareTitleImgUrl);
                // The read record is stored after the detail screen is launched, and
                // notifyDataSetChanged rebinds the rows so the title turns gray; with no stored
                // user id nothing is saved and the title stays black.
                savaRead(NAI_ID, SharedPreferencesUtils.getValue(mContext, "userId"), newsType + "");
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        /**
         * 设置刷新监听
         */
        srl_cheapyoungfragment.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull-down reloads page 1 and a pull-up fetches the next page; both wait 1000
                // ms on a Handler before acting.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The spinner is stopped at once, because the request itself runs on
                            // the presenter's side.
                            srl_cheapyoungfragment.setRefreshing(false);
                            pageNo = 1;
                            // Old rows are cleared before the request, since refreshListView only
                            // appends.
                            list_new_date.clear();
                            mAdapter.notifyDataSetChanged();
                                newPresenter.NewsInformation(newsType, pageNo, location, tag_all);

                        }
                    }, 1000);

                } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            srl_cheapyoungfragment.setRefreshing(false);
                            // Example: after the first load (page 1), two pull-ups request pages 2
                            // and 3, and each result is appended below the rows already shown.
                            pageNo++;
                                newPresenter.NewsInformation(newsType, pageNo, location, tag_all);


                        }
                    }, 1000);
                }
            }
        });

        //设置列表的空白图
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.lv_nodata, null);
        // The adapter shows this view whenever list_new_date is empty, for example between a clear
        // and the next result.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);

        xlv_cheap.setLayoutManager(new LinearLayoutManager(mContext));
        xlv_cheap.setAdapter(mAdapter);
    }

    /**
     * btn_menu2 has no bound field; ButterKnife binds the click by resource id alone.
     */
    @Override
    @OnClick({R.id.lv_zixun_bt,R.id.lv_shaixuan_bt,R.id.btn_menu2,R.id.img_title_back})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.lv_zixun_bt) {
            showPop_Sort();
        } else if (i == R.id.lv_shaixuan_bt) {
            // list_shaixuan_date starts non-null, so the real case here is that no tags have
            // arrived yet, or the server returned none.
            if (list_shaixuan_date == null || list_shaixuan_date.size() == 0) {

                Tools.showToast(mContext, "无筛选类型可选");
            } else {
                intTab();
            }
        } else if (i == R.id.btn_menu2) {
            // A cached city list opens the picker at once and passes the current label; without a
            // cache, getAllCity fetches the list and opens the picker without the location extra.
            String allcity = SharedPreferencesUtils.getValue(mContext, "sp_All_city");
            if (!"".equals(allcity) && allcity != null) {
                Intent it = new Intent(mContext, CityActivity.class);
                it.putExtra("allcity", allcity);
                it.putExtra("location", getLoaction());
                // onActivityResult matches this same request code to handle the picked city.
                startActivityForResult(it, 10086);
            } else {
                getAllCity();
            }
        } else if (i == R.id.img_title_back) {
            getActivity().finish();
        }
    }


    /**
     * 获取所有城市
     */
    private void getAllCity() {
        // getNewsDetails adds an id parameter to the same Http singleton, so parameters are
        // cleared before this request is sent.
        String url = Constants.HTTP_URL + "AreaAction/getAllCity.json";
        Http.ClearParams();

        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // Only a successful result that carries "total" data is cached, so later
                    // picker clicks skip the network call.
                    if(Tools.isThereData(result, "total")) {

                        SharedPreferencesUtils.saveValue(mContext, "sp_All_city", result);
                        Intent it = new Intent(mContext, CityActivity.class);
                        it.putExtra("allcity", result);
                        startActivityForResult(it,10086);

                    } else {
                        Tools.showToast(mContext, "暂无数据");
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }

        }, mContext, true);
    }

    /**
     * 获取当前定位城市
     * @return
     */
    public String getLoaction() {
        // Concatenating with "" turns the label's CharSequence into a String.
        return btn_dingwei.getText() + "";
    }

    /**
     * 响应startActivityForResult事件
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String city = "";
        // A null Intent, for example from pressing back, changes nothing for either request code.
        if (data != null) {
            switch (requestCode) {
                case 10086:

                    SortModel area = (SortModel) data.getSerializableExtra("area");
                    // The picked name is saved as the last location before the "市" is removed.
                    SharedPreferencesUtils.saveValue(mContext, "sp_LastLocation", area.getName());

                    city = "";
                    if (!"".equals(area.getName())) {
                        // String.replace removes every "市" in the name, so "X市" becomes "X"; an
                        // empty name leaves the city empty.
                        city = area.getName().replace("市", "");
                    }
                    location = city;
                    btn_dingwei.setText(city);
                    isChange_JMC = true;
                    isChange_DLE = true;

                    // A fresh load in the usual order; tag_all is kept, so the current tag filter
                    // carries over to the new city.
                    list_new_date.clear();
                    mAdapter.notifyDataSetChanged();
                    pageNo = 1;
                        newPresenter.NewsInformation(newsType, pageNo, location, tag_all);


                    break;
                case 10087:
                    // The scan text is parsed as JSON into QrCodeInfo; when Gson yields null, a
                    // toast is shown instead of opening IntroducerActivity.
                    if (resultCode == getActivity().RESULT_OK) {
                        String scanResult = data.getExtras().getString("result");
                        QrCodeInfo qrCodeInfo = gson.fromJson(scanResult, QrCodeInfo.class);
                        if (qrCodeInfo != null) {
                            Intent it = new Intent(mContext, IntroducerActivity.class);
                            it.putExtra("data", qrCodeInfo);
                            startActivity(it);
                        } else {
                            Tools.showToast(mContext, "无法识别当前二维码");
                        }
                    }
                    break;

            }
        }
    }


    /**
     * 资讯按钮的弹出PopupWindow
     */
    private void showPop_Sort() {
        // Both popups share the single popupWindow field, so the open one is dismissed first, and
        // its dismiss listener restores its own button's look.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The button is highlighted while the popup is open, and the onDismiss listener below
        // resets it to the gray arrow.
        img_zixun_1.setImageResource(R.mipmap.galnovex_btn_czxsd_openred2);
        tv_zixun.setTextColor(getResources().getColor(R.color.themeColor));
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_gas_sort, null);

        ListView lv_type = (ListView) contentView.findViewById(R.id.lv_type);
        final String[] sorts = {"品牌资讯","经销商资讯"};
        lv_type.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_expandable_list_item_1, sorts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = getActivity().getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, null);
                ((TextView) view).setText(sorts[position]);
                ((TextView) view).setTextSize(14);
                // The entry whose text equals the current tv_zixun label is drawn in the theme
                // colour, which marks the active type after one has been picked.
                if ((tv_zixun.getText() + "").equals(sorts[position])) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.themeColor));
                } else {
                    ((TextView) view).setTextColor(Color.BLACK);
                }
                // The padding values are raw pixels, not dp.
                view.setPadding(150, 40, 10, 40);

                return view;
            }
        });
        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tv_zixun.setText(sorts[i]);

                // Entry 0 gives newsType 2 and entry 1 gives newsType 1; both clear every tag
                // check and tag_all so the new type starts with no tag filter, and both pass an
                // empty tag string.
                if (i == 0) {
                    for (CheapBean bean : list_shaixuan_date) {
                        bean.setCheck(false);
                    }
                    tag_all = "";

                    list_new_date.clear();
                    mAdapter.notifyDataSetChanged();
                    pageNo = 1;

                    // newsType is set before the request, so later paging and read marks use the
                    // new type.
                    newsType = 2;
                    newPresenter.NewsInformation(newsType, pageNo, location, "");
                    // Records a page visit under the code for the chosen type.
                    DataAcquisitionPresenter.addPageRecord(CodeConstants.NEWS_JMC, mContext);
                    popupWindow.dismiss();

                } else if (i == 1) {
                    for (CheapBean bean : list_shaixuan_date) {
                        bean.setCheck(false);
                    }
                    tag_all = "";

                    list_new_date.clear();
                    mAdapter.notifyDataSetChanged();
                    pageNo = 1;
                    newsType = 1;
                    newPresenter.NewsInformation(newsType, pageNo, location, "");
                    DataAcquisitionPresenter.addPageRecord(CodeConstants.NEWS_DLR, mContext);
                    popupWindow.dismiss();
                }
            }
        });

        // The popup is full screen and focusable; the background drawable is what lets outside
        // touches dismiss it on older Android releases.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img_zixun_1.setImageResource(R.mipmap.galnovex_ico_common_jtx);
                tv_zixun.setTextColor(Color.GRAY);
            }
        });

        PopupWindowUtils.showHelper(getActivity(), popupWindow, lv_zixun_bt);
    }

    /**
     * 筛选tab的弹出pop
     */
    private void intTab() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        img_sx_2.setImageResource(R.mipmap.galnovex_btn_czxsd_openred2);
        tv_shaixuan.setTextColor(getResources().getColor(R.color.themeColor));
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_new_sort, null);
        // The grid adapter shares list_shaixuan_date, so a check flag flipped on a bean shows up
        // after notifyDataSetChanged.
        lv_type = (RecyclerView) contentView.findViewById(R.id.lv_type);
        Button btn_queding = (Button) contentView.findViewById(R.id.queding_bt);
        // Tags are laid out three per row.
        lv_type.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new BaseQuickAdapter<CheapBean, BaseViewHolder>(R.layout.item_recycler_new,list_shaixuan_date) {
            @Override
            protected void convert(BaseViewHolder helper, CheapBean item) {
                helper.setText(R.id.new_recycler_tv,item.getTAGS_NAME());
                if (item.isCheck()) {
                    helper.setBackgroundRes(R.id.new_recycler_tv, R.drawable.bg_new_recycler_tv_red);
                    helper.setTextColor(R.id.new_recycler_tv, getResources().getColor(R.color.themeColor));
                }
                else {
                    helper.setBackgroundRes(R.id.new_recycler_tv, R.drawable.bg_new_recycler_tv_hui);
                    helper.setTextColor(R.id.new_recycler_tv,getResources().getColor(R.color.gray));

                }
            }
        };

        //设置点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheapBean cheapBean = list_shaixuan_date.get(position);
                // Tapping a tag only flips its flag; nothing is requested until the confirm button
                // is pressed.
                cheapBean.setCheck(!cheapBean.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_new_date.clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                tag_all = "";
                // Example: checked tags with IDs 5 and 9 build ",5,9", and substring(1) drops the
                // leading comma to give "5,9"; with nothing checked tag_all stays "" and the
                // substring is skipped.
                for (CheapBean bean : list_shaixuan_date) {
                    if (bean.isCheck()) {
                        tag_all += "," + bean.getTAGS_ID();
                    }
                }
                if (tag_all.length() > 0)
                    tag_all = tag_all.substring(1, tag_all.length());
                // newsType is left unchanged, so the filter applies to the type chosen last.
                newPresenter.NewsInformation(newsType, pageNo, location, tag_all);
                popupWindow.dismiss();
            }
        });

        lv_type.setAdapter(adapter);

        // Unlike the type popup, this one takes only the height its grid needs.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img_sx_2.setImageResource(R.mipmap.galnovex_ico_common_jtx);
                tv_shaixuan.setTextColor(Color.GRAY);
            }
        });

        PopupWindowUtils.showHelper(getActivity(), popupWindow, lv_shaixuan_bt);
    }

    /**
     * 刷新新闻列表接口
     * @param getventlist
     */
    @Override
    public void refreshListView(List<CheapBean> getventlist) {
        // Appends without clearing; callers that want a fresh list clear it before requesting, and
        // an empty page leaves the rows as they are.
        list_new_date.addAll(getventlist);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新筛选类目接口
     * @param getventlist
     */
    @Override
    public void shaixuan_liebiao(List<CheapBean> getventlist) {
        // Replaces the contents in place rather than assigning a new list, because the filter
        // adapter holds this list by reference.
        list_shaixuan_date.clear();
        list_shaixuan_date.addAll(getventlist);
    }

    /**
     * 百度地图定位回调方法
     * @param loc
     */
    @Override
    public void getLocation(BDLocation loc) {
        // A null location or an empty city is ignored, which leaves the label and the list
        // unchanged.
        if (loc != null && !TextUtils.isEmpty(loc.getCity()) ) {

            location = Tools.getCity(loc.getCity());
            // The progress indicator is turned off for this one request only and turned back on
            // right after the call.
            newPresenter.isShowProgress=false;

                // The list is not cleared here, so this uses the current pageNo (1 unless the user
                // has already paged) and appends to any rows already shown.
                newPresenter.NewsInformation(newsType, pageNo, location, tag_all);
            newPresenter.isShowProgress=true;
            // Uses the same preference key that the picker result writes, so the last of the two
            // wins.
            SharedPreferencesUtils.saveValue(mContext, "sp_LastLocation", location);
            btn_dingwei.setText(location);
        }


    }

    /**
     * 判断新闻是查看过
     * @param a_id
     * @param userid
     * @param a_type
     * @return
     */
    private boolean isReaded(String a_id, String userid, String a_type) {
        boolean isRead = false;
        // "".endsWith(userid) is true only for an empty userid, so the lookup runs only for a
        // non-null, non-empty id; without one every item counts as unread.
        if (userid != null && !"".endsWith(userid)) {
            try {
                // The item is read when at least one record matches all three of id, user and
                // type; a DbException is printed and counts as unread.
                if (myDBHelper.count(Selector.from(ActivityReadRecordTable.class).where("a_id", "=", a_id).and("userid", "=", userid).and("a_type", "=", a_type)) > 0) {
                    isRead = true;
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return isRead;
    }

    /**
     * 将阅读过的新闻保存
     * @param a_id
     * @param userid
     * @param a_type
     */
    private void savaRead(String a_id, String userid, String a_type) {
        // Uses the same non-empty user check as isReaded; the record stores the three key fields
        // plus the current time in milliseconds.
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

    /**
     * 获取新闻详情的接口方法
     * @param id
     * @param title
     * @param imageUrl
     */
    private void getNewsDetails(String id,String title,String imageUrl) {
        //经销商资讯
        if (newsType == 1) {
            DataAcquisitionPresenter.addPageRecord(CodeConstants.NEWS_DLR_DETAILED, mContext);
        }
        //品牌资讯
        else if (newsType == 2) {
            DataAcquisitionPresenter.addPageRecord(CodeConstants.NEWS_JMC_DETAILED, mContext);
        }
        // The detail address carries the id as its NAI_ID query parameter and is passed on
        // together with the share title and image for NewsActivity.
        String url = Constants.HTTP_URL + "activity/Detail/go.do"+"?NAI_ID="+id;
        Intent it = new Intent(mContext, NewsActivity.class);
        it.putExtra("nai_id", id);
        it.putExtra("news_url", url);
        it.putExtra("shareTitle",title);
        it.putExtra("shareTitleImgUrl",imageUrl);
        it.putExtra("urltype", "1");
        startActivity(it);

        // A second request for the same id is sent after the screen opens; its callback ignores
        // the result.
        url = Constants.HTTP_URL + "activity/NewsInformation/getNewsInformationById.json";
        Http.ClearParams();
        http.addParams("id", id);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
            }
        }, mContext, false);
    }

    /**
     * 定位权限请求结果回调处理
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the location request code is handled; with no break after it, any case added later
        // would need its own.
        switch (requestCode) {
            case PermissionUtils.PERMISSION_REQUEST_LOCATION:
                // An empty result array counts as a denial, so the toast shows and no
                // location-driven load starts.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获取到定位权限，开启定位
                    LocationBase locationBase = new LocationBase(mContext, this);
                } else {
                    Tools.showToast(getContext(),"需要开启定位权限");
                    // Permission Denied
                }
        }
    }
    /**
     * Image callback that sizes its view to the screen width less a margin and scales the height
     * by the same factor, so the picture keeps its aspect ratio.
     */
    class BaseImageCommonCallback1 extends BaseImageCommonCallback {
        private int marginDp;

        /**
         * This constructor leaves marginDp at 0, so the image fills the full screen width.
         */
        public BaseImageCommonCallback1(Context mContext, ImageView imageView) {
            super(mContext, imageView);
        }

        BaseImageCommonCallback1(Context mContext, ImageView imageView, int marginDp) {
            super(mContext, imageView);
            this.marginDp = marginDp;
        }

        @Override
        public void onSuccess(Drawable result) {
            // Example: with a 1080 px screen and 24 dp at density 3 (72 px), the width is 1008; a
            // 504×300 image then scales by 2.0 to a height of 600.
            int marginPx = DensityUtils.dp2px(mContext, marginDp);
            // The cast to double keeps the scale fractional; integer division would round a factor
            // such as 1.5 down to 1.
            double scale = (ScreenUtils.getScreenWidth(mContext) - marginPx) / (double) result.getIntrinsicWidth();
            double scaledHeight = result.getIntrinsicHeight() * scale;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = ScreenUtils.getScreenWidth(mContext) - marginPx;
            // The height is truncated to whole pixels, while the width is set from the same screen
            // and margin numbers used for the scale.
            params.height = (int) scaledHeight;
            imageView.setLayoutParams(params);
            imageView.setImageDrawable(result);

        }
    }
}
