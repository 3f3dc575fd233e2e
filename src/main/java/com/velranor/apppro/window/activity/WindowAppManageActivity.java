/*
 * Runs the all-apps management screen: it binds an action bar, an edit/done label, a card and two
 * recycler lists, then passes all logic to a WindowAppManagePresenterImpl built in initView. The
 * presenter drives the screen through the contract methods here. It receives click ids, fills the
 * two recyclers, toggles edit mode through changeButton and editRecycler1View, and asks for the
 * stored phone number and token. Sticky login events from EventBus go to the presenter; the
 * activity registers in onStart and unregisters in onDestroy, after the presenter has been
 * destroyed.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowAppManageContract;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.superpresenter.WindowAppManagePresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WindowAppManageActivity extends BaseActivity implements WindowAppManageContract.View {

    @BindView(R.id.tima_newcommon_back)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_newcommon_title)
    TextView timaCommonTitle;
    @BindView(R.id.tima_common_edit_btn)
    TextView timaCommonEditBtn;
    @BindView(R.id.tima_appmg_cardview)
    CardView timaAppmgCardview;
    @BindView(R.id.tima_appmg_editvi_textview)
    View timaAppmgEditviTextview;
    @BindView(R.id.tima_appmg_recycler1)
    RecyclerView timaAppmgRecycler1;
    @BindView(R.id.tima_appmg_recycler2)
    RecyclerView timaAppmgRecycler2;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    /**
     * Assigned in initView; onClick, onLoginSuccess and onDestroy all dereference it, so they rely
     * on initView having run first.
     */
    WindowAppManageContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_appmg;
    }

    @Override
    public void initView() {
        timaCommonTitle.setText("全部应用");
        timaCommonEditBtn.setVisibility(View.VISIBLE);
        // Passing this activity as the contract view lets the presenter call the methods below;
        // onCreate runs only after the title and the edit label are set.
        presenter = new WindowAppManagePresenterImpl(this);
        presenter.onCreate();
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_common_edit_btn,R.id.tima_appmg_cardview})
    public void onClick(View view) {
        int id = view.getId();
        //所有按钮做统一的短时间内的点击防抖
        if (SuperControllerUtils.isFastDoubleClick(id, 2000)) {
            return;
        }
        // Only the id goes on, so the presenter decides what the back, edit and card clicks do.
        presenter.onClick(id);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public RecyclerView getRecycler1() {
        return timaAppmgRecycler1;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RecyclerView getRecycler2() {
        return timaAppmgRecycler2;
    }

    @Override
    public void editRecycler1View(boolean isShow) {

        // The visibility of timaAppmgEditviTextview acts as the mode flag. With isShow true and
        // that view GONE, it and recycler1 become visible and the card hides; with isShow false
        // and it VISIBLE, the reverse happens. If it is INVISIBLE, neither branch runs, and
        // calling again with the same value changes nothing.
        if (isShow) {
            if (timaAppmgEditviTextview.getVisibility() == View.GONE) {
                timaAppmgEditviTextview.setVisibility(View.VISIBLE);
                timaAppmgRecycler1.setVisibility(View.VISIBLE);
                timaAppmgCardview.setVisibility(View.GONE);
            }
        } else {
            if (timaAppmgEditviTextview.getVisibility() == View.VISIBLE) {
                timaAppmgEditviTextview.setVisibility(View.GONE);
                timaAppmgRecycler1.setVisibility(View.GONE);
                timaAppmgCardview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean editBtn() {
        // The button label doubles as state: this is true while the label reads 编辑, which
        // changeButton(false) sets, and false after changeButton(true) sets 完成.
        return "编辑".equals(timaCommonEditBtn.getText());
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void gotoSearch(String allMenu) {
        // The menu JSON goes as the allMenu extra; no alltype extra is added, so the search screen
        // reads alltype as its default of 0.
        startActivity(new Intent(WindowAppManageActivity.this, WindowAppSearchActivity.class).putExtra("allMenu", allMenu));
    }

    @Override
    public String getMobile() {
        // Returns whatever SuperManage.superSp() has stored under the phone-number key for this
        // context.
        return SuperManage.superSp().getValue(this, "TIMANETWORK_PHONENUMBER_KEY");
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeButton(boolean editCondition) {
        if (editCondition) {
            timaCommonEditBtn.setText("完成");
        } else {
            timaCommonEditBtn.setText("编辑");
        }
    }

    @Override
    public String getToken() {
        return SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
    }

    /**
     * Sticky delivery hands over a MutualLoginBeansEvent posted before this activity registered,
     * on the main thread, ahead of lower-priority subscribers.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(MutualLoginBeansEvent loginBeansEvent) {
        presenter.loginSuccess(loginBeansEvent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sizes the top action bar view to the status bar height on every start.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        // onStart runs on each return to the foreground while the subscription lasts until
        // onDestroy, and EventBus rejects registering the same subscriber twice, so the check is
        // needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
