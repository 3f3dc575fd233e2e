/*
 * Shows a two-tab test-drive page where two header text views switch between a record fragment and
 * an evaluate fragment inside R.id.fragment_content. The starting tab comes from the "selType"
 * intent extra, and after that header clicks call setSelect. setSelect begins one
 * FragmentTransaction in the shared transaction field. hideAll then hides each fragment already
 * created and resets both header backgrounds. The chosen fragment is added on first use or shown
 * otherwise, and the transaction is committed; fragments are tagged with their class name, which
 * is how initViews finds them again.
 */
package com.velranor.app.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.ui.testcar.MyTestCarEvaluateFragment;
import com.velranor.app.ui.testcar.MyTestCarRecordFragment;

/**
 * @description 我的试驾
 */
public class MyTestCarActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_myyuyue_type_dairuku)
    TextView tv_myyuyue_type_dairuku;
    @BindView(R.id.tv_myyuyue_type_yiquxiao)
    TextView tv_myyuyue_type_yiquxiao;


    private FragmentManager fragmentManager;
    /**
     * Holds only the transaction of the setSelect call in progress; hideAll queues its hides on
     * it, so it must be begun before hideAll runs.
     */
    private FragmentTransaction transaction;

    /**
     * Null until its tab is first selected, unless the fragment manager already holds an instance
     * under the class-name tag.
     */
    private Fragment myTestCarRecordFragment;
    private Fragment myTestCarEvaluateFragment;

    private int selType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_test_car);
        ButterKnife.bind(this);
        tvTitle.setText("我的试驾");
        initViews();
    }

    private void initViews() {
        // 根据传入的selType决定默认显示的页签，其他值按1处理
        selType = this.getIntent().getIntExtra("selType", 1);
        fragmentManager = getSupportFragmentManager();
        // Looking fragments up by tag picks up instances the fragment manager restored after the
        // activity was recreated, so setSelect shows them instead of adding a second copy to the
        // container.
        myTestCarRecordFragment = fragmentManager.findFragmentByTag(MyTestCarRecordFragment.class.getName());
        myTestCarEvaluateFragment = fragmentManager.findFragmentByTag(MyTestCarEvaluateFragment.class.getName());
        // For example, an extra of 2 opens the evaluate tab, while 1, 0 or no extra at all opens
        // the record tab.
        if (selType == 1) {
            setSelect(1);
        } else if (selType == 2) {
            setSelect(2);
        } else {
            setSelect(1);
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_myyuyue_type_dairuku, R.id.tv_myyuyue_type_yiquxiao})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_myyuyue_type_dairuku:
                setSelect(1);
                //进展中
                break;
            case R.id.tv_myyuyue_type_yiquxiao:
                //已评价内容
                setSelect(2);
                break;
        }
    }
    public void setSelect(int i) {
        transaction = fragmentManager.beginTransaction();
        // Must come after beginTransaction because hideAll adds its hide calls to this same
        // transaction; it also clears both header backgrounds before the selected one is set
        // below.
        hideAll();
        switch (i) {
            case 1:
                // The selected header gets the highlight background and white text, and the other
                // header gets black text; its background was already reset in hideAll.
                tv_myyuyue_type_dairuku.setBackgroundResource(R.drawable.bg_myschool_weikai);
                tv_myyuyue_type_dairuku.setTextColor(Color.WHITE);
                tv_myyuyue_type_yiquxiao.setTextColor(Color.BLACK);
                // The first selection creates the fragment and adds it with its class name as tag;
                // later selections only show it, so its state is kept.
                if (myTestCarRecordFragment == null) {
                    myTestCarRecordFragment = MyTestCarRecordFragment.newInstance("", "");
                    transaction.add(R.id.fragment_content, myTestCarRecordFragment, MyTestCarRecordFragment.class.getName());

                } else {
                    transaction.show(myTestCarRecordFragment);
                }
                break;
            case 2:
                tv_myyuyue_type_yiquxiao.setBackgroundResource(R.drawable.bg_myschool_onebian);//选中
                tv_myyuyue_type_yiquxiao.setTextColor(Color.WHITE);
                tv_myyuyue_type_dairuku.setTextColor(Color.BLACK);
                if (myTestCarEvaluateFragment == null) {
                    myTestCarEvaluateFragment = MyTestCarEvaluateFragment.newInstance("", "");
                    transaction.add(R.id.fragment_content, myTestCarEvaluateFragment, MyTestCarEvaluateFragment.class.getName());
                } else {
                    transaction.show(myTestCarEvaluateFragment);
                }
                break;
            // Any other value commits a transaction that only hides the existing fragments.
            default:
                break;
        }
        transaction.commit();
    }

    private void hideAll() {
        if (myTestCarEvaluateFragment != null) {
            transaction.hide(myTestCarEvaluateFragment);//已评价
        }
        if (myTestCarRecordFragment != null) {
            transaction.hide(myTestCarRecordFragment);//进展中
        }
        tv_myyuyue_type_dairuku.setBackgroundResource(R.drawable.bg_myschool_button);
        tv_myyuyue_type_yiquxiao.setBackgroundResource(R.drawable.bg_myschool_button2);
    }
}
