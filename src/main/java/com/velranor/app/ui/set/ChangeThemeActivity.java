/*
 * Lets the user pick one of three theme names stored under the preference key "SP_THEME_NAME" and
 * marks the one currently stored. initViews reads the stored name, which defaults to "AppTheme",
 * and highlights the matching option: accent text colour, a visible marker image and an accent
 * bar, with the other two in grey and white. A tap on an option calls change, which saves the new
 * name when it differs and then relaunches this activity from its own intent, so initViews runs
 * again against the saved value.
 */
package com.velranor.app.ui.set;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.utils.Tools;
import com.galnovex.lxp.lxp_utils.utils.SPUtils;

/**
 * 更换主题
 */
public class ChangeThemeActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_young)
    TextView tvYoung;
    @BindView(R.id.tv_commerce)
    TextView tvCommerce;
    @BindView(R.id.tv_technology)
    TextView tvTechnology;
    @BindView(R.id.btn_changetheme_young1)
    LinearLayout btnChangethemeYoung1;
    @BindView(R.id.btn_changetheme_commerce1)
    LinearLayout btnChangethemeCommerce1;
    @BindView(R.id.btn_changetheme_technology1)
    LinearLayout btnChangethemeTechnology1;
    @BindView(R.id.img_changetheme_young1)
    ImageView imgChangethemeYoung1;
    @BindView(R.id.img_changetheme_commerce1)
    ImageView imgChangethemeCommerce1;
    @BindView(R.id.img_changetheme_technology1)
    ImageView imgChangethemeTechnology1;
    @BindView(R.id.view_young)
    LinearLayout viewYoung;
    @BindView(R.id.view_commerce)
    LinearLayout viewCommerce;
    @BindView(R.id.view_technology)
    LinearLayout viewTechnology;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        ButterKnife.bind(this);
        tvTitle.setText("个性主题界面");
        initViews();
    }

    private void initViews(){
        // The same key and default are read again in change, so the two places must stay in step.
        String themeName= (String) SPUtils.get(mContext,"SP_THEME_NAME","AppTheme");
        // Each branch sets all three options explicitly, so no option keeps a state from the
        // layout. A stored name matching none of the three leaves the layout's defaults untouched.
        if("AppTheme".equals(themeName)){
            tvYoung.setTextColor(getResources().getColor(R.color.bycar_lanse));
            imgChangethemeYoung1.setVisibility(View.VISIBLE);
            imgChangethemeCommerce1.setVisibility(View.INVISIBLE);
            imgChangethemeTechnology1.setVisibility(View.INVISIBLE);
            viewYoung.setBackgroundColor(getResources().getColor(R.color.bycar_lanse));
            viewCommerce.setBackgroundColor(getResources().getColor(R.color.bycar_baise));
            viewTechnology.setBackgroundColor(getResources().getColor(R.color.bycar_baise));
            tvCommerce.setTextColor(Color.GRAY);
            tvTechnology.setTextColor(Color.GRAY);
        }else if("Commerce".equals(themeName)){
            tvYoung.setTextColor(Color.GRAY);
            tvCommerce.setTextColor(getResources().getColor(R.color.bycar_lanse));
            tvTechnology.setTextColor(Color.GRAY);
            imgChangethemeYoung1.setVisibility(View.INVISIBLE);
            imgChangethemeCommerce1.setVisibility(View.VISIBLE);
            imgChangethemeTechnology1.setVisibility(View.INVISIBLE);
            viewYoung.setBackgroundColor(getResources().getColor(R.color.bycar_baise));
            viewCommerce.setBackgroundColor(getResources().getColor(R.color.bycar_lanse));
            viewTechnology.setBackgroundColor(getResources().getColor(R.color.bycar_baise));
        }else if("Technology".equals(themeName)){
            tvYoung.setTextColor(Color.GRAY);
            tvCommerce.setTextColor(Color.GRAY);
            tvTechnology.setTextColor(getResources().getColor(R.color.bycar_lanse));
            imgChangethemeYoung1.setVisibility(View.INVISIBLE);
            imgChangethemeCommerce1.setVisibility(View.INVISIBLE);
            imgChangethemeTechnology1.setVisibility(View.VISIBLE);
            viewYoung.setBackgroundColor(getResources().getColor(R.color.bycar_baise));
            viewCommerce.setBackgroundColor(getResources().getColor(R.color.bycar_baise));
            viewTechnology.setBackgroundColor(getResources().getColor(R.color.bycar_lanse));
        }
    }

    /**
     * 更换主题，保存后重新打开当前页面
     * @param themetype AppTheme、Commerce 或 Technology
     */
    private void change(String themetype){
        // Compared with the stored name, so picking the active theme only shows a toast and writes
        // nothing.
        String themeName = (String) SPUtils.get(mContext, "SP_THEME_NAME", "AppTheme");
        if(themeName.equals(themetype)){
            Tools.showToast(mContext,"已是当前主题");
        }else {
            SPUtils.put(mContext,"SP_THEME_NAME",themetype);
        }
        // The relaunch runs in both branches, even when nothing was saved. The intent is captured
        // before finish, and starting it recreates this screen with the same extras so the
        // highlight is redrawn from the preference.
        final Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Each option view maps to exactly one theme name passed to change. The back button just
     * closes the screen.
     */
    @OnClick({R.id.btn_back,R.id.btn_changetheme_young1,R.id.btn_changetheme_commerce1,R.id.btn_changetheme_technology1})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_changetheme_young1) {
            change("AppTheme");
        } else if (id == R.id.btn_changetheme_commerce1) {
            change("Commerce");
        } else if (id == R.id.btn_changetheme_technology1) {
            change("Technology");
        }
    }
}
