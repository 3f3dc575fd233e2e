/*
 * Lets the user pick a gender, send it to the server and return the updated UserInfo to the
 * caller. getData reads the UserInfo passed as the "info" extra, and initViews then shows its
 * current choice. Tapping either option writes "0" or "1" into that same object and toggles the
 * two marker images, and the save button sends the value. Only a successful server reply finishes
 * the page, with result code 21 and the object under "myInformation".
 */
package com.velranor.app.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.UserInfo;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

/**
 * @description 选择性别
 */
public class SexSetActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sex_nan)
    ImageView sexNan;
    @BindView(R.id.ll_sex_nan)
    LinearLayout llSexNan;
    @BindView(R.id.sex_nv)
    ImageView sexNv;
    @BindView(R.id.ll_sex_nv)
    LinearLayout llSexNv;
    @BindView(R.id.activity_sex_set)
    LinearLayout activitySexSet;
    @BindView(R.id.btn_sex_save)
    Button btn_sex_save;

    /**
     * The UserInfo from the "info" extra; initViews, onClick and save all read and change this one
     * object.
     */
    private UserInfo info;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex_set);
        ButterKnife.bind(this);
        inits();
    }

    private void inits() {
        // getData must run first because initViews reads info.
        getData();// 获取旧数据
        initViews();// 初始化控件
    }


    private void getData() {
        Intent intent = this.getIntent();
        info = (UserInfo) intent.getSerializableExtra("info");
    }

    // 初始化控件
    private void initViews() {
        tvTitle.setText("性别");
        // "0" shows the sexNan marker and "1" the sexNv marker; any other value, null included,
        // leaves both as the layout set them.
        if ("0".equals(info.getSEX())) {
            sexNv.setVisibility(View.GONE);
            sexNan.setVisibility(View.VISIBLE);
        } else if ("1".equals(info.getSEX())) {
            sexNv.setVisibility(View.VISIBLE);
            sexNan.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.btn_back, R.id.ll_sex_nan, R.id.ll_sex_nv,R.id.btn_sex_save})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_sex_save:
                // TextUtils.isEmpty treats both null and "" as unset, so save runs only after a
                // value arrived with the extra or was picked here.
                if (!TextUtils.isEmpty(info.getSEX())) {
                    save();
                }else {
                    Tools.showToast(mContext,"请选择性别");
                }
                break;
            case R.id.ll_sex_nan:
                // The choice is written into info at once, before any save, so the object already
                // holds it even if the page is left with back.
                info.setSEX("0");
                sexNv.setVisibility(View.GONE);
                sexNan.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_sex_nv:
                info.setSEX("1");
                sexNv.setVisibility(View.VISIBLE);
                sexNan.setVisibility(View.GONE);
                break;
        }
    }

    private void save() {
        String url =  Constants.HTTP_URL+"setCarOwnerInfo/SetCarOwnerInfo/updateCarOwnerInfo.json";

        Http http = new Http();
        // Only the sex value is sent, as a query parameter.
        http.addQueryStringParameter("sex", info.getSEX());
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // On success the caller gets result code 21 with the changed info; on failure the
                // page stays open and Tools.showErrMsg receives the raw result.
                if (Tools.isSuccess(result)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("myInformation", info);
                    intent.putExtras(bundle);
                    setResult(21, intent);
                    finish();
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }
}
