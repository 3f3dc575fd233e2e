/*
 * Shows a list of selectable fields for the screen named by the "com_form" extra and returns the
 * tapped row's text to the caller as the "field" extra. initData picks one of four
 * FieldLabelMapper tag lists by case-insensitive comparison with com_form. It passes that list
 * through ListDeepCopier.deepCopy, appends one more entry built from two string resources, and
 * hands the result to a SelectFieldAdapter on lv_feilds. onItemClick then sets RESULT_OK and
 * finishes, so one tap ends the screen.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerSelectFeildComponent;
import coms.tima.carteam.contract.EmptyContract;
import coms.tima.carteam.di.EmptyModule;
import coms.tima.carteam.model.entity.SimpleTagValue;
import coms.tima.carteam.presenter.ConfigPresenter;
import coms.tima.carteam.utils.FieldLabelMapper;
import coms.tima.carteam.utils.ListDeepCopier;
import coms.tima.carteam.view.adapter.SelectFieldAdapter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.arms.utils.ToastUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     字段的选择activity
 * </pre>
 */

public class SelectFeildActivity extends LoadingBaseActivity<ConfigPresenter>
		implements AdapterView.OnItemClickListener, EmptyContract.View2 {

	/**
	 * Assigned by SelectFeildActivity_ViewBinding from R.id.lv_feilds.
	 */
	@BindView(R.id.lv_feilds) ListView lv_feilds;
	/**
	 * Starts empty; if deepCopy throws in initData this empty list is kept, so the adapter shows
	 * only the appended extra entry.
	 */
	List<SimpleTagValue> tagValues = new ArrayList<SimpleTagValue>();

    SelectFieldAdapter adapter;
	String comForm;
	String driverInfoForm = "CommonDriverInfoActivity";
	String carInfoForm = "CommonCarInfoActivity";
	String carHistoryInfoForm = "CommonCarHistroyInfoActivity";
	String carHisCountInfoForm = "CommonCarHisCountInfoActivity";

	@Override
	public void launchActivity(Intent intent) {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {
        // The "com_form" extra must be present: a missing extra leaves comForm null and the first
        // equalsIgnoreCase call throws.
        comForm = getIntent().getStringExtra("com_form");
        if (comForm.equalsIgnoreCase(driverInfoForm)) {
            try {
                // The appended entry goes into the list returned here, not into
                // FieldLabelMapper.driverTagList itself.
                tagValues = ListDeepCopier.deepCopy(FieldLabelMapper.driverTagList);
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            }
            // Appended after the listed tags, so it is always the last row; every branch adds the
            // same entry.
            tagValues.add(new SimpleTagValue(getString(R.string.str_select_edit_item_clear),getString(R.string.str_select_edit_item)));
            adapter = new SelectFieldAdapter(this, tagValues);
        } else if (comForm.equalsIgnoreCase(carInfoForm)) {
            try {
                tagValues = ListDeepCopier.deepCopy(FieldLabelMapper.carInfoTagList);
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            }
            tagValues.add(new SimpleTagValue(getString(R.string.str_select_edit_item_clear),getString(R.string.str_select_edit_item)));
            adapter = new SelectFieldAdapter(this, tagValues);
        } else if(comForm.equalsIgnoreCase(carHisCountInfoForm)){
            try {
                tagValues = ListDeepCopier.deepCopy(FieldLabelMapper.vehicleTagListNoTime);
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            }
            tagValues.add(new SimpleTagValue(getString(R.string.str_select_edit_item_clear),getString(R.string.str_select_edit_item)));
            adapter = new SelectFieldAdapter(this, tagValues);
        } else {
            try {
                tagValues = ListDeepCopier.deepCopy(FieldLabelMapper.carConditionTagList);
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (ClassNotFoundException e1) {
                e1.printStackTrace();
            }
            tagValues.add(new SimpleTagValue(getString(R.string.str_select_edit_item_clear),getString(R.string.str_select_edit_item)));
            adapter = new SelectFieldAdapter(this, tagValues);
        }
		// Every branch above assigns adapter, so it is never null here.
		lv_feilds.setAdapter(adapter);
		lv_feilds.setOnItemClickListener(this);
	}

	@Override
	protected View createContentView() {
		return LayoutInflater.from(this).inflate(R.layout.tima_activity_select_feild, null, false);
	}

	@Override
	protected void setupComponent(AppComponent2 appComponent2) {
		// Injects this activity's dependencies through the generated Dagger component, with
		// EmptyModule given this activity as its view.
		DaggerSelectFeildComponent.builder().appComponent(appComponent2)
				.module(new EmptyModule(this)).build().inject(this);
	}


	@Override
	public void showMessage(String message) {
		ToastUtils2.show(message);
	}


	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Each row's layout must contain a TextView with id namexml; the result is whatever text
		// that row displays, including the appended entry's.
		TextView nameView = (TextView) view.findViewById(R.id.namexml);

		Intent i=new Intent();
		i.putExtra("field",nameView.getText().toString());
		// The caller receives an Intent whose only extra is "field", together with RESULT_OK.
		setResult(RESULT_OK,i);

        finish();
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
}
