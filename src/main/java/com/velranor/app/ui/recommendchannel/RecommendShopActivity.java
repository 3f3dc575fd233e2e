/*
 * Shows one recommended dealer passed in by the launching intent and lets the user confirm it as
 * their recommendation, book a service or call the shop. onCreate binds the views with
 * ButterKnife, sets the title, then reads the ShopBean extra "data" into shopBean and fills
 * distance, star rating, score text, tag line, name, address and night-service flag from it. The
 * shopBean field set there is reused later by the click handlers, so binding and initData must run
 * before any click. Confirming the save posts userName, dealerCode and dealerName to the server,
 * and on success returns to RecommendChannelActivity after a short delay.
 */
package com.velranor.app.ui.recommendchannel;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.Interface.GalnoVexManage;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.widget.DialogUtils;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 带客推荐后页面
 */

public class RecommendShopActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.recommend_commit_btn)
    Button recommentCommit;

    @BindView(R.id.tv_schoolsrarch_item_juli)
    TextView tvSchoolsearchItemJuli;
    @BindView(R.id.tv_schoolsrarch_item_xing)
    RatingBar ratingBar;
    @BindView(R.id.tv_schoolsrarch_item_biaoqian)
    TextView biaoQianView;
    @BindView(R.id.tv_fenshu)
    TextView tvFenShu;
    @BindView(R.id.tv_schoolsrarch_item_title)
    TextView itemTitle;
    @BindView(R.id.tv_schoolsrarch_item_addr)
    TextView itemAddr;

    @BindView(R.id.school_item_yuyue)
    View schoolItemYuyue;
    @BindView(R.id.night_service_flag)
    View nightServiceFlag;

    /**
     * Set once in initData from the intent extra; every click handler reads it, so it must not be
     * null when the views are clickable.
     */
    private ShopBean shopBean;
    /**
     * Two-decimal pattern with no forced leading zero, so values below 1 come out as ".85", which
     * is why setData prepends "0" for short distances.
     */
    private DecimalFormat dFormat = new DecimalFormat("#.00");
    /**
     * One-decimal pattern used to round the dealer grade before it is halved into a star count,
     * e.g. 7.36 becomes "7.4".
     */
    private DecimalFormat dFormat2 = new DecimalFormat("#.0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_shop);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        title.setText("推荐经销商");
    }

    private void initData() {
        shopBean = (ShopBean) getIntent().getSerializableExtra("data");
        setData(shopBean);
    }

    private void setData(ShopBean shopBean) {
        // Only dealer types "3" and "4" show the booking entry that leads to toBaoYang.
        if (shopBean.getDEALER_TYPE().equals("3") || shopBean.getDEALER_TYPE().equals("4")) {
            schoolItemYuyue.setVisibility(View.VISIBLE);
        } else {
            schoolItemYuyue.setVisibility(View.GONE);
        }
        // DSTANCE is divided by 1000 and shown in kilometres, so it is taken as metres; an empty
        // string shows a blank instead of being parsed.
        if ("".equals(shopBean.getDSTANCE())) {
            tvSchoolsearchItemJuli.setText(" ");
        } else if (1.0 > (Double.parseDouble(shopBean.getDSTANCE()) / 1000)) {
            tvSchoolsearchItemJuli.setText("距离: 0" + dFormat.format(Double.parseDouble(shopBean.getDSTANCE()) / 1000) + "千米");
        } else {
            tvSchoolsearchItemJuli.setText("距离: " + dFormat.format(Double.parseDouble(shopBean.getDSTANCE()) / 1000) + "千米");
        }

        if (TextUtils.isEmpty(shopBean.getDEALER_GRADE())) {
            ratingBar.setRating(0);
        } else {
            // The grade is rounded to one decimal and halved, then rounded up to whole stars from
            // 1 to 5: 7.4 becomes 3.7 and 4 stars, 1.0 becomes 0.5 and 1 star, anything above 10
            // is capped at 5, and 0 or below leaves 0 stars.
            String roundedScore = dFormat2.format(Double.parseDouble(shopBean.getDEALER_GRADE()));
            Float fenshu = 0f;

            Float score = Float.parseFloat(roundedScore) / 2;
            if (score > 0 && score <= 1) {
                fenshu = 1f;
            } else if (score > 1 && score <= 2) {
                fenshu = 2f;
            } else if (score > 2 && score <= 3) {
                fenshu = 3f;
            } else if (score > 3 && score <= 4) {
                fenshu = 4f;
            } else if (score > 4 && score <= 5) {
                fenshu = 5f;
            } else if (score > 5) {
                fenshu = 5f;
            }
            ratingBar.setRating(fenshu);
        }

        // The tag view is hidden when no flag is set, so an empty string never leaves a blank row.
        String biaoqian = getBQ(shopBean);
        biaoQianView.setText(biaoqian);
        if ("".equals(biaoqian)) {
            biaoQianView.setVisibility(View.GONE);
        } else {
            biaoQianView.setVisibility(View.VISIBLE);
        }

        // Builds the score label: null or empty grade shows "暂无评", and a one-character grade gets
        // ".0", so "8" becomes "8.0" and "0" becomes "0.0".
        String scoreText;
        if (shopBean.getDEALER_GRADE() == null || "".equals(shopBean.getDEALER_GRADE())) {
            scoreText = "暂无评";
        } else {
            scoreText = shopBean.getDEALER_GRADE();
            if (scoreText.length() == 1) {
                scoreText = scoreText + ".0";
            }
        }
        // After padding, "0.0" is also treated as no rating, and a grade of "10." is shown as
        // "10".
        if (scoreText.equals("0.0")) {
            scoreText = "暂无评";
        } else if ("10.".equals(scoreText)) {
            scoreText = "10";
        }
        tvFenShu.setText(scoreText + "分");
        itemTitle.setText(shopBean.getDEALER_NAME());
        itemAddr.setText(shopBean.getADDRESS());

        //夜间服务标志  1：有 0：无
        nightServiceFlag.setVisibility("1".equals(shopBean.getISNIGHTSERVICE()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins a tag for each flag equal to "1", in the fixed order buy, follow, last visit, nearest,
     * each followed by "|"; e.g. IS_BUY and Is_min set gives "购车店|最近店".
     */
    private String getBQ(ShopBean item) {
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
        // Drops the trailing "|" left by the last appended tag; an empty result is returned as is.
        if (biaoqian.length() != 0) {
            biaoqian = biaoqian.substring(0, biaoqian.length() - 1);
        }
        return biaoqian;
    }

    /**
     * Single handler for back, save, booking and phone views; the ids must match those wired in
     * RecommendShopActivity_ViewBinding.
     */
    @OnClick({R.id.btn_back, R.id.recommend_commit_btn, R.id.school_item_yuyue, R.id.school_item_tel})
    void click(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.recommend_commit_btn:
                // Saving asks for confirmation first because the recommendation cannot be changed
                // afterwards; only the confirm button runs commitShop, after dismissing the
                // dialog.
                String content = "该推荐经销商保存后无法更改, 确定要保存吗?";
                DialogUtils.showCommomDialog(this, false, "提示", content, new DialogUtils.CommomDialogClickListener() {
                    @Override
                    public void confirmClick(Dialog dia) {
                        dia.dismiss();
                        commitShop();
                    }
                    @Override
                    public void cancleClick(Dialog dia) {
                        dia.dismiss();
                    }
                });
                break;
            case R.id.school_item_yuyue:
                toBaoYang(shopBean);
                break;
            case R.id.school_item_tel:
                String tel = shopBean.getSERVICE_HOTLINE();
                // An empty or null hotline shows a toast instead of starting a call.
                if (!TextUtils.isEmpty(tel)) {
                    Tools.TELCall(mContext, tel);
                } else {
                    Tools.showToast(mContext, "该店暂无联系方式");
                }
                break;
        }
    }

    /**
     * Booking needs a logged-in user; otherwise the login page opens and nothing is booked.
     */
    private void toBaoYang(ShopBean item) {
        if (UserManage.isLogin(mContext)) {
            AppointModelRequestParam appointModelRequestParam = new AppointModelRequestParam();
            appointModelRequestParam.setShopBean(item);
            GalnoVexManage.appoint().goAppoint(mContext, appointModelRequestParam);
        } else {
            UserManage.loginPage(mContext);
        }
    }

    /**
     * Sends the current user's name with the dealer id and name from shopBean; Http.ClearParams is
     * called before the three addParams calls so this request starts from an empty parameter set.
     */
    private void commitShop() {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "OwnerInfo/InfoSet/saveInfo.json";
        http.addParams("userName", UserManage.getPersonInfo(mContext).getName());
        http.addParams("dealerCode", shopBean.getDEALER_ID());
        http.addParams("dealerName", shopBean.getDEALER_NAME());

        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                Tools.showToast(mContext, errStr);
            }

            @Override
            public void callback(String result) {
                // Failure results only show a toast, and the user can press save again.
                if (Tools.isSuccess(result)) {
                    Tools.showToast(mContext, "提交成功");
                    // The no-argument Handler posts to the calling thread's looper; the 1000 ms
                    // delay lets the success toast show before the refresh event is posted and
                    // RecommendChannelActivity is started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //推荐成功后通知刷新推荐数据
                            EventBus.getDefault().post("requestRecommendData");

                            startActivity(new Intent(mContext, RecommendChannelActivity.class));
                        }
                    }, 1000);
                } else {
                    Tools.showToast(mContext, "提交失败,请重试");
                }
            }
        }, this, true);
    }

}
