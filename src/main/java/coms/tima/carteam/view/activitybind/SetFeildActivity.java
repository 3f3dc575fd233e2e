/*
 * Lets the user choose which detail fields a screen shows and stores that choice in PrefsStore,
 * one key per screen. initData maps the "com_form" extra to a key and parses the stored JSON array
 * of field names, falling back to a FieldLabelMapper default when nothing usable is stored. It
 * gives a SetFieldAdapter the full tag list, that list reordered with chosen fields first, and the
 * chosen names. submitOk reads the adapter's selectedTags, rejects an empty choice, writes it back
 * as JSON under the same key, and returns RESULT_OK with "RefreshTag".
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.ConditionSearchComponent2;
import coms.tima.carteam.contract.ReservedContract;
import coms.tima.carteam.di.ReservedModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.SimpleTagValue;
import coms.tima.carteam.presenter.HistoryPresenter;
import coms.tima.carteam.utils.FieldLabelMapper;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.view.adapter.SetFieldAdapter;
import coms.tima.carteam.view.base.LoadingBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     编辑标签设置展示字段信息详情
 * </pre>
 */
public class SetFeildActivity extends LoadingBaseActivity<HistoryPresenter> implements ReservedContract.View2 {

	SetFieldAdapter tagAdapter;
	ArrayList<String> selectedList;
    String driverForm = "CommonDriverInfoActivity";
    String carForm = "CommonCarInfoActivity";
	String vehicleConditionForm = "VehicleConditionActivity";
    String carHistoryInfoForm = "CommonCarHistroyInfoActivity";
	String comForm;

    /**
     * 将选中列表项前置
     */
    private List<SimpleTagValue> sortByChecked(List<SimpleTagValue> fullList, List<String> selectedEENames) {
        // Two passes over fullList keep its order within each group: with tags [A, B, C, D] and
        // selected names [D, B] the result is [B, D, A, C]. Items are matched on getTagEN, and
        // names with no matching tag are ignored.
        List<SimpleTagValue> reorderedList = new ArrayList<>();
        int fullLen = fullList.size();
        for (int i = 0; i < fullLen; i++) {
            final SimpleTagValue simpleTagValue = fullList.get(i);
            if (selectedEENames.contains(simpleTagValue.getTagEN())) {
                reorderedList.add(simpleTagValue);
            }
        }
        for (int i = 0; i < fullLen; i++) {
            final SimpleTagValue simpleTagValue = fullList.get(i);
            if (!selectedEENames.contains(simpleTagValue.getTagEN())) {
                reorderedList.add(simpleTagValue);
            }
        }
        return reorderedList;
    }

	@Override
	public void launchActivity(Intent intent) {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		ListView listView = (ListView) findViewById(R.id.lv_feilds);
		comForm = getIntent().getStringExtra("com_form");
		selectedList = getIntent().getStringArrayListExtra("arrayList");
		if (comForm.equalsIgnoreCase(driverForm)) {
			// A null or empty parse result falls back to the default driver field list, so a first
			// visit starts from the defaults.
			List<String> fullList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_driver_detail_person"), String.class);
			if (fullList == null || fullList.size() == 0) {
				fullList = FieldLabelMapper.driverFieldList;
			}

			List<SimpleTagValue> allOptionsDriver = FieldLabelMapper.driverTagList;
			// Both the full and reordered lists come from the shared driverTagList; sortByChecked
			// builds a new list, so the shared one keeps its order.
			tagAdapter = new SetFieldAdapter(this, allOptionsDriver, sortByChecked(allOptionsDriver,fullList), fullList);
		} else if (comForm.equalsIgnoreCase(carForm)) {
			List<String> fullList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_cars_detail_person"), String.class);
			if (fullList == null || fullList.size() == 0) {
				fullList = FieldLabelMapper.vehicleInfoFieldList;
			}

			tagAdapter = new SetFieldAdapter(this, FieldLabelMapper.carInfoTagList, sortByChecked(FieldLabelMapper.carInfoTagList,fullList), fullList);
		} else if (comForm.equalsIgnoreCase(vehicleConditionForm)) {
			List<String> fullList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_cars_condtion_detail"), String.class);
			if (fullList == null || fullList.size() == 0) {
				fullList = FieldLabelMapper.conditionFieldList;
			}
			tagAdapter = new SetFieldAdapter(this, FieldLabelMapper.carConditionTagList, sortByChecked(FieldLabelMapper.carConditionTagList,fullList), fullList);
		} else if (comForm.equalsIgnoreCase(carHistoryInfoForm)) {
			// The history form tries its own key first, then the vehicle-condition key, then the
			// default condition list, and it shares the condition tag list.
			List<String> fullList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_driver_carhis_person"), String.class);
			if (fullList == null || fullList.size() == 0) {
				List<String> conditionFieldList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_cars_condtion_detail"), String.class);
				if (conditionFieldList == null || conditionFieldList.size() == 0) {
					fullList = FieldLabelMapper.conditionFieldList;
				} else {
					fullList = conditionFieldList;
				}
			}

			tagAdapter = new SetFieldAdapter(this, FieldLabelMapper.carConditionTagList, sortByChecked(FieldLabelMapper.carConditionTagList,fullList), fullList);
		}
		// A com_form matching none of the four forms leaves tagAdapter null.
		listView.setAdapter(tagAdapter);

	}

	@Override
	protected View createContentView() {
		return LayoutInflater.from(this).inflate(R.layout.tima_activity_set_feild, null, false);
	}

	@Override
	protected void setupComponent(AppComponent2 appComponent2) {
		ConditionSearchComponent2.builder().setAppComponent(appComponent2).setModule(new ReservedModule(this)).build().inject(this);
	}

	@Override
	public void showMessage(String message) {

	}


	@Override
	public void killMyself() {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Finishes without saving or setting a result, so the caller gets RESULT_CANCELED.
	 */
	public void submitCancel(View view) {
		finish();
	}

	public void submitOk(View view) {
		List<String> tags = tagAdapter.selectedTags;
		// An empty selection shows a toast and keeps the screen open, so an empty list is never
		// saved.
		if ( tags!= null && tags.size() < 1) {
			Toast.makeText(this, "必须勾选一个项", Toast.LENGTH_LONG).show();
		} else {
		    if (tags != null || tags.size() > 0) {
                // Each form writes the same PrefsStore key that initData reads for it, so
                // reopening the screen shows this selection.
                if (comForm.equalsIgnoreCase(driverForm)) {
                    PrefsStore.getInstance(this).putString("tima_team_driver_detail_person", JSON.toJSONString(tags));
                } else if (comForm.equalsIgnoreCase(carForm)) {
                    PrefsStore.getInstance(this).putString("tima_team_cars_detail_person", JSON.toJSONString(tags));
                } else if (comForm.equalsIgnoreCase(vehicleConditionForm)) {
                    PrefsStore.getInstance(this).putString("tima_team_cars_condtion_detail", JSON.toJSONString(tags));
                } else if (comForm.equalsIgnoreCase(carHistoryInfoForm)) {
                    PrefsStore.getInstance(this).putString("tima_team_driver_carhis_person", JSON.toJSONString(tags));
                }
            }
			Intent i = new Intent();
			i.putExtra("RefreshTag", "Refresh");
			setResult(RESULT_OK, i);
			// Sets the shared refresh flag as well as returning "RefreshTag" in the result.
			UserContext.isRefreshFromTag = true;
			finish();
		}
	}

}
