/*
 * Shows confirmation of a completed event sign-up, using only details passed as intent extras,
 * with no network request. When the "number" extra is positive, a dialog offers to open
 * CardPackageActivity. onClick handles the back button, the call icon and the moments share view.
 * The share sends the "url" extra as the link, along with the share title and icon URL.
 */
package com.velranor.app.ui.huodong;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.WXBean;
import com.velranor.app.ui.cardpackage.CardPackageActivity;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.widget.CustomDialog;
import com.lidroid.xutils.util.LogUtils;

public class MarketingRegSuccessActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.btn_back2)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title2)
    TextView tvTitle;
    @BindView(R.id.title_huodong)
    TextView title_huodong;
    //电话call
    @BindView(R.id.baomingchenggong_call)
    ImageView imageView_call;
    //报名成功后活动时间
    @BindView(R.id.baomingjieshushijian)
    TextView textView_time;
    //活动商家店名
    @BindView(R.id.shangjiadianming)
    TextView textView_dian;
    //活动地址
    @BindView(R.id.huodongdizhi)
    TextView textView_dizhi;
    //活动电话
    @BindView(R.id.huododianhua)
    TextView textView_tel;
    //菜单分享按钮
    @BindView(R.id.btn_menu2)
    RelativeLayout menuLayout;
    private String title;
    private String dianming;
    private String didian;
    private String tel;
    private Intent intent;
    private String time;
    /**
     * Defaults to 0 when the extra is missing, which skips the dialog.
     */
    private int number;
    private String NAV_ID;
    private String shareTitleImgUrl;
    private String shareTitle;
    /**
     * Link shared to moments, read from the "url" extra.
     */
    private String fenxiangurl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_reg_success_new);
        ButterKnife.bind(this);
        intent = getIntent();
        number = intent.getIntExtra("number",0);
        title = intent.getStringExtra("title");
        dianming = intent.getStringExtra("dianming");
        time = intent.getStringExtra("time");
        didian = intent.getStringExtra("didian");
        tel = intent.getStringExtra("tel");
        fenxiangurl = intent.getStringExtra("url");//分享地址
        NAV_ID = intent.getStringExtra("NAV_ID");
        shareTitle = intent.getStringExtra("shareTitle");//分享标题
        shareTitleImgUrl = intent.getStringExtra("shareTitleImgUrl");

        // Runs after the extras are read, because initViews displays them.
        initViews();

    }


    private void initViews(){
        tvTitle.setText("优惠活动");
        // The title-bar share menu is hidden; sharing here goes through the pengyouquanfenxiang
        // view instead.
        menuLayout.setVisibility(View.GONE);
        title_huodong.setText(title);
        textView_time.setText(time);
        textView_dian.setText(dianming);
        textView_dizhi.setText(didian);
        textView_tel.setText(tel);
        // A missing or zero count skips the dialog.
        if(number>0){
            dialog();
        }

    }


    /**
     * Builds a custom dialog whose positive button opens CardPackageActivity and whose image
     * control only closes it; both listeners dismiss the dialog themselves.
     */
    private void dialog() {
        LogUtils.e("弹出框~！！");
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setPositiveButton("马上查看",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent it = new Intent(MarketingRegSuccessActivity.this,CardPackageActivity.class);

                        startActivity(it);
                        dialog.dismiss();
                    }
                });
        builder.setimageview(
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.e("XXX~！！");
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    @Override
    @OnClick({R.id.btn_back2,R.id.baomingchenggong_call,R.id.pengyouquanfenxiang})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.btn_back2:

                finish();
                break;

            case R.id.baomingchenggong_call:
                // Dials only when a phone extra was given.
                if(!TextUtils.isEmpty(tel)) {
                    Tools.TELCall(mContext, tel);
                }
                break;
            case R.id.pengyouquanfenxiang:

                // Same share payload as the moments option in MarketingActivity's popup, with the
                // link taken from the intent.
                WXBean wxBean = new WXBean();
                wxBean.setCONTENT(shareTitle);
                wxBean.setICO_IMAGE(shareTitleImgUrl);
                wxBean.setLINK_URL(fenxiangurl);
                WXUtils.getBitmap(1, wxBean,
                        mContext, "5", NAV_ID,"");
                Toast.makeText(mContext, "分享到朋友圈",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
