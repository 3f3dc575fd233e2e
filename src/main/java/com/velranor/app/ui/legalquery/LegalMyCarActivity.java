/*
 * Shows traffic-violation results for the user's cars. A ViewPager holds one summary page per car,
 * and below it a list shows that car's violation records. Car summaries arrive as JSON in the
 * "data" extra. Each selected page calls getWzRult, which fetches that car's records and appends
 * them to the shared `lists` behind the expandable list. With no cars, it opens LegalQueryActivity
 * for a result and rebuilds the pager from the returned records. onCreate must run initViews
 * before initListMsg; the first request's callback uses emptyView and adapter_list, which only
 * initListMsg creates.
 */
package com.velranor.app.ui.legalquery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.MyFragmentPageAdapter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter2;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.LegalBean;
import com.velranor.app.entity.LegalMyCarBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.add_cars.AddCarActivity;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.ShapeLoadingDialog;
import com.velranor.app.views.XListView;

import java.util.ArrayList;
import java.util.List;

public class LegalMyCarActivity extends BaseActivity implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    /**
     * 返回
     */
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 其他接口返回的数据
     */
    private String data;
    /**
     * 小点点的集合
     */
    private List<ImageView> tips = new ArrayList<>();
    /**
     * 装点点的容器
     */
    @BindView(R.id.lv_imgdian)
    LinearLayout lvImgdian;
    /**
     * fragment的容器
     */
    @BindView(R.id.vp_legal_fragment)
    ViewPager vpLegalFragment;
    /**
     * Entry row that reopens LegalQueryActivity; visible at start and hidden once a query result
     * replaces the pager.
     */
    @BindView(R.id.lv_wz)
    LinearLayout lv_wz;
    /**
     * fragment的容器
     */
    private List<Fragment> list_fragment = new ArrayList<>();

    PopupWindow popupWindow;

    private FragmentManager fragmentManager;

    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * 添加其他车
     */
    @BindView(R.id.btn_add_other)
    Button btnLegalqueryOther;

    private Context mContext;

    @BindView(R.id.xlv_illegal)
    XListView xlvIllegal;

    /**
     * 展开适配器
     */
    private XListAdapter2<LegalBean> adapter_list;
    /**
     * 数据源
     */
    private List<LegalMyCarBean> list = new ArrayList<>();
    private List<LegalBean> lists = new ArrayList<>();


    @BindView(R.id.showsmxin)
    TextView wzshowThi;


    @BindView(R.id.image_tishi)
    ImageView imageTishi;

    @BindView(R.id.tishi)
    TextView tishi;

    private Gson gson = new Gson();


    private MyFragmentPageAdapter adapter;

    private LegalMyCarBean mParam1 = new LegalMyCarBean();
    /**
     * 存放展开的条目
     */
    private int wantedPosition = -1;
    /**
     * Launching Intent cached in onCreate; initViews reads "type" and "pai_no" from it.
     */
    private Intent intent;
    /**
     * Shown by the list whenever `lists` is empty. Its text is blanked when a request fails, so an
     * error never reads as "no violations".
     */
    private TextView emptyView;
    /**
     * Index of the selected page; only updated while isOther is false.
     */
    private int currentItem;
    /**
     * Replaced by a new Http object on every getWzRult call.
     */
    private Http http_details;
    /**
     * 空查询
     */
    private boolean isNoCar = false;
    /**
     * 是其他车就不添加pagechanged
     */
    private boolean isOther = false;
    private ImageView img;


    /**
     * 页面被选择
     */
    private ViewPager.OnPageChangeListener FragmentPage = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }

        // Pages and `list` line up by index because initViews fills list_fragment from `list` in
        // the same order. Page n therefore fetches the records of list.get(n).
        @Override
        public void onPageSelected(int position) {
            // After a query result replaces the pager, page changes no longer fetch from the
            // server. The shown records then come from that result.
            if (!isOther){
                //获取当前页卡
                currentItem = position;
                // Dots are only created when there is more than one car, so `tips` is empty
                // otherwise.
                if(list_fragment.size()>1){
                    //设置点点变化的背景
                    Tools.setImageBackground(tips, position);
                }
                // getWzRult appends rather than replaces. Without this clear, the previous car's
                // records would stay above the new ones.
                lists.clear();
                // 刷新适配器
                adapter_list.notifyDataSetChanged();
                getWzRult(list.get(position).getREGULATIONS_ID());
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Set from the query result; onClick passes only its last six characters to AddCarActivity.
     */
    private String vin;
    private String type;
    private String pai_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_my_car);
        // Binding must happen before initViews, which immediately touches the bound views.
        ButterKnife.bind(this);
        mContext = this;
        intent = getIntent();
        initViews();
        initListMsg();
    }


    /**
     * Parses the car list, builds one summary fragment per car and loads the first car's records.
     * With no cars, it switches to the query screen.
     */
    public void initViews() {
        lv_wz.setVisibility(View.VISIBLE);
        data = getIntent().getStringExtra("data");
        type = intent.getStringExtra("type");
        pai_no=intent.getStringExtra("pai_no");
        fragmentManager = getSupportFragmentManager();
        tvTitle.setText("违章查询");
        shapeLoadingDialog = new ShapeLoadingDialog(mContext);
        shapeLoadingDialog.setCanceledOnTouchOutside(true);
        shapeLoadingDialog.setLoadingText("查询中...");
        DataAcquisitionPresenter.addPageRecord(CodeConstants.BREAK_QUERY, mContext);
        if (data != null) {
            // Rows are parsed only when Tools.isThereData finds "total". Otherwise `list` stays
            // empty and the no-car branch below runs.
            if (Tools.isThereData(data, "total")) {
                list.addAll((List<LegalMyCarBean>) gson.fromJson(Tools.getJsonStr(data, "rows"),
                        new TypeToken<List<LegalMyCarBean>>() {
                        }.getType()));
            }
        }

        // With 3 cars, this makes 3 fragments and 3 dots. With 1 car it makes 1 fragment and no
        // dots, since the size check skips addSpot.
        for (int i = 0; i < list.size(); i++) {
            list_fragment.add(LegalMyCarFragment.newInstance(list.get(i), ""));
            if (list.size() > 1) {
                Tools.addSpot(mContext, tips, lvImgdian);
            }
        }

        //页面滑动监听
        vpLegalFragment.addOnPageChangeListener(FragmentPage);
        adapter = new MyFragmentPageAdapter(fragmentManager, list_fragment);
        vpLegalFragment.setAdapter(adapter);
        // Car 0's records are requested directly here instead of through the page listener.
        if (list_fragment.size() > 0) {
            vpLegalFragment.setCurrentItem(0);
            getWzRult(list.get(0).getREGULATIONS_ID());
            if (list_fragment.size() > 1) {
                Tools.setImageBackground(tips, 0);
            }
        } else {
            // Remembered so onActivityResult closes this screen if the query screen returns
            // without data.
            isNoCar = true;
            Intent intent = new Intent(mContext, LegalQueryActivity.class);
            intent.putExtra("intentType", "mycar");
            // The lv_wz click uses the same request code, so both come back through one branch in
            // onActivityResult.
            startActivityForResult(intent, 10086);
        }



    }

    /**
     * With data for the query request, it replaces all cars with one summary built from the
     * returned records. With no data, it only finishes when the screen was opened in no-car mode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case 10086:
                    isOther = true;
                    // Pager, dots, records and cars are all cleared before the single new summary
                    // is added. adapter_list is non-null here because initListMsg ran in onCreate.
                    lists.clear();
                    list_fragment.clear();
                    tips.clear();
                    lvImgdian.removeAllViews();
                    adapter_list.notifyDataSetChanged();
                    list.clear();
                    adapter.notifyDataSetChanged();
                    String otherData = data.getStringExtra("otherData");
                    String pai_no = data.getStringExtra("pai_no");
                    String appCar = data.getStringExtra("appCar");
                    String pic_url = data.getStringExtra("PIC_URL");
                    vin = data.getStringExtra("vin");
                    if (Tools.isThereData(otherData, "total")) {
                        lists.addAll((List<LegalBean>) gson.fromJson(Tools.getJsonStr(otherData, "rows"),
                                new TypeToken<List<LegalBean>>() {
                                }.getType()));

                    }
                    // Counts only rows whose STATUS is "N", the state the list shows as unhandled.
                    // Example: rows (N, FEN 3, MONEY 200), (N, FEN "", MONEY 100) and (Y, FEN 6,
                    // MONEY 50) give count 2, branch 3 and money 300. Empty or null FEN/MONEY is
                    // skipped; non-numeric text throws NumberFormatException.
                    int count = 0;
                    int branch = 0;
                    int money = 0;
                    for (LegalBean legalBean : lists) {
                        if ("N".equals(legalBean.getSTATUS())) {
                            count++;
                            String item_fen = legalBean.getFEN();
                            if (item_fen != null && !("".equals(item_fen))) {
                                branch += Integer.parseInt(item_fen);
                            }
                            String item_money = legalBean.getMONEY();
                            if (item_money != null && !("".equals(item_money))) {
                                money += Integer.parseInt(item_money);
                            }
                        }
                    }
                    // Totals are stored as strings for the fragment's TextViews. PIC_URL is only
                    // set when non-empty, so otherwise the fragment shows its placeholder image.
                    LegalMyCarBean legalMyCarBean = new LegalMyCarBean();
                    legalMyCarBean.setREGIST_NO(pai_no);
                    legalMyCarBean.setTOTAL_MONEY(money + "");
                    legalMyCarBean.setTOTAL_SCORE(branch + "");
                    legalMyCarBean.setCOUNT(count + "");
                    if (pic_url != null && !("".equals(pic_url))) {
                        legalMyCarBean.setPIC_URL(pic_url);
                    }
                    list.add(legalMyCarBean);
                    // `list` was just cleared, so index 0 is the bean built above.
                    list_fragment.add(LegalMyCarFragment.newInstance(list.get(0), ""));
                    adapter.notifyDataSetChanged();
                    adapter_list.notifyDataSetChanged();
                    if (list_fragment.size() > 1) {
                        Tools.addSpot(mContext, tips, lvImgdian);
                        Tools.setImageBackground(tips, 0);
                    }
                    if ("0".equals(Tools.getJsonStr(otherData, "appCar"))) {
                        btnLegalqueryOther.setVisibility(View.GONE);
                    } else {
                        btnLegalqueryOther.setVisibility(View.GONE);
                    }
                    // The tishi hint appears only when the returned appCar extra is "0". The
                    // add-other button and image hint are hidden in both cases.
                    if ("0".equals(appCar)) {
                        btnLegalqueryOther.setVisibility(View.GONE);
                        imageTishi.setVisibility(View.GONE);
                        tishi.setVisibility(View.VISIBLE);
                    } else {
                        btnLegalqueryOther.setVisibility(View.GONE);
                        imageTishi.setVisibility(View.GONE);
                        tishi.setVisibility(View.GONE);
                    }
                    lv_wz.setVisibility(View.GONE);

                    break;
            }
        } else {
            if (isNoCar) {
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Also bound through the view-binding class, which forwards debounced clicks here.
     */
    @OnClick({R.id.btn_back, R.id.btn_add_other, R.id.lv_wz})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add_other:
                Intent it = new Intent(mContext, AddCarActivity.class);
                it.putExtra("type", "legal");
                // Example: for a 17-character vin, substring(11, 17) sends the last six
                // characters. A null, empty or shorter vin sends "".
                if (vin != null && (!"".equals(vin)) && vin.length() >= 6) {
                    it.putExtra("vin", vin.substring(vin.length() - 6, vin.length()));
                } else {
                    it.putExtra("vin", "");
                }
                startActivity(it);
                break;
            // Unlike the no-car start, this launch sets no "intentType" extra. Its result is
            // handled by the same branch.
            case R.id.lv_wz:
                Intent intent = new Intent(mContext, LegalQueryActivity.class);
                startActivityForResult(intent, 10086);
                break;
        }
    }


    /**
     * Starts GONE; the list's setEmptyView later controls its visibility.
     */
    private void initEmptyView() {
        emptyView = new TextView(mContext);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setText("恭喜您，没有违章记录！");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        emptyView.setVisibility(View.GONE);

    }

    /**
     * emptyView is added to the list's parent because setEmptyView only toggles visibility and
     * needs the view already in the layout.
     */
    private void initListMsg() {
        initEmptyView();
        ((ViewGroup) xlvIllegal.getParent()).addView(emptyView);
        xlvIllegal.setEmptyView(emptyView);
        // The adapter holds the same `lists` object that getWzRult and onActivityResult change.
        // Each change shows up after notifyDataSetChanged.
        adapter_list = new XListAdapter2<LegalBean>(mContext, lists, R.layout.item_illegal) {
            @Override
            public void convert(XLViewHolder helper, LegalBean item, int position) {
                String data=item.getOCCUR_DATE();
                // Example: for a 19-character OCCUR_DATE, the result is characters 0–9, a space,
                // REGULATIONS_WEEK, a space, then characters 10–15; the last three are dropped. A
                // null date throws NullPointerException, and one shorter than 10 characters throws
                // StringIndexOutOfBoundsException.
                data=data.substring(0,10)+" "+item.getREGULATIONS_WEEK()+" "+data.substring(data.substring(0,9).length()+1,data.length()-3);
                helper.setText(R.id.tv_illegal_time,data);
                helper.setText(R.id.tv_illegal_money, item.getMONEY());
                helper.setText(R.id.tv_illegal_fen, item.getFEN());
                helper.setText(R.id.tv_illegal_state, "N".equals(item.getSTATUS()) ? "未处理" : "已处理");
                helper.setText(R.id.tv_legalcontent_area, item.getOCCUR_AREA());
                helper.setText(R.id.tv_legalcontent_info, item.getINFO());

                // Only the row whose index equals wantedPosition shows its detail block and the up
                // arrow; -1 collapses every row.
                if (position == wantedPosition && wantedPosition != -1) {
                    helper.setViewHide(R.id.listzhankai, View.VISIBLE);
                    helper.setImageResource(R.id.img_wzdown, R.mipmap.galnovex_wzcx_up);
                } else {
                    helper.setViewHide(R.id.listzhankai, View.GONE);
                    helper.setImageResource(R.id.img_wzdown, R.mipmap.galnovex_wzcx_down);
                }


                if (position - wantedPosition == 1) {
                    helper.setViewHide(R.id.wzview, View.GONE);
                } else {
                    helper.setViewHide(R.id.wzview, View.GONE);
                }
                if (position == 0) {
                    helper.setViewHide(R.id.wzview, View.GONE);
                }

                // Opens LegalChuLiActivity with no extras, whichever row was tapped.
                helper.setOnlick(R.id.btn_wzyd, new XLViewHolder.OnClick() {
                    @Override
                    public void OnClick() {
                        Intent intent = new Intent(mContext, LegalChuLiActivity.class);
                        startActivity(intent);
                    }
                });


            }
        };


        xlvIllegal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // The click position is treated as one more than the adapter index. Example:
                // clicking position 3 expands row 2; clicking it again sets -1 and collapses it.
                if (wantedPosition == position - 1) {
                    wantedPosition = -1;
                } else {
                    wantedPosition = position - 1;
                }

                adapter_list.notifyDataSetChanged();
            }
        });

        // Pull gestures are off; the list is filled only by getWzRult or by the query result.
        xlvIllegal.setPullLoadEnable(false);
        xlvIllegal.setPullRefreshEnable(false);
        xlvIllegal.setAdapter(adapter_list);

    }

    /**
     * 获取违章详情
     */
    public void getWzRult(String regulationsId) {
        // Requests the record list for one car id and appends the parsed rows to `lists`. Callers
        // clear `lists` first.
        String url = Constants.HTTP_URL + "AppRegulations/getRegulationsDetailList.json";
        http_details = new Http();
        Http.ClearParams();
        http_details.addQueryStringParameter("regulationsId", regulationsId);
        http_details.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // On success, the empty-view message is restored even when no rows are added, so
                // an empty result reads as "no violations". On failure, it is blanked and the
                // error is shown instead.
                if (Tools.isSuccess(result)) {
                    if (Tools.isThereData(result, "total")) {
                        lists.addAll((List<LegalBean>) gson.fromJson(Tools.getJsonStr(result, "rows"),
                                new TypeToken<List<LegalBean>>() {
                                }.getType()));
                    }
                    emptyView.setText("恭喜您，没有违章记录！");
                    adapter_list.notifyDataSetChanged();
                } else {
                    emptyView.setText("");
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

}
