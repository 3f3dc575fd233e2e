/*
 * Lets the user choose up to three search fields for one history type, chosen by the "Status"
 * extra: 0 driver, 1 car, 2 car location, 3 vehicle condition, 4 failure alarm, default 5.
 * readIntentExtras fills the search text and builds a SetFieldAdapter that lists the previously
 * stored fields first. The right title button calls submitQuery, which stores the field selection
 * joined by "☆", puts the search text at the front of this type's history (capped at 10 entries),
 * posts a sticky SearchDataEvent and finishes. Back instead reopens CommonHistroyFindActivity with
 * the same status and text.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.ConditionSearchComponent2;
import coms.tima.carteam.contract.ReservedContract;
import coms.tima.carteam.di.ReservedModule;
import coms.tima.carteam.model.entity.SearchDataEvent;
import coms.tima.carteam.model.entity.SimpleTagValue;
import coms.tima.carteam.presenter.HistoryPresenter;
import coms.tima.carteam.utils.FieldLabelMapper;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.adapter.SetFieldAdapter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QueryRangeActivity extends LoadingBaseActivity<HistoryPresenter> implements ReservedContract.View2 {

    /**
     * These three views are looked up by id in initData.
     */
    EditText searchEt;

    TimaTitleView titleView;

    ListView listView;

    /**
     * Built in initAdapter; submitQuery reads its selectedTags.
     */
    SetFieldAdapter tagAdapter;

    /**
     * Replaced by a FieldLabelMapper list for statuses 0 to 3; for 4 or any other value it stays
     * this empty list.
     */
    List<SimpleTagValue> tagValues = new ArrayList<>();


    List<String> selectedTags = new ArrayList<>();


    String driverActivityName = "CommonDriverInfoActivity";
    String carActivityName = "CommonCarInfoActivity";

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Read here so the back handler and the history switch below use it; readIntentExtras
        // reads it again with the same default.
        statusType = getIntent().getIntExtra("Status", 5);

        searchEt = (EditText) findViewById(R.id.his_search_et);
        listView = (ListView) findViewById(R.id.lv_feilds);
        titleView = (TimaTitleView) findViewById(R.id.my_tima_title_view);

        titleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going back saves nothing; only the status and the current text are passed on.
                startActivity(new Intent(QueryRangeActivity.this, CommonHistroyFindActivity.class)
                        .putExtra("Status", statusType)
                        .putExtra("searchData", searchEt.getText().toString().trim()));
                finish();
            }
        });

        titleView.setRightText("完成");

        titleView.setTitle("查询范围");

        // Picks this type's stored search history; any status outside 0 to 4 leaves searchHistory
        // empty.
        switch (statusType) {
            case 0: //司机
                searchHistory = PrefsStore.getInstance(this).getString("tima_team_driver_histroy");
                break;
            case 1:
                searchHistory = PrefsStore.getInstance(this).getString("tima_team_car_histroy");
                break;
            case 2:
                searchHistory = PrefsStore.getInstance(this).getString("tima_team_car_location_histroy");
                break;
            case 3:
                searchHistory = PrefsStore.getInstance(this).getString("tima_team_vehicle_condition_histroy");
                break;
            case 4:
                searchHistory = PrefsStore.getInstance(this).getString("tima_team_failure_Alarm_histroy");
                break;

        }

        titleView.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitQuery();
            }
        });

        // Must run after the views are found, since it fills searchEt and sets the list adapter.
        readIntentExtras();
    }


    /**
     * Stable partition: tags whose tagEN is in searchToArr come first, in tagValues order rather
     * than searchToArr order. Example: tags a, b, c with selection [c, a] give a, c, b.
     */
    private List<SimpleTagValue> reorderSelected(List<SimpleTagValue> tagValues, List<String> searchToArr) {
        List<SimpleTagValue> list = new ArrayList<>();
        for (int i = 0, size = tagValues.size(); i < size; i++) {
            if (searchToArr.contains(tagValues.get(i).getTagEN())) {
                list.add(tagValues.get(i));
            }
        }
        for (int i = 0, size = tagValues.size(); i < size; i++) {
            if (!searchToArr.contains(tagValues.get(i).getTagEN())) {
                list.add(tagValues.get(i));
            }
        }
        return list;
    }

    /**
     * Search texts for the current type joined by "☆", newest first.
     */
    private String searchHistory = "";


    /**
     * Blank text is ignored. Otherwise the text moves to the front and every older copy is
     * removed. Example: history "x☆y☆z" with "y" becomes "y☆x☆z", which saveHistory then caps and
     * stores.
     */
    private void saveHistoryItem(String searchData) {
        if (VehicleTextFormatter.isBlank(searchData)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(searchHistory)) {
            builder.append(searchData);
        } else {

            String[] searchToArr = searchHistory.split("☆");
            List<String> list = new ArrayList<>(Arrays.asList(searchToArr));

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(searchData)) {
                    list.remove(i);
                    // Steps back after a removal so the element that slid into this index is still
                    // checked.
                    i--;
                }
            }
            builder.append(searchData);
            for (String i : list) {
                builder.append("☆").append(i);
            }
        }

        searchHistory = builder.toString();

        saveHistory();
    }


    /**
     * The stored selection is a "☆"-joined list of tagEN values. Only values that match a current
     * tag are kept, so stale names drop out. With nothing stored, which includes status 4 and
     * other values with no key here, the plain constructor is used and no fields are preselected.
     */
    private void initAdapter() {

        String strings = "";

        switch (statusType) {
            case 0: //司机
                strings = PrefsStore.getInstance(this).getString("tima_team_driver_r_histroy");
                tagValues = FieldLabelMapper.driverTagList;
                break;

            case 1:
                strings = PrefsStore.getInstance(this).getString("tima_team_car_r_histroy");
                tagValues = FieldLabelMapper.carInfoTagList;
                break;
            case 2:
                strings = PrefsStore.getInstance(this).getString("tima_team_car_location_r_histroy");
                tagValues = FieldLabelMapper.carInfoTagList;
                break;
            case 3:
                strings = PrefsStore.getInstance(this).getString("tima_team_vehicle_condition_r_histroy");
                tagValues = FieldLabelMapper.carInfoTagList;
                break;
        }

        List<String> searchToArr = new ArrayList<>();
        if (!TextUtils.isEmpty(strings)) {
            String[] split = strings.split("☆");
            for (int i = 0; i < split.length; i++) {
                for (int j = 0; j < tagValues.size(); j++) {
                    if (tagValues.get(j).getTagEN().equals(split[i])) {
                        searchToArr.add(split[i]);
                    }
                }
            }

            List<SimpleTagValue> tempTagList = reorderSelected(tagValues, searchToArr);

            tagAdapter = new SetFieldAdapter(this, tagValues, tempTagList, searchToArr);

        } else {
            tagAdapter = new SetFieldAdapter(this, tagValues);
        }
        listView.setAdapter(tagAdapter);

    }

    private void submitQuery() {

        // More than three fields shows a toast and keeps the screen open without saving.
        if (tagAdapter.selectedTags.size() > 3) {

            Toast.makeText(QueryRangeActivity.this, "最多只能选择3项！", Toast.LENGTH_LONG).show();
            return;
        }

        // Joins with a trailing separator, which is then cut off: [a, b] gives "a☆b", and no
        // selection gives "".
        StringBuilder sb = new StringBuilder();
        for (String key : tagAdapter.selectedTags) {
            sb.append(key);
            sb.append("☆");
        }
        String saveString = sb.toString();
        if (!TextUtils.isEmpty(saveString)) {
            saveString = saveString.substring(0, saveString.length() - 1);
        }
        // The selection is stored even when empty; status 4 has no key here, so its selection
        // travels only in the event.
        switch (statusType) {
            case 0: //司机
                PrefsStore.getInstance(this).putString("tima_team_driver_r_histroy", saveString);
                break;
            case 1:
                PrefsStore.getInstance(this).putString("tima_team_car_r_histroy", saveString);
                break;
            case 2:
                PrefsStore.getInstance(this).putString("tima_team_car_location_r_histroy", saveString);
                break;
            case 3:
                PrefsStore.getInstance(this).putString("tima_team_vehicle_condition_r_histroy", saveString);
                break;
        }


        SearchDataEvent v2Event = new SearchDataEvent();
        v2Event.searchData = searchEt.getText().toString().trim();
        // The history is saved before the event is posted, and a blank search text adds no entry.
        saveHistoryItem(v2Event.searchData);
        v2Event.searchBand = saveString;
        // Posted sticky, so a subscriber that registers only after this screen closes still
        // receives it once and then removes it.
        EventBus.getDefault().postSticky(v2Event);
        finish();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        ConditionSearchComponent2.builder()
                .setAppComponent(appComponent)
                .setModule(new ReservedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_activity_query_range, null, false);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Re-reads the status, pre-fills the search text with the cursor at the end, then builds the
     * adapter, which depends on statusType.
     */
    protected void readIntentExtras() {
        statusType = getIntent().getIntExtra("Status", 5);
        String searchData = getIntent().getStringExtra("searchData");

        if (!TextUtils.isEmpty(searchData)) {

            searchEt.setText(searchData);
            searchEt.setSelection(searchData.length());
        }

        initAdapter();
    }

    /**
     * Selects the preference keys in every switch; values with no case leave those keys untouched.
     */
    private int statusType = 0;

    /**
     * Keeps the 10 newest entries, since saveHistoryItem puts the newest first. Example: 12
     * entries are cut to the first 10 joined by 9 separators. It then writes under this type's
     * key, and a status outside 0 to 4 writes nothing.
     */
    private void saveHistory() {

        if (VehicleTextFormatter.isBlank(searchHistory)) {
            return;
        }
        String[] searchToArr = searchHistory.split("☆");
        // 最多保留 10 条历史记录
        if (searchToArr.length > 10) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                builder.append(searchToArr[i]);

                // No separator follows the tenth entry, so the stored string splits back into
                // exactly 10 items.
                if (i != 9) {
                    builder.append("☆");
                }
            }
            searchHistory = builder.toString();
        }
        switch (statusType) {
            case 0: //司机
                PrefsStore.getInstance(this).putString("tima_team_driver_histroy", searchHistory);
                break;
            case 1:
                PrefsStore.getInstance(this).putString("tima_team_car_histroy", searchHistory);
                break;
            case 2:
                PrefsStore.getInstance(this).putString("tima_team_car_location_histroy", searchHistory);
                break;
            case 3:
                PrefsStore.getInstance(this).putString("tima_team_vehicle_condition_histroy", searchHistory);
                break;
            case 4:
                PrefsStore.getInstance(this).putString("tima_team_failure_Alarm_histroy", searchHistory);
                break;
        }
    }
}
