/*
 * Runs the first feedback screen, where the user types a message, picks a problem category from a
 * bottom popup and taps header or action controls whose meaning is decided by
 * WindowFeedback1PresenterImpl. initView creates the presenter and calls its onCreate, then
 * registers the activity as its own TextWatcher so the counter label follows the message length.
 * The presenter calls back through the contract methods to read the message, category, phone and
 * token, and to navigate or show results. currentType is null until a popup item is chosen and is
 * then one of "1" to "5".
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.app.views.MaterialDialog;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowFeedback1Contract;
import com.velranor.apppro.window.superpresenter.WindowFeedback1PresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

/**
 * Serves both as the feedback-1 contract view and as the watcher of its own message field.
 */
public class WindowFeedback1Activity extends BaseActivity implements TextWatcher, WindowFeedback1Contract.View {
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_newcommon_right)
    TextView timaNewcommonRight;
    @BindView(R.id.tima_feedback1_editext)
    EditText timaFeedback1Editext;
    @BindView(R.id.tima_feedback1_sumword)
    TextView timaFeedback1Sumword;
    @BindView(R.id.tima_feedback_offer)
    TextView timaFeedbackOffer;
    @BindView(R.id.tima_feedback1_pro_type)
    TextView timaFeedback1ProType;
    @BindView(R.id.tima_feedback1_select_pro)
    View timaFeedback1SelectPro;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    /**
     * Created in initView and torn down in onDestroy; every bound click is handed to it by view
     * id.
     */
    private WindowFeedback1Contract.Presenter presenter;

    /**
     * Replaced with a new window on each showPop call; the field is kept so onDestroy can dismiss
     * one that is still on screen.
     */
    private PopupWindow basePopupWindow;
    /**
     * Category code returned by getType; it stays null until the user picks an entry in the popup.
     */
    private String currentType=null;
    /**
     * Latest text seen by onTextChanged, which afterTextChanged reads to update the counter.
     */
    private CharSequence sumword=null;
    @Override
    public int getLayoutId() {
        // The layout comes from the window module's R, while the bound ids use
        // com.velranor.apppro.R.
        return com.velranor.apppro.window.R.layout.activity_timanet_feedback1;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("意见反馈");
        // Shows the right-hand header button; its clicks reach the presenter through onClick like
        // the other bound views.
        timaNewcommonRight.setVisibility(View.VISIBLE);
        // The presenter must exist before any bound click can reach onClick, so it is created here
        // before the watcher is attached.
        presenter=new WindowFeedback1PresenterImpl(this);
        presenter.onCreate();
        timaFeedback1Editext.addTextChangedListener(this);
    }

    @Override
    protected void onStart() {
        // Each time the screen starts, the actionbar spacer height is set to the status bar
        // height.
        super.onStart();
        /** 设置标题栏*/
        timaCommonActionbar.getLayoutParams().height= SuperViewUtil.getStatusBarHeight(this);
    }

    /**
     * One handler serves all four views. When isFastDoubleClick(id, 2000) returns true the click
     * is dropped; otherwise the id is passed to the presenter, which decides what each view does.
     */
    @OnClick({R.id.tima_newcommon_back, R.id.tima_newcommon_right, R.id.tima_feedback_offer, R.id.tima_feedback1_select_pro})
    public void onClick(View view) {
        int id = view.getId();
        if (SuperControllerUtils.isFastDoubleClick(id,2000)) {
            return;
        }
        presenter.OnClick(id);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only keeps the sequence; the counter is written in afterTextChanged, which the EditText
        // calls after onTextChanged for the same edit.
        sumword=s;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the length as a plain number, so typing "hello" sets the counter to 5; no upper
        // limit is checked here.
        timaFeedback1Sumword.setText(sumword.length()+"");
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void showPop() {
        // Inflated with no parent because the popup window becomes its container.
        View view=getLayoutInflater().inflate(com.velranor.apppro.window.R.layout.activity_timanet_feedback1_popwindow, null);
        // The popup fills the whole window in both directions, and the final true makes it
        // focusable so it takes touches and the back key.
        basePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        basePopupWindow.setFocusable(true);
        basePopupWindow.setOutsideTouchable(true);
        basePopupWindow.setTouchable(true);
        // Lets the popup window resize while the soft keyboard is shown.
        basePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Tapping the view with id parent closes the popup without changing the chosen category.
        view.findViewById(com.velranor.apppro.window.R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View onclick) {
                basePopupWindow.dismiss();
            }
        });
        // Each option writes its label into the category field, stores its code in currentType and
        // closes the popup; for example the account security option sets "1" and the report option
        // sets "5".
        view.findViewById(com.velranor.apppro.window.R.id.tima_feedback1_safe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View onclick) {
                /**账号安全*/
                timaFeedback1ProType.setText("账号安全问题");
                currentType="1";
                basePopupWindow.dismiss();
            }
        });
        view.findViewById(com.velranor.apppro.window.R.id.tima_feedback1_jmc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View onclick) {
                /**车联网*/
                timaFeedback1ProType.setText("车联网问题");
                currentType="2";
                basePopupWindow.dismiss();
            }
        });
        view.findViewById(com.velranor.apppro.window.R.id.tima_feedback1_after_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View onclick) {
                /**售后*/
                timaFeedback1ProType.setText("售后问题");
                currentType="3";
                basePopupWindow.dismiss();
            }
        });
        view.findViewById(com.velranor.apppro.window.R.id.tima_feedback1_optimize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View onclick) {
                /**优化*/
                timaFeedback1ProType.setText("优化建议");
                currentType="4";
                basePopupWindow.dismiss();
            }
        });
        view.findViewById(com.velranor.apppro.window.R.id.tima_feedback1_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View onclick) {
                /**举报*/
                timaFeedback1ProType.setText("举报");
                currentType="5";
                basePopupWindow.dismiss();
            }
        });
        // Shown at the bottom with no offset; since it is MATCH_PARENT both ways it covers the
        // screen.
        basePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setSelect(String select) {
    }

    @Override
    public void gotoFeed2() {
        // Opens the feedback list without finishing this screen, so going back returns here.
        startActivity(new Intent(this,WindowFeedback2Activity.class));
    }


    @Override
    public EditText getContent() {
        // Returns the widget itself, letting the presenter read or change its text.
        return timaFeedback1Editext;
    }

    @Override
    public String getType() {
        return currentType;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccessToast() {
        // The positive button finishes this screen and then opens the feedback list, unlike
        // gotoFeed2, which keeps this screen on the stack.
        final MaterialDialog materialDialog=new MaterialDialog(this);
        materialDialog.setMessage("您的反馈已提交成功,请保持通信流畅,"+"稍后我们可能回复您,感谢您的支持!").setTitle("感谢反馈")
                .setPositiveButton("知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        Intent intent =new Intent(WindowFeedback1Activity.this, WindowFeedback2Activity.class);
                        startActivity(intent);
                    }
                }).show();
    }

    @Override
    public void showFailToast() {
        // Used when the presenter reports an expired or displaced login: the message is shown
        // first, then the login screen is opened.
        showToast("您的登录信息已过期或账号在其他手机上登录");
        /** 跳转到登录界面*/
        SuperManage.mainMethodInstance().gotoLogin(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down first, then a popup that is still showing is dismissed so it
        // does not outlive the activity.
        presenter.onDestroy();
        super.onDestroy();
        if(basePopupWindow!=null&&basePopupWindow.isShowing()){
            basePopupWindow.dismiss();
        }
    }
    @Override
    public String getPhone() {
        // The phone number is read from stored values under the key TIMANETWORK_PHONENUMBER_KEY.
        return SuperManage.superSp().getValue(this,"TIMANETWORK_PHONENUMBER_KEY");
    }
    @Override
    public String getToken() {
        // The token comes from the shared common helper, not from this screen's state.
        return SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
    }
}
