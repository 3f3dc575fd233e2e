/*
 * Shows the signed-in user's avatar, name and sex icon on a share screen, using a UserInfo passed
 * in the intent extra "info". onCreate inflates and binds the layout, then inits builds an image
 * loader, reads the extra and fills the views, recording a page visit on the way. Back closes the
 * screen. A separate method builds a full-screen share popup whose second option fills a WXBean
 * with share text and a registration link picked from Constants.HTTP_URL, then hands it to
 * WXUtils.getBitmap.
 */
package com.velranor.app.ui.my;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.UserInfo;
import com.velranor.app.entity.WXBean;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.views.CircleImageView2;
import com.lidroid.xutils.BitmapUtils;

/**
 * APP分享
 */
public class AppShareActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_share_head)
    CircleImageView2 imgShareHead;
    @BindView(R.id.tv_share_name)
    TextView tvShareName;
    @BindView(R.id.img_share_sex)
    ImageView imgShareSex;
    @BindView(R.id.activity_app_share)
    LinearLayout activityAppShare;
    @BindView(R.id.btn_menu)
    RelativeLayout btnMenu;
    @BindView(R.id.img_title_type)
    ImageView imgTitleType;
    /**
     * Replaced by a new instance on every showPopupWindow_fenxiang call; the popup's click
     * handlers dismiss it through this field, so they always act on the latest one.
     */
    private PopupWindow popupWindow;
    private View view;
    private BitmapUtils bitmapUtils;
    /**
     * Filled by getData from the extra "info"; initViews calls its getters without a null check,
     * so starting this screen without that extra throws a NullPointerException.
     */
    private UserInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind can find the annotated children, and bind
        // must run before inits, which writes to those views.
        view = getLayoutInflater().inflate(R.layout.activity_app_share, null);
        setContentView(view);
        ButterKnife.bind(this);
        inits();
    }

    private void inits() {
        bitmapUtils = new BitmapUtils(mContext);
        // The same resource is both the placeholder while the avatar loads and the fallback when
        // loading fails.
        bitmapUtils.configDefaultLoadingImage(R.mipmap.galnovex_my_gemrtx);
        bitmapUtils.configDefaultLoadFailedImage(R.mipmap.galnovex_my_gemrtx);
        // getData has to run first because initViews reads info.
        getData();
        initViews();
    }

    private void getData() {
        info = ((UserInfo) getIntent().getSerializableExtra("info"));
    }

    private void initViews() {

        btnMenu.setVisibility(View.VISIBLE);
        imgTitleType.setImageResource(R.mipmap.galnovex_new_fenxiang_jl);
        tvTitle.setText("APP二维码分享");
        DataAcquisitionPresenter.addPageRecord(CodeConstants.ERWEIMA,mContext);
        // Only the exact strings "0" and "1" pick an icon. Any other value, including null, hides
        // the sex view. Null is safe because equals is called on the literal.
        if ("0".equals(info.getSEX())) {
            imgShareSex.setImageResource(R.mipmap.galnovex_icon_sex_y);
        } else if ("1".equals(info.getSEX())) {
            imgShareSex.setImageResource(R.mipmap.galnovex_icon_sex_x);
        } else {
            imgShareSex.setVisibility(View.GONE);
        }
        tvShareName.setText(info.getUSER_NAME());
        bitmapUtils.display(imgShareHead, info.getICONS_PHOTO());
    }

    @OnClick({R.id.btn_back, R.id.btn_menu})
    @Override
    public void onClick(View v) {
        // Both ids are wired here by the ButterKnife binding; back simply finishes the activity.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_menu:
                break;
        }
    }

    private void showPopupWindow_fenxiang() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_fenxiang, null);
        View weixin = contentView.findViewById(R.id.weixinfenxiang);
        View parent = contentView.findViewById(R.id.parent);
        // The root of the popup layout fills the whole popup, so a tap that no child view handles
        // reaches it and dismisses the popup.
        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        View pengyouquan = contentView.findViewById(R.id.pengyouquanfenxiang);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        weixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Toast.makeText(mContext, "分享到微信", Toast.LENGTH_SHORT).show();

            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                WXBean wxBean = new WXBean();
                wxBean.setCONTENT("我正在使用一款集众多移动出行服务于一体的“i江铃”APP，快来体验吧！");
                wxBean.setICO_IMAGE(null);
                // The link depends on which known base address Constants.HTTP_URL equals. An
                // unmatched base falls back to the same link as the first branch.
                if ("https://owner-app.example/carownerapp/".equals(Constants.HTTP_URL)) {
                    wxBean.setLINK_URL("https://owner-app.example/carownerapp/registerss.jsp");
                } else if ("http://owner-test.example/".equals(Constants.HTTP_URL)) {
                    wxBean.setLINK_URL("http://owner-test.example/carownerapp/registerss.jsp");
                } else {
                    wxBean.setLINK_URL("https://owner-app.example/carownerapp/registerss.jsp");
                }
                WXUtils.getBitmap(1, wxBean, mContext, "", "", "");
                Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();
            }
        });
        // MATCH_PARENT in both directions makes the popup cover the whole window, and the true
        // argument makes it focusable.
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so that, together with outside touch, taps outside the
        // content and the back key can dismiss the popup; some platform versions need a background
        // for this.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchoring to the bound root layout needs the view bindings to exist already.
        popupWindow.showAtLocation(activityAppShare, Gravity.BOTTOM, 0, 0);
    }

}
