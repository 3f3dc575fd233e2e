/*
 * Lists the messages of one information type, named by the "infoType" and "infoTitle" intent
 * extras, and keeps an edit mode whose state is the edit button's text. initView sizes the header,
 * shows the edit button and creates the presenter. Through the view contract, the presenter can
 * read the phone number, app token, type code and joined motorcade codes, and drive the recycler,
 * swipe layout and bottom bar. Taps are throttled per view id and then forwarded to the presenter.
 * The presenter can open a message's detail screen through gotoMessageCenter3 or a web page
 * through gotoWeb.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.MessageCenter2Bean;
import com.velranor.apppro.window.supercontract.WindowMessageCenter2Contract;
import com.velranor.apppro.window.superpresenter.WindowMessageCenter2PresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

import coms.tima.carteam.utils.SuperMotorcade;

import org.greenrobot.eventbus.EventBus;

public class WindowMessageCenter2Activity extends BaseActivity implements WindowMessageCenter2Contract.View {
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_common_edit_btn)
    TextView timaCommonEditBtn;
    @BindView(R.id.tima_message_center2_item)
    RecyclerView timaMessageCenter2Item;
    @BindView(R.id.tima_message_center2_swipelayout)
    SwipeRefreshLayout timaMessageCenter2Swipelayout;
    @BindView(R.id.tima_message_center2_bottom_leftview)
    TextView timaMessageCenter2BottomLeftview;
    @BindView(R.id.tima_message_center2_bottom_leftbtn)
    TextView timaMessageCenter2BottomLeftbtn;
    @BindView(R.id.tima_message_center2_bottom_rightbtn)
    TextView timaMessageCenter2BottomRightbtn;
    @BindView(R.id.tima_message_center2_bottom_all)
    TextView timaMessageCenter2BottomAll;
    @BindView(R.id.tima_message_center2_bottom_view)
    RelativeLayout timaMessageCenter2BottomView;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;

    private WindowMessageCenter2Contract.Presenter presenter;
    /**
     * Set from the "infoTitle" extra in initView and reused as the title for the detail screen and
     * the web view. It is still null while presenter.onCreate runs, because that call comes first.
     */
    private String infoTitle = null;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_tima_message_center2_copy;
    }

    @Override
    public void initView() {
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        // The edit button's text is the only record of edit mode; getEditStuate reads it and
        // setEditStuate flips it.
        timaCommonEditBtn.setVisibility(View.VISIBLE);
        presenter = new WindowMessageCenter2PresenterImpl(this);
        presenter.onCreate();
        infoTitle = getIntent().getStringExtra("infoTitle");
        timaNewcommonTitle.setText(infoTitle);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return timaMessageCenter2Item;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return timaMessageCenter2Swipelayout;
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
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getTypeCode() {
        return getIntent().getStringExtra("infoType");
    }

    @Override
    public String getMotoCode() {
        // Joins the motorcade ids with commas and then drops the last comma, so ["a", "b"] becomes
        // "a,b," and then "a,b". A null array yields null.
        String motoCode = null;
        String[] motoIds = SuperMotorcade.getInstance().messageInterception(this);
        StringBuilder idSb = new StringBuilder();
        if (motoIds != null){
            for (String motoId : motoIds){
                idSb.append(motoId).append(",");
            }
            motoCode = idSb.substring(0, idSb.length() - 1);
        }
        return motoCode;
    }

    @Override
    public boolean getEditStuate() {
        return "完成".equals(timaCommonEditBtn.getText());
    }

    @Override
    public void setEditStuate() {
        // Flips between "编辑" and "完成", so two calls restore the original text. Any text other than
        // "完成" counts as not editing and switches to "完成".
        if (getEditStuate()){
            timaCommonEditBtn.setText("编辑");
        }else {
            timaCommonEditBtn.setText("完成");
        }
    }

    @Override
    public void showBottomLayout(int status) {
        // Status 0 hides the bottom bar, 1 shows it without the left view, and 2 shows it with the
        // left view; any other value changes nothing. Each check only acts on the opposite state,
        // so a bar left INVISIBLE is not made VISIBLE by 1 or 2.
        switch (status){
            case 0:
                if (timaMessageCenter2BottomView.getVisibility() == View.VISIBLE){
                    timaMessageCenter2BottomView.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (timaMessageCenter2BottomView.getVisibility() == View.GONE){
                    timaMessageCenter2BottomView.setVisibility(View.VISIBLE);
                }
                if (timaMessageCenter2BottomLeftview.getVisibility() == View.VISIBLE){
                    timaMessageCenter2BottomLeftview.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (timaMessageCenter2BottomView.getVisibility() == View.GONE){
                    timaMessageCenter2BottomView.setVisibility(View.VISIBLE);
                }
                if (timaMessageCenter2BottomLeftview.getVisibility() == View.GONE){
                    timaMessageCenter2BottomLeftview.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void gotoMessageCenter3(MessageCenter2Bean.DataBean dataBean) {
        // The bean is posted sticky before the next screen starts, so it stays available from
        // EventBus to subscribers that register after this call, until it is removed.
        EventBus.getDefault().postSticky(dataBean);
        Intent intent = new Intent(this, WindowMessageCenter3Activity.class).putExtra("infoTitle", infoTitle);
        startActivity(intent);
    }

    @Override
    public boolean getLeftButton() {
        // True when the left view is GONE, which status 1 of showBottomLayout produces and status
        // 2 undoes.
        return timaMessageCenter2BottomLeftview.getVisibility() == View.GONE;
    }

    @Override
    public void gotoWeb(String url) {
        // A null or empty url is ignored. A url containing "activityDetail" or "personStoryDetail"
        // opens in WindowWebActivity with the url as the "url" extra; any other url goes to
        // SuperManage's web view titled with infoTitle.
        if (!TextUtils.isEmpty(url)){
            if (url.contains("activityDetail") || url.contains("personStoryDetail")){
                Intent intent = new Intent(this, WindowWebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }else {
                SuperManage.mainMethodInstance().gotoWebView(this, infoTitle, url);
            }
        }
    }
    @OnClick({R.id.tima_newcommon_back, R.id.tima_common_edit_btn, R.id.tima_message_center2_bottom_leftbtn
            , R.id.tima_message_center2_bottom_rightbtn, R.id.tima_message_center2_bottom_all})
    public void onClick(View view) {
        int viewId = view.getId();
        // When isFastDoubleClick reports a repeat for this view id within the 2000 ms window, the
        // tap is dropped before the presenter sees it. This check sits on top of the binding's own
        // debounced listener.
        if (SuperControllerUtils.isFastDoubleClick(viewId, 2000L)) {
            return;
        }
        presenter.onClick(viewId);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
