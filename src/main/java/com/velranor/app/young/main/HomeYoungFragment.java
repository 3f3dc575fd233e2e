package com.velranor.app.young.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.R;
import com.velranor.app.adapter.HotImagePagerAdapter;
import com.velranor.app.adapter.MyFragmentPageAdapter;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.db.table.CityInfo;
import com.velranor.app.entity.CarMainBean;
import com.velranor.app.entity.HomeMsgInfo;
import com.velranor.app.entity.HotBean;
import com.velranor.app.entity.LuckDrawBean;
import com.velranor.app.entity.ModelInfo;
import com.velranor.app.entity.WeatherInfo;
import com.velranor.app.entity.even.LocationInfo;
import com.velranor.app.ui.add_cars.AddCarFragment;
import com.velranor.app.ui.luckdraw.LuckdrawActivity;
import com.velranor.app.ui.serve.CarKnowledgeActivity;
import com.velranor.app.ui.main.BuyingFragment;
import com.velranor.app.ui.main.iview.IFunctionView;
import com.velranor.app.ui.main.iview.IHotImageView;
import com.velranor.app.ui.main.iview.ILuckDrawBannerView;
import com.velranor.app.ui.main.iview.IMsgView;
import com.velranor.app.ui.main.iview.IUserCarDataView;
import com.velranor.app.ui.main.presenter.FunctionPresenter;
import com.velranor.app.ui.main.presenter.HotImagePresenter;
import com.velranor.app.ui.main.presenter.LuckDrawBannerPresenter;
import com.velranor.app.ui.main.presenter.MsgPresenter;
import com.velranor.app.ui.main.presenter.UserCarDataPresenter;
import com.velranor.app.ui.main.presenter.iml.IUserCarDataPresenter;
import com.velranor.app.ui.today.contract.TodayContract;
import com.velranor.app.ui.today.presenter.TodayPresenter;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.layoutmanager.MyGridLayoutManager;
import com.velranor.kotlin.model.ToDayOilPriceBean;
import com.lidroid.xutils.BitmapUtils;
import com.galnovex.cache.DBHelper;
import com.galnovex.lxp.lxp_utils.utils.SPUtils;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class HomeYoungFragment extends BaseFragment implements View.OnClickListener, IHotImageView, IUserCarDataView, TodayContract.View, IMsgView, IFunctionView, ILuckDrawBannerView{
    @BindView(R.id.vp_home_car) ViewPager vpHomeCar;
    @BindView(R.id.vp_home_hotimg) ViewPager vpHomeHotimg;
    @BindView(R.id.rv_home_model) RecyclerView rvHomeModel;
    @BindView(R.id.ll_home_today) LinearLayout llHomeToday;
    @BindView(R.id.rlv_home_msg) RelativeLayout rlvHomeMsg;
    @BindView(R.id.tv_home_tips) TextView tvHomeTips;
    @BindView(R.id.tv_home_city) TextView tvHomeCity;
    @BindView(R.id.lv_car_spot) LinearLayout lvCarSpot;
    @BindView(R.id.lv_hotimg_spot) LinearLayout lvHotimgSpot;
    @BindView(R.id.tv_home_temp) TextView tvHomeTemp;
    @BindView(R.id.tv_home_xc)TextView tvHomeXc;
    @BindView(R.id.tv_home_92) TextView tvHome92;
    @BindView(R.id.tv_home_95) TextView tvHome95;
    @BindView(R.id.tv_home_98) TextView tvHome98;
    @BindView(R.id.tv_home_0) TextView tvHome0;
    @BindView(R.id.rl_hotimg) RelativeLayout rl_hotimg;
    @BindView(R.id.img_home_tq) ImageView imgHomeTq;
    @BindView(R.id.img_home_yj) ImageView imgHomeYj;
    @BindView(R.id.luck_draw_linly)LinearLayout luck_draw_linly;
    @BindView(R.id.home_luck_image)ImageView home_luck_image;
    @BindView(R.id.home_title_luck_1)TextView home_title_luck_1;
    @BindView(R.id.home_title_luck_2)TextView home_title_luck_2;
    private HotImagePresenter hotImagePresenter;
    private IUserCarDataPresenter userCarDataPresenter;
    private MsgPresenter msgPresenter;
    private FunctionPresenter functionPresenter;
    private LuckDrawBannerPresenter luckpresenter;
    private ArrayList<ModelInfo> mModels;
    private BaseQuickAdapter<ModelInfo,BaseViewHolder> mModelAdapter;
    private TodayPresenter mTodayPresenter;
    /** fragment */
    private MyFragmentPageAdapter adapter_car;
    public List<CarMainBean> list_car = new ArrayList<CarMainBean>();
    private List<Fragment> list_fragment = new ArrayList<Fragment>();
    private List<ImageView> list_car_tips = new ArrayList<ImageView>();
    private int currentItem_car; // 滑动页面的条目
    private HotImagePagerAdapter adapter_hotimg;
    private BitmapUtils bitmapUtils ;
    private int carCount = 0;// 车辆服务广告数量
    /** spot */
    private List<ImageView> list_hotimg_tips = new ArrayList<ImageView>();
    private List<View> list_hotimg_view = new ArrayList<View>();
    private List<HotBean> list_hotimg_data = new ArrayList<HotBean>();
    private boolean isCycle = true;     // 是否轮播
    private boolean isFristInit = true; // 是否是第一次初始化
    private int currentItem_hotimg;// 滑动页面的条目
    private ScheduledExecutorService scheduledExecutorService;
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            // The index is computed on the executor thread and can outrun the lists. After
            // refreshHotImage shrinks them, or before the new adapter reports its count, it may
            // point past the end, so every size is checked again before moving the pager.
            if (list_hotimg_view.size()>currentItem_hotimg){
                if (list_hotimg_view.size() > 0 && vpHomeHotimg != null && vpHomeHotimg.getAdapter() != null && vpHomeHotimg.getAdapter().getCount() > 0 && vpHomeHotimg.getAdapter().getCount() > currentItem_hotimg){
                    vpHomeHotimg.setCurrentItem(currentItem_hotimg);
                }
            }
        };
    };
    ImageOptions imageOptions;//注意导入的包	import org.xutils.image.ImageOptions;
    boolean isFristImage=true;//是否第一次加载
    /**
     * Only the ratio of these two values matters. They scale to the screen in
     * initHotImageWidthAndHeight.
     */
    private static final int HOTIMAGEWIDTH = 1080;  // 对应设计图宽
    private static final int HOTIMAGEHEIGHT = 596;  // 对应设计图高

    private int mScreenWidth = -1;
    private int mHotImageHeight = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        isInit = false;
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // re-created fragment from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home_young, container, false);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hotImagePresenter = new HotImagePresenter(this.mContext, this);
        userCarDataPresenter = new UserCarDataPresenter(this.mContext, this);
        msgPresenter = new MsgPresenter(this.mContext, this);
        functionPresenter = new FunctionPresenter(this.mContext, this);
        luckpresenter = new LuckDrawBannerPresenter(this.mContext, this);
        mTodayPresenter = new TodayPresenter(this.mContext, this);
        // Must run before any hot images are loaded, because MyCommonCallback leaves an image
        // unsized while mScreenWidth or mHotImageHeight is still -1.
        initHotImageWidthAndHeight();
        initViews();
        initHotImage();
        initluck_draw();
        initModelView();

    }
    @Override
    public void onStart() {
        super.onStart();
        // With nothing stored, the default is "HOMEPAGE_MAIN", so hot images, cars and the unread
        // count are loaded.
        String Currentpage=SPUtils.get(mContext,"sp_Currentpage","HOMEPAGE_MAIN").toString();
        if ("HOMEPAGE_MAIN".equals(Currentpage) ) {
            hotImagePresenter.setHotImageData();
            userCarDataPresenter.loadUserData();
            msgPresenter.getNoReadMsgCount();
        }

        // Runs on every start, so a logged-out user never sees the previous user's cars or unread
        // count.
        if (!UserManage.isLogin(mContext)) {
            clearData();
        }
        // The banner is GONE until setData gets a positive draw count, so the request is retried
        // on each start until one succeeds.
        if (luck_draw_linly.getVisibility()==View.GONE) {//数据没有成功
            initluck_draw();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        String Currentpage=SPUtils.get(mContext,"sp_Currentpage","HOMEPAGE_MAIN").toString();
        if ("HOMEPAGE_MAIN".equals(Currentpage) ) {
            msgPresenter.getNoReadMsgCount();
        }
        // The first resume does not request oil or weather. Later resumes refresh both with an
        // empty region argument.
        if (!isFristInit) {
            mTodayPresenter.setOilPrice("");
            mTodayPresenter.setWeatherData("");
        }
        isFristInit = false;
    }


    public static HomeYoungFragment newInstance(String param1, String param2) {
        HomeYoungFragment fragment = new HomeYoungFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @OnClick({R.id.rlv_home_msg,R.id.luck_draw_linly,R.id.ll_home_today})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlv_home_msg: // 消息
                functionPresenter.goMsg();
                break;
            case R.id.luck_draw_linly://抽奖图片
                Intent intent=new Intent(mContext,LuckdrawActivity.class);
                mContext.startActivity(intent);
                 break;
            case R.id.ll_home_today: // 今日相关
                functionPresenter.goToday();
                break;
            default:
                break;

        }
    }

     /*
     抽奖
      */
     private void initluck_draw(){
         luckpresenter.getLuckDrawBanner();
     }

    @Override
    public int getCurrentItem() {
        return currentItem_hotimg;
    }

    @Override
    public void loadUserData(List<CarMainBean> data) {
        // Pages are one BuyingFragment per car plus a trailing AddCarFragment, so the pager never
        // has fewer than one page. Two cars give 3 pages and 3 spots. A lone add-car page gets no
        // spots.
        list_car.clear();
        list_car.addAll(data);
        list_fragment.clear();
        carCount = data.size();
        list_car_tips.clear();
        lvCarSpot.removeAllViews();
        adapter_car.notifyDataSetChanged();
        for (int i = 0; i < list_car.size(); i++) {
            list_fragment.add(BuyingFragment.newInstance(list_car.get(i)));
        }
        list_fragment.add(AddCarFragment.newInstance("", ""));
        adapter_car.notifyDataSetChanged();
        currentItem_car = 0;
        if (list_fragment.size() > 1) {
            for (int i = 0; i < list_fragment.size(); i++) {
                Tools.addSpot2(mContext, list_car_tips, lvCarSpot);
            }
            Tools.setImageBackground4(list_car_tips, currentItem_car);
        }
        vpHomeCar.setCurrentItem(currentItem_car);
        adapter_car.notifyDataSetChanged();
        // "firstCar" is written only for a non-empty list, so clearing the cars leaves the
        // previous value stored.
        if (list_car.size() > 0) {
            SharedPreferencesUtils.saveValue(mContext, "firstCar", list_car.get(0).getCarId()+"");
        }
    }
    /**
     * If list_car is still empty here, the pager holds only the add-car page and no spots are
     * drawn.
     */
    private void initViews(){
        for (int i = 0; i < list_car.size(); i++) {
            list_fragment.add(BuyingFragment.newInstance(list_car.get(i)));
        }
        list_fragment.add(AddCarFragment.newInstance("", ""));
        adapter_car = new MyFragmentPageAdapter(getChildFragmentManager(),
                list_fragment);
        vpHomeCar.setAdapter(adapter_car);
        vpHomeCar.setCurrentItem(currentItem_car);
        if (list_fragment.size() > 1) {
            for (int i = 0; i < list_fragment.size(); i++) {
                Tools.addSpot2(mContext, list_car_tips, lvCarSpot);
            }
            Tools.setImageBackground4(list_car_tips, 0);
        }
        // 滑动监听
        vpHomeCar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Spots are only drawn when there is more than one page, so they are only updated
            // then.
            public void onPageSelected(int position) {
                currentItem_car = position;
                if (list_fragment.size() > 1) {
                    Tools.setImageBackground4(list_car_tips, currentItem_car);
                }
            }
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 初始化热图
     */
    private void initHotImage() {

        imageOptions = new ImageOptions.Builder()

                .setLoadingDrawableId(R.mipmap.galnovex_img_home_jmc)

                .setFailureDrawableId(R.mipmap.galnovex_img_home_jmc).build();

        // 设置图片的显示选项

        x.image().bind(new ImageView(mContext),

                "", imageOptions, new org.xutils.common.Callback.CommonCallback<Drawable>() {

                    @Override

                    public void onSuccess(Drawable result) {

                        //成功的回调

                    }

                    @Override

                    public void onError(Throwable ex, boolean isOnCallback) {

                        //失败回调

                    }

                    @Override

                    public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

                        //撤消的回调

                    }

                    @Override

                    public void onFinished() {

                        //完成的回调

                    }

                });
        bitmapUtils= new BitmapUtils(mContext);
        //设置默认显示的图片
        bitmapUtils.configDefaultLoadingImage(R.mipmap.galnovex_img_home_jmc);
        //如果图片加载失败之后显示这个图片
        bitmapUtils.configDefaultLoadFailedImage(R.mipmap.galnovex_img_home_jmc);
        //创建原点显示
        for (int i = 0; i < list_hotimg_data.size(); i++) {
            Tools.addSpot(mContext, list_hotimg_tips, lvHotimgSpot);
        }
        /** 设置适配器 */
        adapter_hotimg = new HotImagePagerAdapter(list_hotimg_view, getActivity()
                , list_hotimg_data, this);
        vpHomeHotimg.setAdapter(adapter_hotimg);
        // 滑动监听
        vpHomeHotimg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Keeps currentItem_hotimg in step with manual swipes, so automatic rotation continues
            // from the page the user chose.
            public void onPageSelected(int position) {
                currentItem_hotimg = position;
                Tools.setImageBackground4(list_hotimg_tips, position);
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        if (list_hotimg_view.size() > 0) {
            vpHomeHotimg.setCurrentItem(0);
            Tools.setImageBackground4(list_hotimg_tips, 0);
        }
        currentItem_hotimg = 0;
        // isCycle is cleared after the first start, so only one rotation executor is created per
        // fragment instance. A 5 second delay is counted from the end of each run.
        if( isCycle ) {//实现轮播主页热图
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            //每隔5秒钟切换一张图片
            scheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(), 5, 5, TimeUnit.SECONDS);
            isCycle = false;
        }
    }

    /** 刷新热图 */
    @Override
    public void refreshHotImage(final List<HotBean> list_hotImage) {
        // The old data and views are cleared and the adapter notified before refilling. Each image
        // URL comes from the bean's toString().
        list_hotimg_data.clear();
        list_hotimg_view.clear();
        adapter_hotimg.notifyDataSetChanged();
        list_hotimg_data.addAll(list_hotImage);
        for (int i = 0; i < list_hotImage.size(); i++) {
            final ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            x.image().bind(imageView, list_hotImage.get(i).toString(), new MyCommonCallback(imageView));
            list_hotimg_view.add(imageView);
            adapter_hotimg.notifyDataSetChanged();
        }
        /** 重新设置界面 */
        //view
        if (list_hotimg_tips.size() > list_hotimg_view.size()) {
            //删除多余的
            int extra = list_hotimg_tips.size() - list_hotimg_view.size();
            for (int i = 0; i < extra; i++) {
                lvHotimgSpot.removeViewAt(0);
                list_hotimg_tips.remove(0);
            }
        } else if (list_hotimg_tips.size() < list_hotimg_view.size()) {
            //添加
            int count = list_hotimg_view.size() - list_hotimg_tips.size();
            for (int i = 0; i < count; i++) {
                Tools.addSpot(mContext, list_hotimg_tips, lvHotimgSpot);
            }
        }
        //adapter
        adapter_hotimg = null;
        adapter_hotimg = new HotImagePagerAdapter(list_hotimg_view, getActivity()
                , list_hotimg_data, this);
        vpHomeHotimg.setAdapter(adapter_hotimg);
        // Resetting to 0 also keeps ViewPagerTask's index inside the new, possibly shorter list.
        currentItem_hotimg = 0;
        vpHomeHotimg.setCurrentItem(currentItem_hotimg);
        Tools.setImageBackground4(list_hotimg_tips, currentItem_hotimg);
    }

    @Override
    public void setNoReadMsgCount(String noReadMsgCount) {
        // Only the exact string "0" hides the badge. Any other value, including an empty string,
        // is shown. The value must be non-null because its length is read.
        if ("0".equals(noReadMsgCount)) {
            tvHomeTips.setVisibility(View.GONE);
        } else {
            tvHomeTips.setVisibility(View.VISIBLE);
            tvHomeTips.setText(noReadMsgCount);
            // Counts of three or more characters, such as "100", use the smaller text size so they
            // fit the badge.
            if (noReadMsgCount.length()>2) {
                tvHomeTips.setTextSize(6);
            }else{
                tvHomeTips.setTextSize(8);
            }
        }
    }

    @Override
    public void inboxInfoNewHomePage(List<HomeMsgInfo> list_msg) {

    }

    @Override
    public void setData(LuckDrawBean data) {
        // The banner is only ever made visible here. A later null or zero result leaves an already
        // shown banner as it is.
        if (data!=null&&data.getDRAW_SUM()>0){
            luck_draw_linly.setVisibility(View.VISIBLE);
            x.image().bind(home_luck_image, data.getBANNER_IMG());
            home_title_luck_1.setText(data.getBANNER_TITLE());
            home_title_luck_2.setText(data.getBANNER_SUBTITLE());
        }
    }

    @Override
    public void setWeatherData(WeatherInfo weatherInfo) {
        if (weatherInfo != null) {
            //城市
            tvHomeCity.setText(weatherInfo.getBasic().getCity());
            //天气
            int index = -1;
            String wtime = VeDate.getStringDateShort();
            // -1 means no daily forecast matches today's date. Temperature and icon then keep
            // whatever they showed before.
            index = mTodayPresenter.getWeatherDataIndex(weatherInfo, wtime);
            if (index != -1) {
                // Shown as "min~max℃", for example "3~12℃".
                tvHomeTemp.setText(weatherInfo.getDaily_forecast().get(index).getTmp().getMin() + "~" + weatherInfo.getDaily_forecast().get(index).getTmp().getMax() + "℃");
                imgHomeTq.setImageBitmap(Tools.getAssetsBitmap(mContext,weatherInfo.getDaily_forecast().get(index).getCond().getCode_d(),1));
            }
            //洗车建议
            tvHomeXc.setText(weatherInfo.getSuggestion().getCw().getBrf());

            // The warning icon is shown only when the first alarm has a non-empty type. No alarms,
            // or an empty type, keeps it INVISIBLE so the layout space stays reserved.
            if (weatherInfo.getAlarms() != null && weatherInfo.getAlarms().size() > 0) {
                if (weatherInfo.getAlarms().get(0).getType() == null || "".equals(weatherInfo.getAlarms().get(0).getType()) ) {
                    imgHomeYj.setVisibility(View.INVISIBLE);
                }else {
                    imgHomeYj.setVisibility(View.VISIBLE);
                }
            }else{
                imgHomeYj.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setToDayOilPrice(ToDayOilPriceBean oilPrice) {
        // A null price blanks all four grades rather than leaving stale values.
        if (oilPrice != null) {
            tvHome92.setText(oilPrice.getB92());
            tvHome95.setText(oilPrice.getB95());
            tvHome98.setText(oilPrice.getB98());
            tvHome0.setText(oilPrice.getB0());
        } else {
            tvHome92.setText("");
            tvHome95.setText("");
            tvHome98.setText("");
            tvHome0.setText("");
        }
    }

    /** 清除数据 */
    private void clearData() {
        // Logging out reuses loadUserData with an empty list, which leaves only the add-car page,
        // and "0" hides the unread badge.
        loadUserData(new ArrayList<CarMainBean>());
        inboxInfoNewHomePage(null);
        setNoReadMsgCount("0");
    }

    private class ViewPagerTask implements Runnable {
        @Override
        public void run() {
            // 尚无热图时跳过，避免除零异常终止轮播任务
            if (list_hotimg_view.size() == 0) {
                return;
            }
            // Wraps to the first image after the last; with 3 images the index goes 1, 2, 0. Only
            // the index changes on the executor thread, and the page switch itself goes through
            // handler so the ViewPager is moved on the handler's thread.
            currentItem_hotimg = (currentItem_hotimg + 1) % list_hotimg_view.size();
            handler.sendEmptyMessage(0);
            android.os.Message msg = handler.obtainMessage();
            msg.sendToTarget();
        }
    }

    /**
     * 初始化功能模块列表
     */
    private void initModelView(){
        // 两行四列
        rvHomeModel.setLayoutManager(new MyGridLayoutManager(this.mContext, 4));
        mModels = new ArrayList<>();
        initModelData();
        mModelAdapter = new BaseQuickAdapter<ModelInfo, BaseViewHolder>(R.layout.item_home_model, mModels) {
            @Override
            protected void convert(BaseViewHolder helper, ModelInfo item) {
                helper.setText(R.id.tv_modelName, item.getName());
                helper.setImageResource(R.id.tv_modelImage, item.getImageId());
            }
        };
        rvHomeModel.setAdapter(mModelAdapter);
        mModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes mModels directly, so the grid order is the order
                // items are added in initModelData.
                mModels.get(position).todo();
            }
        });
    }
    /**
     * Eleven entries in rows of four. Reordering these calls reorders the grid and its click
     * targets together.
     */
    private void initModelData(){
        mModels.add(new ModelInfo("维修站查询",R.mipmap.galnovex_home_ico_czdls, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mPresenter.goShop();
            }
        }));
        mModels.add(new ModelInfo("维修履历",R.mipmap.galnovex_home_ico_wxll, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mPresenter.goWeiXiu();
            }
        }));
        mModels.add(new ModelInfo("维修预约",R.mipmap.galnovex_home_wxll, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                // 维修预约
                GalnoVexManage.appoint().goAppoint(mContext, null, true);
            }
        }));
        mModels.add(new ModelInfo("优惠券",R.mipmap.galnovex_home_ico_yhq, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mPresenter.goKaBoao();
            }
        }));
        mModels.add(new ModelInfo("车型查看",R.mipmap.galnovex_home_cxck, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mPresenter.goNowSaleCar();
            }
        }));
        mModels.add(new ModelInfo("违章查询",R.mipmap.galnovex_home_wzcx, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mPresenter.goLegal();
            }
        }));
        mModels.add(new ModelInfo("附近停车场",R.mipmap.galnovex_home_fjtcc, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mPresenter.goPark();
            }
        }));
        mModels.add(new ModelInfo("附近加油站",R.mipmap.galnovex_home_fjjyz, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mPresenter.goGas();
            }
        }));
        mModels.add(new ModelInfo("养护学堂",R.mipmap.galnovex_home_ico_cz_gc, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mPresenter.goSchool();
            }
        }));
        mModels.add(new ModelInfo("预约试驾",R.mipmap.galnovex_home_cxck, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mPresenter.goTestCar();
            }
        }));
        mModels.add(new ModelInfo("用车知识",R.mipmap.galnovex_home_ico_wxll, functionPresenter).setmToDo(new ModelInfo.ToDo() {
            @Override
            public void todo(FunctionPresenter mPresenter) {
                mContext.startActivity(new Intent(mContext, CarKnowledgeActivity.class));
            }
        }));
    }

    /**
     * 定位服务
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationInfo event) {
         String cityName = event.getMsg();
         String provinceName = event.getMsg2();
        try {
            DbManager dbUtils = DBHelper.getHelper();
            CityInfo entity = new CityInfo();
            // Matches the city's Chinese name as a substring and takes the first row with
            // non-empty CITYEN and ID. When a row is found, its ID replaces the name. With no
            // match or a DbException, the raw located name is used for the weather request.
            entity = dbUtils.selector(CityInfo.class).where("CITYZH","like","%" + cityName + "%")
                    .and("CITYEN","!=","")
                    .and("ID","!=","")
                    .findFirst();
            if (entity != null) {
                cityName = entity.getID();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(cityName)) {

        }
        // Oil prices are requested by province and weather by city (the ID when one was found).
        mTodayPresenter.setOilPrice(provinceName); // 显示省份的油价
        mTodayPresenter.setWeatherData(cityName);// 显示城市的天气
    }

    /**
     * 热图加载成功后按计算出的宽、高显示
     */
    private class MyCommonCallback implements org.xutils.common.Callback.CommonCallback<Drawable> {
        private ImageView mImageView;

        public MyCommonCallback(ImageView imageView) {
            this.mImageView = imageView;
        }

        @Override
        public void onSuccess(Drawable result) {
            // Sizes are still -1 if this fires before initHotImageWidthAndHeight. The drawable is
            // then not applied here either.
            if (mScreenWidth == -1 || mHotImageHeight == -1) {
                return;
            }
            ViewGroup.LayoutParams params = mImageView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // Fills the screen width at the design-ratio height. A missing LayoutParams falls back
            // to MATCH_PARENT and is then overwritten with these sizes.
            params.width = mScreenWidth;
            params.height = mHotImageHeight;
            mImageView.setLayoutParams(params);
            mImageView.setImageDrawable(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }

        @Override
        public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

        }

        @Override
        public void onFinished() {

        }
    }
    /**
     * 获取主页热图的宽、高
     */
    private void initHotImageWidthAndHeight() {
        mScreenWidth = ScreenUtils.getScreenWidth(mContext);
        // The hot image keeps the 1080x596 design ratio at the real screen width. For example, a
        // 720 px screen gives rate 0.667 and a height of 397 (396.8 truncated), and a 1080 px
        // screen gives exactly 596.
        double rate = (double) mScreenWidth / HOTIMAGEWIDTH;
        mHotImageHeight = (int) (rate *HOTIMAGEHEIGHT);
        if (null != rl_hotimg) {
            ViewGroup.LayoutParams rl_hotimgLayoutParams = rl_hotimg.getLayoutParams();
            if (rl_hotimgLayoutParams == null) {
                // The WRAP_CONTENT fallback is overwritten at once with the computed width and
                // height.
                rl_hotimgLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            rl_hotimgLayoutParams.width = mScreenWidth;
            rl_hotimgLayoutParams.height = mHotImageHeight;
            rl_hotimg.setLayoutParams(rl_hotimgLayoutParams);
        }
        if (null != vpHomeHotimg) {
            ViewGroup.LayoutParams vpHomeHotimgLayoutParams = vpHomeHotimg.getLayoutParams();
            if (vpHomeHotimgLayoutParams == null) {
                vpHomeHotimgLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            vpHomeHotimgLayoutParams.width = mScreenWidth;
            vpHomeHotimgLayoutParams.height = mHotImageHeight;
            vpHomeHotimg.setLayoutParams(vpHomeHotimgLayoutParams);
        }
    }

}
