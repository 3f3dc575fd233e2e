/*
 * Activity that picks a recommended service channel: on start it shows a locating dialog, waits
 * for a location through the LocationBase.LocationMap callback, stores latitude and longitude, and
 * then asks RecommendChannelPresenter for channel data. The RecommendChannelCallBack methods
 * switch among four panels, each showing exactly one: channel choice, a recommended shop card, an
 * already chosen channel, and an error page that retries when tapped. setData fills the shop card
 * from a ShopBean, and the card offers booking and calling. The "type" extra changes back
 * handling: for "reg", leaving opens WindowMainActivity, and for "reg" or "firstAdd" the choice
 * panel hides the back button and needs a quick double back press. A string EventBus event can
 * also start a new request.
 */
package com.velranor.app.ui.recommendchannel;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.LocationBase;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.ui.recommendchannel.presenter.RecommendChannelPresenter;
import com.velranor.app.ui.recommendchannel.viewinterface.RecommendChannelCallBack;
import com.velranor.app.ui.school.ShopSearchActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Tools;
import com.velranor.apppro.window.activity.WindowMainActivity;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：推荐渠道Activity
 */
public class RecommendChannelActivity extends BaseActivity implements RecommendChannelCallBack, LocationBase.LocationMap {
    /*************** 视图控件 *****************/
    @BindView(R.id.tv_title)
    TextView title;                         //标题
    @BindView(R.id.btn_back)
    View btnBack;                           //返回键
    @BindView(R.id.recommend_channel_layout)
    View recommendChannelLayout;            //渠道选择
    @BindView(R.id.shop_layout)
    View shopLayout;                        //推荐门店
    @BindView(R.id.choosed_channel_layout)
    View choosedChannelLayout;              //已经选择渠道
    @BindView(R.id.rc_load_error_page)
    View rcLoadErrorPage;                   //错误页面

    /*************** 门店数据控件 *****************/
    @BindView(R.id.tv_schoolsrarch_item_juli) TextView  tvSchoolsearchItemJuli;    //距离
    @BindView(R.id.tv_schoolsrarch_item_xing) RatingBar ratingBar;                 //星级
    @BindView(R.id.tv_schoolsrarch_item_biaoqian) TextView biaoQianView;           //标签
    @BindView(R.id.tv_fenshu) TextView tvFenShu;                                   //分数
    @BindView(R.id.tv_schoolsrarch_item_title) TextView itemTitle;                  //名称
    @BindView(R.id.tv_schoolsrarch_item_addr) TextView itemAddr;     //地址
    @BindView(R.id.school_item_yuyue)View schoolItemYuyue;                         //预约
    @BindView(R.id.night_service_flag)View nightServiceFlag;                       //夜间服务
    @BindView(R.id.choosed_channel_tv)TextView choosedChannelTv;                   //已经选择渠道的文本控件

    /*************** 临时变量 *****************/
    private boolean backType = true;                            //返回控件类型
    /**
     * Intent extra "type"; it may be null, which is why every check is written as
     * "reg".equals(type).
     */
    String type = "";
    /**
     * The last non-null shop passed to showRecommendShop; the book and call clicks read it.
     */
    ShopBean shopBean;
    /**
     * Null until a location with a non-empty city arrives in getLocation; getLat and getLng return
     * them as they are.
     */
    private String lat, lng;                                    //经纬度参数
    private LocationBase locationBase;                          //定位工具
    private ProgressDialog progressDialog;                      //对话框
    /**
     * Two decimals with no forced integer digit, so 0.45 formats as ".45"; setData prepends "0"
     * for values below 1.
     */
    private DecimalFormat dFormat = new DecimalFormat("#.00");
    /**
     * One decimal, used to round the grade before it is halved into stars.
     */
    private DecimalFormat dFormat2 = new DecimalFormat("#.0");
    long lastClick = 0;                                         //上次按返回键的时间，用于双击退出判断

    //===============================================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendedchannel);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while the activity exists.
        EventBus.getDefault().register(this);

        type = getIntent().getStringExtra("type");

