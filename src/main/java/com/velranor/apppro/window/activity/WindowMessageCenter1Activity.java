package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowMessageCenter1Contract;
import com.velranor.apppro.window.superpresenter.WindowMessageCenter1PresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

import coms.tima.carteam.utils.SuperMotorcade;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Message category list with pull-to-refresh. Opening it zeroes the stored unread count and the
 * launcher badge.
 */
public class WindowMessageCenter1Activity extends BaseActivity implements WindowMessageCenter1Contract.View {
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_message_center_recycler)
    RecyclerView timaMessageCenterRecycler;
    @BindView(R.id.tima_message_center_swipelayout)
    SwipeRefreshLayout timaMessageCenterSwipelayout;

    private WindowMessageCenter1Contract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_tima_message_center;
    }

    @Override
    public void initView() {
        // The stored count and the badge are cleared together, so both read zero once the center
        // is opened.
        SuperManage.superSp().save(this, "TIMANETWORK_COUNTMESSAGE_KEY", 0);
        ShortcutBadger.removeCount(this);
        timaNewcommonTitle.setText("消息中心");
        presenter = new WindowMessageCenter1PresenterImpl(this);
        // The presenter starts before the token check, so it still runs when the login screen is
        // opened.
        presenter.onCreate();
        // A null or empty token opens login, but this activity is not finished.
        if (TextUtils.isEmpty(getToken())){
            SuperManage.mainMethodInstance().gotoLogin(this);
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return timaMessageCenterRecycler;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return timaMessageCenterSwipelayout;
    }

    @Override
    public String getPhone() {
        return SuperManage.superSp().getValue(this, "TIMANETWORK_PHONENUMBER_KEY");
    }

    @Override
    public String getToken() {
        return SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
    }

    @Override
    public String getMotoCode() {
        // Returns null when messageInterception gives null. Otherwise it joins the ids with
        // commas, e.g. {"12","34"} gives "12,34".
        String motoCode = null;
        String[] motoIds = SuperMotorcade.getInstance().messageInterception(this);
        StringBuilder idSb = new StringBuilder();
        if (motoIds != null){
            for (String motoId : motoIds){
                idSb.append(motoId).append(",");
            }
            // Drops the trailing comma left by the loop.
            motoCode = idSb.substring(0, idSb.length() - 1);
        }
        return motoCode;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void gotoMessageCenter2(String... data) {
        Intent intent = new Intent(this, WindowMessageCenter2Activity.class);
        // data is read as key/value pairs: ("infoTitle","A","infoType","B") gives two extras. An
        // odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < data.length; i = i + 2){
            intent.putExtra(data[i], data[i + 1]);
        }
        startActivity(intent);
    }

    @OnClick(R.id.tima_newcommon_back)
    public void onClick() {
        presenter.onClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The spacer is resized ahead of presenter.onStart on each start.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        presenter.onStart();
    }
}
