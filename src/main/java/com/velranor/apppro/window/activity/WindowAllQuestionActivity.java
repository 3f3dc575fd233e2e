/*
 * Runs the all-questions list and the question search on one screen, switching among three layout
 * states: full list, search with recent searches, and search results. The "question_service" extra
 * picks the starting state and the matching presenter mode. Clicks go to
 * WindowAllQuestionPresenter by view id. Edits in the search box, and the keyboard's search
 * action, send the text to the presenter, or fall back to the plain search state when it is empty.
 * The View getters and setters let the presenter reach the list, refresh layout, tag flow and
 * search box.
 */
package com.velranor.apppro.window.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowAllQuestionContract;
import com.velranor.apppro.window.superpresenter.WindowAllQuestionPresenter;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 *  全部问题界面
 * */
public class WindowAllQuestionActivity extends BaseActivity implements WindowAllQuestionContract.View, TextWatcher {

    private static final String TAG = "WindowAISearchActivity";
    @BindView(R.id.tima_aisearch_tab)
    TagFlowLayout timaAisearchTab;
    @BindView(R.id.tima_aisearch_layout2)
    LinearLayout timaAisearchLayout2;
    @BindView(R.id.tima_allquestion_recycler)
    RecyclerView timaAllquestionRecycler;
    @BindView(R.id.tima_allquestion_swipeLayout)
    SwipeRefreshLayout timaAllquestionSwipeLayout;
    @BindView(R.id.tima_allquestion_layout)
    LinearLayout timaAllquestionLayout;
    @BindView(R.id.tima_aisearch_layout)
    LinearLayout timaAisearchLayout;
    WindowAllQuestionContract.Presenter presenter;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_common_search_btn)
    ImageView timaCommonSearchBtn;
    @BindView(R.id.tima_aisearch_editext)
    EditText timaAisearchEditText;
    @BindView(R.id.tima_search_input_delete)
    ImageView timaSearchInputDelete;
    @BindView(R.id.tima_search_back)
    ImageView timaSearchBack;
    @BindView(R.id.tima_search_actionbar)
    View timaSearchActionbar;
    private String faqTitle = "";

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_tima_allquestion;
    }

    @Override
    public void initView() {
        // The presenter must exist before typeSelect, which calls its onCreate with the chosen
        // mode.
        presenter = new WindowAllQuestionPresenter(this);
        typeSelect();
        // With this watcher attached, every change to the box goes through afterTextChanged into
        // searchData, including changes made by setEditText and textContentDelete.
        timaAisearchEditText.addTextChangedListener(this);
        timaAisearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchData("" + v.getText().toString());
                }
                return false;
            }
        });

    }

    /**
     * An empty string returns to state 1; anything else goes to presenter.getNewUsualData. For
     * example, clearing "ab" one key at a time queries "a" and then switches to state 1.
     */
    private void searchData(String s) {
        if (TextUtils.isEmpty(s)) {
            isViewType(1);
        } else {
            presenter.getNewUsualData(s);
        }
    }

    private void typeSelect() {
        // A missing extra reads as 0, the all-questions mode; any other value, not only 1, opens
        // the search mode.
        int intExtra = getIntent().getIntExtra("question_service", 0);
        switch (intExtra) {
            //全部问题
            case 0:
                isViewType(0);
                timaNewcommonTitle.setText("全部问题");
                presenter.onCreate(0);
                break;
            //搜索界面
            default:
                isViewType(1);
                presenter.onCreate(1);
                break;
        }
    }


    @Override
    public void isViewType(final int type) {
        // runOnUiThread makes a call from a background thread still change visibility on the main
        // thread; a call already on the main thread runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each case shows what its state needs and hides other views only when they are
                // visible. Case 2 leaves the outer all-questions layout and the search button as
                // they were. Any type other than 0, 1 or 2 changes nothing.
                switch (type) {
                    //全部问题
                    case 0:
                        //外层布局
                        timaAllquestionLayout.setVisibility(View.VISIBLE);
                        //显示搜索按钮
                        timaCommonSearchBtn.setVisibility(View.VISIBLE);
                        //装载热门问题的recycler
                        timaAllquestionSwipeLayout.setVisibility(View.VISIBLE);
                        //搜索布局
                        if (timaAisearchLayout.getVisibility() == View.VISIBLE) {
                            timaAisearchLayout.setVisibility(View.GONE);
                        }
                        //最近搜索布局的问题
                        if (timaAisearchLayout2.getVisibility() == View.VISIBLE) {
                            timaAisearchLayout2.setVisibility(View.GONE);
                        }
                        break;
                    //搜索界面
                    case 1:
                        //搜索布局
                        timaAisearchLayout.setVisibility(View.VISIBLE);
                        //最近搜索布局的问题
                        timaAisearchLayout2.setVisibility(View.VISIBLE);
                        //外层布局
                        if (timaAllquestionLayout.getVisibility() == View.VISIBLE) {
                            timaAllquestionLayout.setVisibility(View.GONE);
                        }
                        //装载热门问题的recycler
                        if (timaAllquestionSwipeLayout.getVisibility() == View.VISIBLE) {
                            timaAllquestionSwipeLayout.setVisibility(View.GONE);
                        }
                        break;
                    //搜索结果界面
                    case 2:
                        //搜索布局
                        if (timaAisearchLayout.getVisibility() == View.GONE) {
                            timaAisearchLayout.setVisibility(View.VISIBLE);
                        }
                        //最近搜索布局的问题
                        if (timaAisearchLayout2.getVisibility() == View.VISIBLE) {
                            timaAisearchLayout2.setVisibility(View.GONE);
                        }
                        //装载热门问题的recycler
                        if (timaAllquestionSwipeLayout.getVisibility() == View.GONE) {
                            timaAllquestionSwipeLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        // Both the normal and the search action-bar spacers get the status bar height, since
        // either may be the one showing.
        timaSearchActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_common_search_btn, R.id.tima_search_back, R.id.tima_search_input_delete})
    public void onViewClicked(View view) {
        int i = view.getId();

        // Back, search, search-back and clear-input ids all reach the presenter unchanged.
        presenter.onClick(i);

    }

    @Override
    public RecyclerView getRecycler() {
        return timaAllquestionRecycler;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return timaAllquestionSwipeLayout;
    }


    @Override
    public TagFlowLayout getTabFlow() {
        return timaAisearchTab;
    }

    @Override
    public void setEditText(String s) {
        // Setting text fires the TextWatcher, so this also starts a search for s.
        timaAisearchEditText.setText(s);
    }

    @Override
    public void textContentDelete() {
        // Clearing fires afterTextChanged with an empty string, which switches the screen to state
        // 1.
        timaAisearchEditText.setText("");
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void back() {
        finish();
    }


    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        //输入框内容变化时重新搜索
        searchData("" + s.toString());
    }
}