        initView();
        progressDialog = ProgressDialog.show(mContext, "", "定位中");
        // This activity is passed as the LocationMap callback, so a location result arrives in
        // getLocation, which dismisses the dialog.
        locationBase = new LocationBase(mContext, this);
        progressDialog.show();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        title.setText(getString(R.string.recommendchannel));
    }

    /**
     * 点击事件
     *
     * @param clickView
     */
    @OnClick({R.id.recommend_shop_layout, R.id.recommend_other_layout, R.id.btn_back, R.id.school_item_yuyue, R.id.school_item_tel, R.id.rc_load_error_page})
    void click(View clickView) {
        switch (clickView.getId()) {
            case R.id.recommend_shop_layout:
                Intent iNo2 = new Intent(this, ShopSearchActivity.class);
                iNo2.putExtra("intent_type", "recommendchannel");
                startActivity(iNo2);
                break;
            case R.id.recommend_other_layout:
                Intent iNo = new Intent(this, ChannelChooseActivity.class);
                startActivity(iNo);
                break;
            case R.id.btn_back:
                // Coming from registration, the back button opens WindowMainActivity before
                // finishing.
                if ("reg".equals(type)) {
                    startActivity(new Intent(this, WindowMainActivity.class));
                }
                finish();
                break;
            case R.id.rc_load_error_page:
                // Missing coordinates mean no location with a city has been received, so tapping
                // the error page locates again, and getLocation then makes the request itself.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    //如果经纬度为空，则点击做定位处理
                    progressDialog.show();
                    locationBase.mylocation(this, this);
                } else {
                    //请求推荐数据
                    requestRecommendData();
                }

                break;
            case R.id.school_item_yuyue:
                //预约
                toBaoYang(shopBean);
                break;
            case R.id.school_item_tel:
                //拨打电话
                String tel = shopBean.getSERVICE_HOTLINE();
                if (!TextUtils.isEmpty(tel)) {
                    Tools.TELCall(mContext, tel);
                } else {
                    Tools.showToast(mContext, "该店暂无联系方式");
                }
                break;
            default:

                break;
        }
    }

    /**
     * 说明： 预约保养
     */
    private void toBaoYang(ShopBean item) {
        // Booking needs a logged-in user; otherwise only the login page opens and no booking
        // request is made here.
        if (UserManage.isLogin(mContext)) {
            AppointModelRequestParam appointModelRequestParam = new AppointModelRequestParam();
            appointModelRequestParam.setShopBean(item);
            GalnoVexManage.appoint().goAppoint(mContext, appointModelRequestParam);
        } else {
            UserManage.loginPage(mContext);
        }
    }

    /**
     * Delivered on the main thread; any string other than "requestRecommendData" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if ("requestRecommendData".equals(event)) {
            requestRecommendData();
        }
    }

    //===============================================================================================================

    /**
     * 说明：显示选择渠道页面
     */
    @Override
    public void showChoosePage() {
        // Each show method makes exactly one of the four panels visible and hides the other three.
        recommendChannelLayout.setVisibility(View.VISIBLE);
        shopLayout.setVisibility(View.GONE);
        choosedChannelLayout.setVisibility(View.GONE);
        rcLoadErrorPage.setVisibility(View.GONE);
        //注册页面不支持点击返回
        if (!"reg".equals(type) && !"firstAdd".equals(type)) {
            btnBack.setVisibility(View.VISIBLE);
            backType = true;
        } else {
            // With the back button hidden, backType false makes onKeyDown ignore a single back
            // press; every other show method sets it back to true.
            btnBack.setVisibility(View.GONE);
            backType = false;
        }
    }

    /**
     * 显示推荐门店
     */
    @Override
    public void showRecommendShop(ShopBean shopBean) {
        // A null shop leaves the card showing its previous data and keeps the old shopBean.
        if (shopBean != null) {
            setData(shopBean);
            this.shopBean = shopBean;
        }
        recommendChannelLayout.setVisibility(View.GONE);
        shopLayout.setVisibility(View.VISIBLE);
        choosedChannelLayout.setVisibility(View.GONE);
        rcLoadErrorPage.setVisibility(View.GONE);
        backType = true;
        btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * 显示渠道页面
     *
     * @param channelStr
     */
    @Override
    public void showChannel(String channelStr) {
        recommendChannelLayout.setVisibility(View.GONE);
        shopLayout.setVisibility(View.GONE);
        choosedChannelLayout.setVisibility(View.VISIBLE);
        rcLoadErrorPage.setVisibility(View.GONE);
        choosedChannelTv.setText(channelStr);
        backType = true;
        btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * 显示错误页面
     */
    @Override
    public void showErrorImg() {
        recommendChannelLayout.setVisibility(View.GONE);
        shopLayout.setVisibility(View.GONE);
        choosedChannelLayout.setVisibility(View.GONE);
        rcLoadErrorPage.setVisibility(View.VISIBLE);
        backType = true;
        btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * 获取纬度经度
     *
     * @return
     */
    @Override
    public String getLat() {
        // Null until a location with a city has been received.
        return lat;
    }

    @Override
    public String getLng() {
        return lng;
    }

    /**
     * 说明：门店数据渲染
     */
    private void setData(ShopBean shopBean) {
        //预约
        if (shopBean.getDEALER_TYPE().equals("3") || shopBean.getDEALER_TYPE().equals("4")) {
            // Only dealer types "3" and "4" show the booking button.
            schoolItemYuyue.setVisibility(View.VISIBLE);
        } else {
            schoolItemYuyue.setVisibility(View.GONE);
        }

        //距离
        if ("".equals(shopBean.getDSTANCE())) {
            // An empty distance shows a single space instead of a number.
            tvSchoolsearchItemJuli.setText(" ");
        } else {
            // DSTANCE is divided by 1000 and shown in kilometres: "450" gives 0.45, formatted as
            // ".45", so the "0" prefix makes "距离: 0.45千米"; "1500" gives "距离: 1.50千米".
            if (1 > Double.parseDouble(shopBean.getDSTANCE()) / 1000) {
                tvSchoolsearchItemJuli.setText("距离: 0" + dFormat.format(Double.parseDouble(shopBean.getDSTANCE()) / 1000) + "千米");
            } else {
                tvSchoolsearchItemJuli.setText("距离: " + dFormat.format(Double.parseDouble(shopBean.getDSTANCE()) / 1000) + "千米");
            }
        }
        //星级
        Float fenshu = 0.0f;
        // An empty grade gives zero stars.
        if (TextUtils.isEmpty(shopBean.getDEALER_GRADE())) {
            ratingBar.setRating(0.0f);
        } else {
            // The grade is rounded to one decimal, halved, and raised to the next whole star with
            // 5 as the cap: "7.3" gives 3.65 and 4 stars, "10" gives 5; a result of 0 or below
            // leaves fenshu at 0.
            String roundedScore = dFormat2.format(Double.parseDouble(shopBean.getDEALER_GRADE()));
            Float score = Float.parseFloat(roundedScore) / 2;
            if (score > 0 && score <= 1) {
                fenshu = 1.0f;
            } else if (score > 1 && score <= 2) {
                fenshu = 2.0f;
            } else if (score > 2 && score <= 3) {
                fenshu = 3.0f;
            } else if (score > 3 && score <= 4) {
                fenshu = 4.0f;
            } else if (score > 4 && score <= 5) {
                fenshu = 5.0f;
            } else if (score > 5) {
                fenshu = 5.0f;
            }
            ratingBar.setRating(fenshu);
        }
        //标签
        String biaoqian = getBQ(shopBean);
        biaoQianView.setText(biaoqian);
        if ("".equals(biaoqian)) {
            biaoQianView.setVisibility(View.GONE);
        } else {
            biaoQianView.setVisibility(View.VISIBLE);
        }
        //分数
        String scoreText;
        // One-character grades get ".0" appended, so "8" becomes "8.0"; a null or empty grade, or
        // one that ends up as "0.0" (which "0" also does), reads as no rating, and "10." is
        // trimmed to "10".
        if (shopBean.getDEALER_GRADE() != null && !"".equals(shopBean.getDEALER_GRADE())) {
            scoreText = shopBean.getDEALER_GRADE();
            if (scoreText.length() == 1) {
                scoreText = scoreText + ".0";
            }
        } else {
            scoreText = "暂无评";
        }
        if (scoreText.equals("0.0")) {
            scoreText = "暂无评";
        } else if ("10.".equals(scoreText)) {
            scoreText = "10";
        }
        tvFenShu.setText(scoreText + "分");
        //标题
        itemTitle.setText(shopBean.getDEALER_NAME());
        //地址
        itemAddr.setText(shopBean.getADDRESS());

        //ISNIGHTSERVICE = "1" 夜间服务；其他值为非夜间服务
        nightServiceFlag.setVisibility("1".equals(shopBean.getISNIGHTSERVICE()) ? View.VISIBLE : View.GONE);
    }

    //返回标签
    private String getBQ(ShopBean item) {
        // Joins the flags that equal "1" with "|" in a fixed order, then drops the trailing bar:
        // IS_BUY and IS_LAST set give "购车店|进站店"; no flags give an empty string, which setData uses
        // to hide the label view.
        String biaoqian = "";
        if ("1".equals(item.getIS_BUY())) {
            biaoqian += "购车店|";
        }
        if ("1".equals(item.getSTATUS())) {
            biaoqian += "关注店|";
        }
        if ("1".equals(item.getIS_LAST())) {
            biaoqian += "进站店|";
        }
        if ("1".equals(item.getIs_min())) {
            biaoqian += "最近店|";
        }
        if (biaoqian.length() != 0) {
            biaoqian = biaoqian.substring(0, biaoqian.length() - 1);
        }
        return biaoqian;
    }

    /**
     * 获取定位数据
     *
     * @param location
     */
    @Override
    public void getLocation(BDLocation location) {
        // The dialog is dismissed whatever the result.
        progressDialog.dismiss();
        // Coordinates are taken only when the city is non-empty; otherwise lat and lng keep their
        // previous values, and the request below still runs.
        if (location.getCity() != null && !"".equals(location.getCity())) {
            lat = location.getLatitude() + "";
            lng = location.getLongitude() + "";
        }

        //请求推荐数据
        requestRecommendData();
    }

    //===============================================================================================================

    /**
     * 说明：请求推荐渠道数据
     */
    private void requestRecommendData() {
        // A new presenter is built for each request, with this activity passed as both arguments.
        RecommendChannelPresenter presenter = new RecommendChannelPresenter(this, this);
        presenter.getChannelInfo();
    }

    //===============================================================================================================


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 说明：监听返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; other keys go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backType) {
                long currentTime = System.currentTimeMillis();
                // When backType is false, a press more than 400 ms after the previous one only
                // records its time and returns false without calling super, so it does not go
                // back; a second press within 400 ms falls through to super.
                if ((currentTime - lastClick) > 400L) {
                    lastClick = currentTime;
                    return false;
                }
                lastClick = currentTime;
            } else {
                // Coming from registration, back opens WindowMainActivity and finishes, and the
                // call still reaches super.
                if ("reg".equals(type)) {
                    startActivity(new Intent(this, WindowMainActivity.class));
                    finish();
                }
            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
