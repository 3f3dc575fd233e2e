/*
 * Lets the user edit one personal field (name, address or nickname) on a shared screen and return
 * the new value to the screen that opened it. initView reads a request code and an optional
 * message from the launching intent and passes both to a new presenter. The show*, set*, get* and
 * clear methods are the view side of the contract: they reveal one section, prefill it, read its
 * trimmed text back or empty it. Clicks on back, save and the three clear buttons are throttled
 * and then forwarded to the presenter together with the request code. setResult hands the chosen
 * value back and closes the screen.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowRePeinfoContract;
import com.velranor.apppro.window.superpresenter.WindowRePeinfoPresenterImpl;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

import java.lang.ref.WeakReference;

public class WindowRePersonalInfoActivity extends BaseActivity implements WindowRePeinfoContract.View {

    @BindView(R.id.tima_newcommon_back)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_newcommon_title)
    TextView timaCommonTitle;
    @BindView(R.id.tima_personal_name_edit_ex)
    EditText timaPersonalNameEditEx;
    @BindView(R.id.tima_personal_name_ex1)
    RelativeLayout timaPersonalNameEx1;
    @BindView(R.id.tima_personal_name_ex2)
    TextView timaPersonalNameEx2;
    @BindView(R.id.tima_personal_address_edit_ex)
    EditText timaPersonalAddressEditEx;
    @BindView(R.id.tima_personal_address_ex1)
    LinearLayout timaPersonalAddressEx1;
    @BindView(R.id.tima_personal_save)
    TextView timaPersonalSave;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_name_input_delete)
    View timaNameInputDelete;
    @BindView(R.id.tima_ex_input_delete)
    View timaExInputDelete;
    @BindView(R.id.tima_personal_address_ex2)
    View timaPersonalAddressEx2;
    @BindView(R.id.layout_nickName)
    RelativeLayout layout_nickName;
    @BindView(R.id.img_nickname_delete)
    View imgDelete;
    @BindView(R.id.edit_nickname)
    EditText editName;

    /**
     * Selects which field is being edited, read from the "TIMA_REPERSONAL_INFO" extra; it is 0
     * when the extra is absent and is sent to the presenter both at creation and with every click.
     */
    private int requestName = 0;

    /**
     * Kept so that setResult can return the value on the same intent that started this activity.
     */
    Intent intent;

    WindowRePeinfoContract.Presenter presenter;

    /**
     * Comes from the "SUPERINFOMESSAGE" extra and stays null when the caller did not supply it.
     */
    private String message = null;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_re_na;
    }

    @Override
    public void initView() {
        // The intent has to be read before the presenter exists, because onCreate receives the
        // request code and the message taken from it.
        intent = getIntent();
        requestName = intent.getIntExtra("TIMA_REPERSONAL_INFO",0);
        message = intent.getStringExtra("SUPERINFOMESSAGE");
        presenter = new WindowRePeinfoPresenterImpl(this,this);
        presenter.onCreate(requestName,message);
    }

    @Override
    public void showToast(String value) {
        Toast.makeText(this,value,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSetName() {
        // Posts the changes to the UI thread, so this method can be called from a thread other
        // than the main one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                timaCommonTitle.setText("姓名");
                timaPersonalNameEx1.setVisibility(View.VISIBLE);
                timaPersonalNameEx2.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resizes the placeholder bar to the status-bar height each time the activity becomes
        // visible.
        int AddHeight = SuperViewUtil.getStatusBarHeight(this);
        timaCommonActionbar.getLayoutParams().height = AddHeight;
    }

    @Override
    public void showSetAddress() {
        timaCommonTitle.setText("地址");
        timaPersonalAddressEx2.setVisibility(View.VISIBLE);
        timaPersonalAddressEx1.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNickname() {
        timaCommonTitle.setText("昵称");
        layout_nickName.setVisibility(View.VISIBLE);

    }

    @Override
    public String getName() {
        // Trimmed, so "  Li " comes back as "Li" and input made only of spaces comes back as "".
        return timaPersonalNameEditEx.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return timaPersonalAddressEditEx.getText().toString().trim();
    }

    @Override
    public String getNickName() {
        return editName.getText().toString().trim();
    }

    @Override
    public void setName(String name) {
        // A null name leaves the current text alone; otherwise the cursor is placed after the last
        // character, for example at index 3 for "abc".
        if(name!=null){
            timaPersonalNameEditEx.setText(name);
            timaPersonalNameEditEx.setSelection(name.length());
        }
    }

    @Override
    public void setAddress(String address) {
        // Same rule as setName: null is ignored, and the cursor goes to the end of the text.
        if(address!=null){
            timaPersonalAddressEditEx.setText(address);
            timaPersonalAddressEditEx.setSelection(address.length());
        }
    }

    @Override
    public void back() {
        // The keyboard is closed before finish() so it does not stay open over the previous
        // screen.
        WeakReference<Window> mWindow = new WeakReference<>(getWindow());
        SuperManage.mainMethodInstance().closeKeyboard(this, mWindow.get());
        finish();
    }

    @Override
    public void setResult(String result) {
        // putExtra adds "value" to the launching intent and returns that same intent, so the
        // result carries the caller's original extras plus the new value.
        setResult(RESULT_OK,intent.putExtra("value",result));
        finish();
    }

    @Override
    public void setNickname(String address) {
        // Fills the nickname field; null is ignored and the cursor moves to the end.
        if(address!=null){
            editName.setText(address);
            editName.setSelection(address.length());
        }
    }

    @Override
    public void showLoading() {
        // Shows a progress message while the change is being submitted; cancleLoading dismisses it
        // through the same SuperManage call.
        SuperManage.instance().loading(this).loadingMessage("修改中...");
    }

    @Override
    public void cancleLoading() {
        SuperManage.instance().loading(this).loadingCancel();
    }

    @Override
    public void nameIsEmpty() {
        // Clears the name field; addressIsEmpty and clearNickName do the same for their fields.
        timaPersonalNameEditEx.setText("");
    }

    @Override
    public void clearNickName() {
        editName.setText("");
    }

    @Override
    public void addressIsEmpty() {
        timaPersonalAddressEditEx.setText("");
    }

    @OnClick({R.id.tima_newcommon_back,R.id.tima_personal_save, R.id.tima_name_input_delete, R.id.tima_ex_input_delete,R.id.img_nickname_delete})
    public void onClick(View view) {
        int id = view.getId();
         // The click is dropped when isFastDoubleClick(id, 2000) returns true; otherwise the
         // presenter decides from the view id and the request code what the click does.
         if (!SuperControllerUtils.isFastDoubleClick(id, 2000)) {
             presenter.onClick(id,requestName);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
