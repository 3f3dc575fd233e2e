/*
 * Runs an app search screen. initView builds a WindowAppSearchPresenterImpl with the alltype
 * extra, then asks the input method to show the keyboard for the search field 600 ms later. Back
 * and clear clicks are filtered and passed by id to the presenter, which reads the search field,
 * the recycler, the menu JSON and the city list through the contract methods here. back closes the
 * keyboard before finishing, and exitAllCity broadcasts the ExitCity action to any receiver
 * registered for it.
 */
package com.velranor.apppro.window.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.SearchAppbean;
import com.velranor.apppro.window.supercontract.WindowAppSearchContract;
import com.velranor.apppro.window.superpresenter.WindowAppSearchPresenterImpl;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WindowAppSearchActivity extends BaseActivity implements WindowAppSearchContract.View {
    private static final String TAG = "WindowAppSearchActivity";

    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_search_edittext)
    EditText timaSearchEdittext;
    @BindView(R.id.tima_search_input_delete)
    ImageView timaSearchInputDelete;
    @BindView(R.id.tima_search_recycler)
    RecyclerView timaSearchRecycler;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;


    private WindowAppSearchContract.Presenter presenter;

    /**
     * Launch intent saved in initView; getAllCitys and getAllMenus read its extras and so need
     * initView to have run first.
     */
    private Intent mIntent;

    ArrayList<String> allCity = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_appsearch;
    }

    @Override
    public void initView() {
        mIntent = getIntent();
        // A missing extra gives 0, which is what happens when WindowAppManageActivity starts this
        // screen with only allMenu.
        int alltype = mIntent.getIntExtra("alltype", 0);
        presenter = new WindowAppSearchPresenterImpl(this);
        presenter.onCreate(alltype);
        // Runs showKeyboard 600 ms later on this thread's Looper, after initView and the
        // presenter's onCreate have returned.
        new Handler().postDelayed(() -> {
            showKeyboard();
        }, 600);
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_search_input_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (SuperControllerUtils.isFastDoubleClick(id, 2000)) {
            return;
        }
        presenter.onClick(id);
    }

    @Override
    public RecyclerView getRecycler() {
        return timaSearchRecycler;
    }

    @Override
    public EditText getEditText() {
        return timaSearchEdittext;
    }


    @Override
    public void back() {
        //关闭键盘
        WeakReference<Window> weakReference = new WeakReference<>(getWindow());
        SuperManage.mainMethodInstance().closeKeyboard(this, weakReference.get());
        finish();
    }

    @Override
    public void exitAllCity() {
        Intent exitCity = new Intent();
        exitCity.setAction("ExitCity");
        sendBroadcast(exitCity);
    }

    @Override
    public ArrayList<String> getAllCitys() {
        // Null when the intent carries no extras at all; otherwise the allCity list, which is
        // itself null if that key is absent.
        return mIntent.getExtras() == null ? null : mIntent.getExtras().getStringArrayList("allCity");
    }

    @Override
    public SearchAppbean getAllMenus() {
        String allMenu = mIntent.getStringExtra("allMenu");
        // An empty string maps to null instead of being parsed; any other value is parsed by Gson
        // as one SearchAppbean.
        return allMenu.isEmpty() ? null : new Gson().fromJson(allMenu, SearchAppbean.class);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    //手动弹出键盘
    protected void showKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) timaSearchEdittext.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks for the keyboard with neither SHOW_IMPLICIT nor SHOW_FORCED; any
            // exception from the service lookup or the request is swallowed, and the keyboard
            // simply stays closed.
            inputManager.showSoftInput(timaSearchEdittext, 0);
        } catch (Exception e) {
        }
    }
}
