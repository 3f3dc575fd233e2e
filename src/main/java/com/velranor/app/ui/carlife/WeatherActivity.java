/*
 * Shows one city's weather, fuel prices and traffic-restriction text, and lets the user switch
 * city or open the fuel price list. onCreate asks TodayPresenter for both data sets and
 * LimitPresenter is asked for the restriction text once the weather names a city; the results come
 * back through the TodayContract.View and ILimitView callbacks. setWeatherData maps today and the
 * next six days onto positions in the forecast list (wIndexns), fills the header views, and feeds
 * every forecast day after the first into a horizontally paged RecyclerView with page dots. The
 * weatherB and gasB flags are shared by both data callbacks, so the loading dialog closes only
 * after both have arrived.
 */
package com.velranor.app.ui.carlife;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.WeatherInfo;
import com.velranor.app.ui.set.CityActivity;
import com.velranor.app.ui.today.contract.TodayContract;
import com.velranor.app.ui.today.presenter.TodayPresenter;
import com.velranor.app.ui.main.iview.ILimitView;
import com.velranor.app.ui.main.presenter.LimitPresenter;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.DateUtil;
import com.velranor.app.views.Sort.SortModel;
import com.velranor.app.views.calendar.PagingScrollHelper;
import com.velranor.kotlin.model.ToDayOilPriceBean;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 天气，油价
 */
public class WeatherActivity extends BaseActivity implements View.OnClickListener, TodayContract.View, ILimitView {

