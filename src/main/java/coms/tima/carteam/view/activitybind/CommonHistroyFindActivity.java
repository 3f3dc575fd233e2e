/*
 * Shows a search box with up to ten earlier search terms for one of five search kinds, chosen by
 * the "Status" intent extra, and hands the chosen term back through EventBus. initData reads the
 * stored history for that kind into historyText, and refreshHistoryTags splits that string into
 * historyList, which feeds the tag layout. A search from the keyboard or a tag tap goes through
 * postSearchEvent, which moves the term to the front of the history, posts a sticky event and
 * finishes. History is written back to preferences only in onDestroy, except on Clear, which saves
 * at once. The confirm button instead opens QueryRangeActivity with the current text.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerFindActivityComponent;
import coms.tima.carteam.contract.SpareContract;
import coms.tima.carteam.di.SpareModule;
import coms.tima.carteam.model.entity.SearchDataEvent;
import coms.tima.carteam.presenter.ReportPresenter;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonHistroyFindActivity extends LoadingBaseActivity<ReportPresenter> implements SpareContract.View2 {

    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.tv_date)
    EditText hisSearchEt;
    @BindView(com.velranor.app.R.id.lly_bind_vehicle)
    TextView sureClick;
    @BindView(R.id.cv_check)
    TagFlowLayout timaTeamTab;

    @BindView(com.velranor.app.R.id.sb)
    TextView timaClickClear;

    String searchText;
    private int statusType = 0; //0 表示 搜素司机信息，1 表示搜索车辆信息 , 2 表示车辆位置，3表示车况查询 ,4 表示故障报警类型设置
    private List<String> historyList = new ArrayList<>();
    private TagAdapter tagAdapter;

    // search history joined by "☆", newest first
    private String historyText = "";

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        timaClickClear.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // A missing "Status" extra yields 5, which matches no case below: the title is left as is,
        // historyText stays empty, and history is neither loaded nor saved for this screen.
        statusType = getIntent().getIntExtra("Status", 5);
        searchText = getIntent().getStringExtra("searchData");
        // A term passed in through "searchData" is prefilled, with the cursor placed at its end.
        if (!TextUtils.isEmpty(searchText)) {
            hisSearchEt.setText(searchText);
            hisSearchEt.setSelection(searchText.length());
        }
        switch (statusType) {
            case 0:
                myTimaTitleView.setTitle("查找司机信息");
                historyText= PrefsStore.getInstance(CommonHistroyFindActivity.this)
                        .getString("tima_team_driver_histroy");
                break;
            case 1:
                myTimaTitleView.setTitle("查找车辆信息");
                historyText= PrefsStore.getInstance(CommonHistroyFindActivity.this)
                        .getString("tima_team_car_histroy");
                break;
            case 2:
                myTimaTitleView.setTitle("选择车辆定位");
                historyText= PrefsStore.getInstance(CommonHistroyFindActivity.this)
                        .getString("tima_team_car_location_histroy");
                break;
            case 3:
                myTimaTitleView.setTitle("车况查询");
                historyText= PrefsStore.getInstance(CommonHistroyFindActivity.this)
                        .getString("tima_team_vehicle_condition_histroy");
                break;
            case 4:
                myTimaTitleView.setTitle("报警类型设置");
                historyText= PrefsStore.getInstance(CommonHistroyFindActivity.this)
                        .getString("tima_team_failure_Alarm_histroy");
                break;
        }
        // Must run after historyText is loaded above, since the tags are built from that string.
        refreshHistoryTags();
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });

        hisSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves every
                // other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = hisSearchEt.getText().toString().trim();
                    // postSearchEvent already calls finish(); the keyboard is hidden afterwards,
                    // and toggleSoftInput flips its current state rather than forcing it closed.
                    postSearchEvent(searchText);
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.sure_click, R.id.click_clear})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.sure_click) {
            // Unlike a keyboard or tag search, this path neither records the typed text in history
            // nor posts an event. It forwards the status, the incoming "com_form" extra and any
            // non-empty text to QueryRangeActivity, then closes this screen.
            Intent intent = new Intent(CommonHistroyFindActivity.this, QueryRangeActivity.class);
            intent.putExtra("Status", statusType);
            intent.putExtra("com_form", getIntent().getStringExtra("com_form"));
            searchText = hisSearchEt.getText().toString().trim();
            if (!TextUtils.isEmpty(searchText)){
                intent.putExtra("searchData", searchText);
            }
            intent.putExtra("Status", statusType);
            launchActivity(intent);
            killMyself();
        } else if (viewId == R.id.click_clear) {
            // trimAndSaveHistory skips blank history, so the emptied string is written here
            // directly; without this, the old stored history would survive into the next visit.
            historyText = "";
            saveHistory();
            refreshHistoryTags();
        }
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent2) {
        // Builds the Dagger component from the app component and a SpareModule bound to this
        // activity, then injects into this activity.
        DaggerFindActivityComponent.newBuilder().setAppComponent(appComponent2)
                .setFindModule(new SpareModule(CommonHistroyFindActivity.this))
                .build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_team_histroyfind_activity, null, false);
    }

    private void refreshHistoryTags() {
        // historyList is cleared and refilled in place rather than replaced, because the adapter
        // is created over this same list only once and the tag-click handler reads positions from
        // it.
        historyList.clear();
        if (!TextUtils.isEmpty(historyText)) {
            String[] rcs = historyText.split("☆");
            // Only the first ten terms are shown. For example, a stored string of 12 entries shows
            // only entries 0 to 9, which under the newest-first order are the ten most recent.
            if (rcs.length > 10) {
                for (int index = 0; index < 10; index++) {
                    historyList.add(rcs[index]);
                }
            } else {
                historyList.addAll(Arrays.asList(rcs));
            }
        }
        // The first call creates the adapter and the click listener; each later call only notifies
        // the adapter that the refilled list changed.
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter<String>(historyList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    return createTagView(parent, position, s);
                }

                public View createTagView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) getLayoutInflater()
                            .inflate(R.layout.tima_team_common_his_tv, timaTeamTab, false);
                    tv.setText(s);
                    return tv;
                }
            };
            timaTeamTab.setAdapter(tagAdapter);
            timaTeamTab.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View tag, int position, FlowLayout parent) {
                    // position indexes historyList, which matches the displayed tags because both
                    // come from the same list.
                    String msg = historyList.get(position);
                    postSearchEvent(msg);
                    return true;
                }
            });
        } else {
            tagAdapter.notifyDataChanged();
        }

    }

    private void postSearchEvent(String searchText) {
        // Recording first puts the term at the front of historyText; it is persisted later by
        // onDestroy, which the finish() below triggers. A blank term is not recorded but is still
        // posted.
        recordHistory(searchText);
        SearchDataEvent searchDataEvent = new SearchDataEvent();
        searchDataEvent.searchData = searchText;
        // searchBand is read from a separate per-kind preference key ending in "_r_histroy", not
        // from the history keys; for a status outside 0 to 4, no value is assigned.
        switch (statusType){
            case 0:
                searchDataEvent.searchBand = PrefsStore.getInstance(CommonHistroyFindActivity.this).getString("tima_team_driver_r_histroy");
                break;
            case 1:
                searchDataEvent.searchBand = PrefsStore.getInstance(CommonHistroyFindActivity.this).getString("tima_team_car_r_histroy");
                break;
            case 2:
                searchDataEvent.searchBand = PrefsStore.getInstance(CommonHistroyFindActivity.this).getString("tima_team_car_location_r_histroy");
                break;
            case 3:
                searchDataEvent.searchBand = PrefsStore.getInstance(CommonHistroyFindActivity.this).getString("tima_team_vehicle_condition_r_histroy");
                break;
            case 4:
                searchDataEvent.searchBand = PrefsStore.getInstance(CommonHistroyFindActivity.this).getString("tima_team_failure_Alarm_r_histroy");
                break;
            default:
                break;
        }
        // Posted sticky, so a subscriber that registers after this activity closes still receives
        // the latest event.
        EventBus.getDefault().postSticky(searchDataEvent);
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void trimAndSaveHistory(){
        // Blank history is left untouched in preferences; clearing relies on saveHistory instead.
        if (!VehicleTextFormatter.isBlank(historyText)) {
            String[] rcs = historyText.split("☆");
            // For example, 12 entries are cut to the first 10 and joined with nine separators, so
            // no trailing "☆" is written.
            if (rcs.length > 10) {
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < 10; index++) {
                    builder.append(rcs[index]);
                    if (index != 9) {
                        builder.append("☆");
                    }
                }
                historyText = builder.toString();
            }
            // The key for each kind matches the one initData reads, so the next visit loads what
            // is saved here.
            switch (statusType){
                case 0:
                    PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_driver_histroy",historyText);
                    break;
                case 1:
                    PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_car_histroy",historyText);
                    break;
                case 2:
                    PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_car_location_histroy",historyText);
                    break;
                case 3:
                    PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_vehicle_condition_histroy",historyText);
                    break;
                case 4:
                    PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_failure_Alarm_histroy",historyText);
                    break;
            }
        }
    }
    /**
     * Writes historyText as is, without the ten-entry cap, under the same per-kind key.
     */
    private void saveHistory(){
        switch (statusType){
            case 0:
                PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_driver_histroy",historyText);
                break;
            case 1:
                PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_car_histroy",historyText);
                break;
            case 2:
                PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_car_location_histroy",historyText);
                break;
            case 3:
                PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_vehicle_condition_histroy",historyText);
                break;
            case 4:
                PrefsStore.getInstance(CommonHistroyFindActivity.this).putString("tima_team_failure_Alarm_histroy",historyText);
                break;
        }
    }

    private void recordHistory(String newSearch){
        if (!VehicleTextFormatter.isBlank(newSearch)) {
            String[] rcs;
            StringBuilder builder = new StringBuilder();
            if (TextUtils.isEmpty(historyText)) {
                builder.append(newSearch);
            } else {
                // Every earlier copy of the term is removed and the term is prepended, so it
                // appears once and first. Example: history "a☆b☆a" with new term "a" leaves [b]
                // and yields "a☆b"; new term "c" yields "c☆a☆b☆a".
                rcs = historyText.split("☆");
                List<String> tempList = new ArrayList<>(Arrays.asList(rcs));
                for (int index = 0; index < tempList.size(); index++) {
                    String findInstance = tempList.get(index);
                    if (findInstance.equals(newSearch)) {
                        tempList.remove(index);
                        // Stepping back re-checks the element that shifted into the removed slot,
                        // so adjacent duplicates are all caught.
                        index--;
                    }
                }
                builder.append(newSearch);
                for (String tmpNum : tempList) {
                    builder.append("☆");
                    builder.append(tmpNum);
                }
            }
            historyText = builder.toString();
            // The tags shown are refreshed from the new string; nothing is written to preferences
            // here.
            refreshHistoryTags();
        }
    }

    @Override
    protected void onDestroy() {
        // History reaches preferences here, trimmed to ten entries, before the base class tears
        // down.
        trimAndSaveHistory();
        super.onDestroy();
    }

}