    @BindView(R.id.lv_status_bar)
    LinearLayout lv_status_bar;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.lv_swichcity)
    LinearLayout lv_swichcity;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_weather_time)
    TextView tvWeatherTime;
    @BindView(R.id.tv_weather_shidu)
    TextView tvWeatherShidu;
    @BindView(R.id.tv_weather_pm)
    TextView tvWeatherPM;
    @BindView(R.id.tv_weather_feng)
    TextView tvWeatherFeng;
    @BindView(R.id.tv_weather_aqi)
    TextView tvWeatherAqi;
    @BindView(R.id.tv_weather_today)
    TextView tvWeatherToday;
    @BindView(R.id.tv_weather_you_title)
    TextView tvWeatherYouTitle;
    @BindView(R.id.tv_weather_you_next)
    TextView tvWeatherYouNext;
    @BindView(R.id.tv_weather_yi_title)
    TextView tvWeatherYiTitle;
    @BindView(R.id.tv_weather_yi_content)
    TextView tvWeatherYiContent;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_weatherdetails_you_92)
    TextView tv_weatherdetails_you_92;
    @BindView(R.id.tv_weatherdetails_you_95)
    TextView tv_weatherdetails_you_95;
    @BindView(R.id.tv_weatherdetails_you_98)
    TextView tv_weatherdetails_you_98;
    @BindView(R.id.tv_weatherdetails_you_0)
    TextView tv_weatherdetails_you_0;
    @BindView(R.id.img_weather_today)
    ImageView imgWeatherToday;
    @BindView(R.id.tv_weather_yujing)
    TextView tv_limit;//限行
    @BindView(R.id.tv_now_weather)
    TextView mNowWeatherText;//当天天气情况
    @BindView(R.id.lv_weather_aqi)
    LinearLayout mWeatherAqiLayout;
    @BindView(R.id.lv_weather_pm)
    LinearLayout mWeatherPmLayout;
    @BindView(R.id.weather_lv_dotsright)
    LinearLayout mDotsLayout;//点图

    @BindView(R.id.lv_weather_gas)
    LinearLayout lv_weather_gas;
    /**
     * Both flags are cleared before every pair of requests (onCreate and city change) and set by
     * their callbacks; dissDialog checks both.
     */
    private boolean gasB;//油价页面刷新
    private boolean weatherB;//天气页面刷新

    private TodayPresenter mTodayPresenter;
    private LimitPresenter mLimitPresenter;
    private BaseQuickAdapter<WeatherInfo.DailyForecastEntity, BaseViewHolder> mAdapter;
    private WeatherInfo mWeatherInfo;
    private PagingScrollHelper mPageScrollHelper;
    private View mRootView;

    /**
     * 下标0为今日，1~6为今日之后的第几天，
     * 保存的是该日在预报列表中的位置，-1表示没有该日数据
     */
    private int[] wIndexns = new int[]{-1, -1, -1, -1, -1, -1, -1};
    //点图
    private List<ImageView> list_dotimgs = new ArrayList<>();
    private int currentIndex = 0;//点图 下标
    private View contentView;
    private TextView tv_pop_weather_yujing_title;
    private TextView tv_pop_weather_yujing_content;
    private Button btn_pop_weather_yujing_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept because the restriction popup is built and positioned against
        // it.
        mRootView = getLayoutInflater().inflate(R.layout.activity_weather, null);
        setContentView(mRootView);
        mContext = this;
        ButterKnife.bind(this);
        initViews();
        //设置用户切换后刷新页面--页面加载完成控制
        weatherB = false;
        gasB = false;
        //数据--加载提示
        loading();
        mTodayPresenter = new TodayPresenter(mContext, this);
        mLimitPresenter = new LimitPresenter(mContext, this);
        // Empty codes are sent for the first load; after a city change, onActivityResult sends
        // that area's codes instead.
        mTodayPresenter.setOilPrice("");
        mTodayPresenter.setWeatherData("");

    }


    private void initViews() {
        // Records a visit to this page under the TODAY_INFO code before any views are filled.
        DataAcquisitionPresenter.addPageRecord(CodeConstants.TODAY_INFO, mContext);
        // Sizes the top spacer to the status bar height so the content starts below it.
        lv_status_bar.getLayoutParams().height = ScreenUtils.getStatusHeight(mContext);
        // Long restriction text scrolls inside its TextView instead of growing the layout.
        tv_limit.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Header date is today's short date string followed by its weekday from DateUtil.
        tvWeatherTime.setText(VeDate.getStringDateShort() + "  " + DateUtil.getWeekStr(VeDate.getStringDateShort()));
        initPopYuJing();
        // The helper pages the forecast RecyclerView; each page change updates the dot images, and
        // it is skipped when there are no dots (a single page).
        mPageScrollHelper = new PagingScrollHelper();
        mPageScrollHelper.setUpRecycleView(mRecyclerView);
        mPageScrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                if (list_dotimgs.size() != 0)
                    Tools.setImageBackground5(list_dotimgs, index);
            }
        });
    }

    /**
     * 初始化限行信息pop
     */
    private void initPopYuJing() {
        // The popup view is inflated and wired once here; setPopYuJing later shows the same window
        // centred on the root view.
        contentView = getLayoutInflater().inflate(R.layout.pop_weather_yujing, null);
        tv_pop_weather_yujing_title = (TextView) contentView.findViewById(R.id.tv_pop_weather_yujing_title);
        tv_pop_weather_yujing_content = (TextView) contentView.findViewById(R.id.tv_pop_weather_yujing_content);
        btn_pop_weather_yujing_ok = (Button) contentView.findViewById(R.id.btn_pop_weather_yujing_ok);
        popupWindow = PopupWindowUtils.showPop(mContext, contentView, mRootView);
        tv_pop_weather_yujing_title.setText("");
        String html = "<p></p>";
        tv_pop_weather_yujing_content.setText(Html.fromHtml(html));
        btn_pop_weather_yujing_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OK button only dismisses the window, so it can be shown again without
                // rebuilding it.
                popupWindow.dismiss();
            }
        });
    }

    private PopupWindow popupWindow;

    @OnClick({R.id.btn_back, R.id.lv_weather_gas, R.id.lv_swichcity})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.lv_swichcity:
                Intent it = new Intent(mContext, CityActivity.class);
                it.putExtra("intent_type", "weather");
                // The request code must match the case in onActivityResult, which reads the chosen
                // area from the result.
                startActivityForResult(it, 10086);
                break;
            case R.id.lv_weather_gas:
                //油价
                Intent inte = new Intent(mContext, GasListActivity.class);
                startActivity(inte);
                break;

        }
    }

    @Override
    public String getLimitData() {
        // Returns whatever text the restriction view currently holds, so it reflects the last
        // setLimitData call.
        return tv_limit.getText().toString();
    }

    @Override
    public void setLimitData(String limit) {
        tv_limit.setText(limit);
    }

    private void setPopYuJing() {
        popupWindow.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any result that carries data is treated as a city choice.
        if (data != null) {
            switch (requestCode) {
                case 10086:
                    // The "area" extra is cast to SortModel; its manager code drives the oil price
                    // request and its id drives the weather request.
                    SortModel model = (SortModel) data.getSerializableExtra("area");
                    loading();
                    mTodayPresenter.setOilPrice(model.getManagerCode());
                    mTodayPresenter.setWeatherData(model.getId());
                    // Flags are cleared again so the new loading dialog waits for both fresh
                    // callbacks.
                    weatherB = false;
                    gasB = false;
                    break;
            }
        }
    }

    /**
     * 拿到当前日期以及之后6天的数据在预报列表中的下标
     *
     * @param weatherInfo
     */
    private void getWeatherDataIndex(WeatherInfo weatherInfo, String wtime) {
        // Fills wIndexns by comparing the first ten characters of each forecast date with today
        // and the six dates after it; a null list leaves every slot at -1.
        List<WeatherInfo.DailyForecastEntity> wlist = weatherInfo.getDaily_forecast();
        String t1 = VeDate.getNextDay(wtime, "1");
        String t2 = VeDate.getNextDay(wtime, "2");
        String t3 = VeDate.getNextDay(wtime, "3");
        String t4 = VeDate.getNextDay(wtime, "4");
        String t5 = VeDate.getNextDay(wtime, "5");
        String t6 = VeDate.getNextDay(wtime, "6");


        // Logs the six computed future dates.
        LogUtil.e(t1);
        LogUtil.e(t2);
        LogUtil.e(t3);
        LogUtil.e(t4);
        LogUtil.e(t5);
        LogUtil.e(t6);
        // When two entries share a date, the later position overwrites the earlier one in that
        // slot.
        for (int i = 0; wlist != null && i < wlist.size(); i++) {
            // substring(0, 10) needs each forecast date to have at least ten characters.
            String t = wlist.get(i).getDate().substring(0, 10);
            if (wtime.equals(t)) {
                wIndexns[0] = i;
            } else if (t1.equals(t)) {
                wIndexns[1] = i;
            } else if (t2.equals(t)) {
                wIndexns[2] = i;
            } else if (t3.equals(t)) {
                wIndexns[3] = i;
            } else if (t4.equals(t)) {
                wIndexns[4] = i;
            } else if (t5.equals(t)) {
                wIndexns[5] = i;
            } else if (t6.equals(t)) {
                wIndexns[6] = i;
            }

        }
    }

    @Override
    public void setWeatherData(WeatherInfo weatherInfo) {
        mWeatherInfo = weatherInfo;
        String wtime = VeDate.getStringDateShort();
        // Indices from the previous city are cleared first, so a day missing from the new forecast
        // reads as -1.
        wIndexns = new int[]{-1, -1, -1, -1, -1, -1, -1};
        if (mWeatherInfo == null) {
            //无数据初始化数据
            initDefaultDatas(wtime);
        } else {
            getWeatherDataIndex(mWeatherInfo, wtime);
        }

        //用户切换后刷新页面--标题赋值
        if (mWeatherInfo.getBasic() != null) {
            tv_title.setText(mWeatherInfo.getBasic().getCity());
            // The restriction text is requested with the city name from the weather result, so it
            // follows each city change.
            mLimitPresenter.getLimitInfo(mWeatherInfo.getBasic().getCity());
        } else {
            tv_title.setText("");
        }

        // The detail views are filled only when current conditions exist and today's date was
        // found in the forecast; wIndexns[0] is today's list position, not necessarily 0.
        if (mWeatherInfo.getNow() != null && wIndexns[0] != -1) {
            //天气详情
            WeatherInfo.DailyForecastEntity entity = mWeatherInfo.getDaily_forecast().get(wIndexns[0]);
            tvWeatherShidu.setText("湿度 " + mWeatherInfo.getDaily_forecast().get(wIndexns[0]).getHum() + "%");
            tvWeatherFeng.setText("风力 " + mWeatherInfo.getDaily_forecast().get(wIndexns[0]).getWind().getDir() + " " + mWeatherInfo.getDaily_forecast().get(wIndexns[0]).getWind().getSc());
            tvWeatherToday.setText(mWeatherInfo.getDaily_forecast().get(wIndexns[0]).getTmp().getMin() + " ~ " + mWeatherInfo.getDaily_forecast().get(wIndexns[0]).getTmp().getMax());
            //天气Icon
            imgWeatherToday.setImageBitmap(entity.getCond() != null ? Tools.getAssetsBitmap(mContext, entity.getCond().getCode_d(), 2) : BitmapFactory.decodeResource(getResources(), R.mipmap.galnovex_noweather));
            //当天天气
            if (entity.getCond() != null) {
                // Shows one condition when day and night text match, otherwise "day转night", for
                // example 晴 and 多云 give 晴转多云.
                mNowWeatherText.setText(entity.getCond().getTxt_d().equals(entity.getCond().getTxt_n()) ? entity.getCond().getTxt_d() : entity.getCond().getTxt_d() + "转" + entity.getCond().getTxt_n());
            } else {
                mNowWeatherText.setText("");
            }

            if (mWeatherInfo.getAqi() != null && mWeatherInfo.getAqi().getCity() != null) {
                tvWeatherAqi.setText("空气质量 " + mWeatherInfo.getAqi().getCity().getQlty());

                tvWeatherPM.setText("PM2.5  " + mWeatherInfo.getAqi().getCity().getPm25());
            } else {
                tvWeatherAqi.setText("空气质量");
                tvWeatherPM.setText("PM2.5  --");
            }
        } else {
            tvWeatherAqi.setText("空气质量");
            tvWeatherPM.setText("PM2.5  --");
            tvWeatherFeng.setText("风力");
            tvWeatherShidu.setText("湿度");
            imgWeatherToday.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.galnovex_noweather));
            mNowWeatherText.setText("");
            tvWeatherToday.setText("0");
        }


        //未来7日天气集合
        if (mWeatherInfo.getDaily_forecast() != null && mWeatherInfo.getDaily_forecast().size() > 0) {
            // The adapter is rebuilt or refreshed before the dots, and the dots before scrolling,
            // because the scroll and dot state depend on both.
            initRecyclerViewData(mWeatherInfo);
            initDots();
            if (list_dotimgs.size() > 0) {
                // With dots present the list returns to the first page; with none it is called
                // with -1.
                mPageScrollHelper.scrollToFirstPos(0);
                Tools.setImageBackground5(list_dotimgs, currentIndex);
            } else {
                mPageScrollHelper.scrollToFirstPos(-1);
            }
        }
        //洗车指数
        if (mWeatherInfo.getSuggestion() != null) {
            // Only the car-wash entry (getCw) of the suggestion block is used.
            String brf = mWeatherInfo.getSuggestion().getCw().getBrf();
            String txt = mWeatherInfo.getSuggestion().getCw().getTxt();
            // Both brief and text must be non-null; otherwise both views show the unknown string.
            if (brf != null & txt != null) {
                tvWeatherYiTitle.setText("洗车指数  " + brf);
                tvWeatherYiContent.setText(txt);
            } else {
                tvWeatherYiTitle.setText("洗车指数  " + getString(R.string.unknown));
                tvWeatherYiContent.setText(getString(R.string.unknown));
            }
        } else {
            tvWeatherYiTitle.setText("洗车指数  " + getString(R.string.unknown));
            tvWeatherYiContent.setText(getString(R.string.unknown));
        }
        // Marks the weather side done; with gasB also set, dissDialog closes the loading dialog.
        weatherB = true;
        dissDialog();
    }

    /**
     * 接口返回的详细
     *
     * @param gasHotInfo
     */
    @Override
    public void setToDayOilPrice(ToDayOilPriceBean gasHotInfo) {
        // A null price result shows the gas_unknown string for each grade but still counts as
        // loaded.
        if (gasHotInfo != null) {
            tv_weatherdetails_you_92.setText("92#  " + gasHotInfo.getB92());
            tv_weatherdetails_you_95.setText("95#  " + gasHotInfo.getB95());
            tv_weatherdetails_you_98.setText("98#  " + gasHotInfo.getB98());
            tv_weatherdetails_you_0.setText("00#  " + gasHotInfo.getB0());
        } else {
            tv_weatherdetails_you_92.setText("92#  " + getString(R.string.gas_unknown));
            tv_weatherdetails_you_95.setText("95#  " + getString(R.string.gas_unknown));
            tv_weatherdetails_you_98.setText("98#  " + getString(R.string.gas_unknown));
            tv_weatherdetails_you_0.setText("00#  " + getString(R.string.gas_unknown));
        }
        gasB = true;
        dissDialog();
    }

    public void dissDialog() {
        // Either callback can arrive first; whichever arrives second finds both flags true and
        // ends the dialog.
        if (gasB && weatherB) {
            endDialog();
        }
    }

    /**
     * 初始化下方除今日外的预报数据的RecylerView
     *
     * @param info
     */
    private void initRecyclerViewData(WeatherInfo info) {
        // Copies into a new list so removing today's entry does not change the list held by
        // mWeatherInfo.
        List<WeatherInfo.DailyForecastEntity> tmp = new ArrayList<>();
        tmp.addAll(info.getDaily_forecast());

        if (tmp != null && tmp.size() > 0) {
            // Drops the first forecast entry, so adapter position p shows forecast index p + 1.
            tmp.remove(0);

            if (mAdapter != null) {
                // On later calls the existing adapter's data list is replaced in place and the
                // layout manager is left as is.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(tmp);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter = new BaseQuickAdapter<WeatherInfo.DailyForecastEntity, BaseViewHolder>(R.layout.activity_weather_item, tmp) {
                    @Override
                    protected void convert(BaseViewHolder helper, WeatherInfo.DailyForecastEntity item) {
                        // Each item is one third of the screen wide, so one page holds three days,
                        // which matches the page count in initDots.
                        helper.itemView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ScreenUtils.getScreenWidth(mContext) / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
                        //wIndexns 代表距离从当前日区第几天的数据
                        int pos = helper.getPosition();
                        // Adds 1 to turn the adapter position back into a forecast index. If that
                        // index was matched to today or one of the next six days, full data is
                        // shown; otherwise only the weekday, with unknown text and the no-weather
                        // image.
                        if (hasDayIndex(pos + 1)) {
                            helper.
                                    setText(R.id.tv_weather_1_xingqi, DateUtil.getWeekStr(item.getDate())).
                                    setText(R.id.tv_weather_1, item.getCond().getTxt_d().equals(item.getCond().getTxt_n()) ? item.getCond().getTxt_d() : item.getCond().getTxt_d() + "转" + item.getCond().getTxt_n()).
                                    setText(R.id.tv_weather_1_shang, item.getTmp().getMin() + "℃").
                                    setText(R.id.tv_weather_1_xia, item.getTmp().getMax() + "℃").
                                    setImageBitmap(R.id.img_weather_1_xingqi, Tools.getAssetsBitmap(mContext, item.getCond().getCode_d(), 2));
                        } else {
                            helper.
                                    setText(R.id.tv_weather_1_xingqi, DateUtil.getWeekStr(item.getDate())).
                                    setText(R.id.tv_weather_1, getString(R.string.unknown)).
                                    setText(R.id.tv_weather_1_shang, "").
                                    setText(R.id.tv_weather_1_xia, "")
                                    //参考今日天气空
                                    .setImageBitmap(R.id.img_weather_1_xingqi, BitmapFactory.decodeResource(getResources(), R.mipmap.galnovex_noweather));
                        }
                    }
                };
                // Created only on the first call, together with the adapter; the layout is
                // horizontal so the paging helper can scroll it by pages.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(manager);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Linear search over the seven slots; returns true when some day was matched to the given
     * forecast index.
     */
    private boolean hasDayIndex(int index) {
        for (int i : wIndexns) {
            if (i == index) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化默认4天的数据
     *
     * @param nowDate
     */
    private void initDefaultDatas(String nowDate) {
        mWeatherInfo = new WeatherInfo();
        ArrayList<WeatherInfo.DailyForecastEntity> infos = new ArrayList<WeatherInfo.DailyForecastEntity>();
        // Builds four entries dated today through three days later. Cases 1 to 3 all call
        // getNextDay with i as the offset.
        for (int i = 0; i < 4; i++) {
            WeatherInfo.DailyForecastEntity entity = new WeatherInfo.DailyForecastEntity();
            switch (i) {
                case 0:
                    entity.setDate(nowDate);
                    break;
                case 1:
                    entity.setDate(VeDate.getNextDay(nowDate, i + ""));
                    break;
                case 2:
                    entity.setDate(VeDate.getNextDay(nowDate, i + ""));
                    break;
                case 3:
                    entity.setDate(VeDate.getNextDay(nowDate, i + ""));
                    break;
            }
            infos.add(entity);
        }
        mWeatherInfo.setDaily_forecast(infos);
    }

    /**
     * 初始化点点
     */
    private void initDots() {
        // Pages count the forecast minus today's entry, rounded up to whole pages of three.
        // Example: 7 entries give 6 items, 6 % 3 == 0, so 2 pages; 8 entries give 7 items, 7 / 3 +
        // 1 = 3 pages.
        int pages = ((mWeatherInfo.getDaily_forecast().size() - 1) % 3);
        if (pages != 0) {
            pages = (mWeatherInfo.getDaily_forecast().size() - 1) / 3 + 1; //总页数
        } else {
            pages = (mWeatherInfo.getDaily_forecast().size() - 1) / 3; //总页数
        }
        // Old dots are removed first so repeated calls do not add to them.
        list_dotimgs.clear();
        mDotsLayout.removeAllViews();
        // A single page gets no dots, which empties list_dotimgs and turns off dot updates on page
        // change.
        if (pages != 1) {
            for (int i = 0; i < pages; i++) {
                Tools.addSpot(mContext, list_dotimgs, mDotsLayout);
            }
        }
    }

}
