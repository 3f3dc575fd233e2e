/*
 * Lets the user pick a sort field and an ascending or descending order for either the driver list
 * or the car list, and stores the choice in PrefsStore. The "com_form" intent extra selects the
 * list: a value equal to driverFormName, ignoring case, uses the driver keys, and anything else
 * uses the car keys. initData wires the radio group and the field picker, then calls
 * restoreSortState to show the saved values and set up the title bar. The title bar's right action
 * runs saveSortState, which writes both prefs, raises UserContext.isRefreshFromTag and closes the
 * screen.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.ConditionSearchComponent2;
import coms.tima.carteam.contract.ReservedContract;
import coms.tima.carteam.di.ReservedModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.presenter.HistoryPresenter;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

public class SortActivity extends LoadingBaseActivity<HistoryPresenter> implements ReservedContract.View2 {

    /**
     * Holds "asc" or "desc" and is written only by the radio group listener; it stays null until a
     * radio button's checked state changes.
     */
    String sortOrder;
    TextView fieldTextView;
    RadioButton ascButton;
    RadioButton descButton;
    /**
     * Value of the "com_form" extra; it is compared to driverFormName in every branch and
     * forwarded to SelectFeildActivity.
     */
    String formName;
    String driverFormName = "CommonDriverInfoActivity";
    String carFormName = "CommonCarInfoActivity";

    /**
     * Reads the saved field and order for the current list. A missing order defaults to "asc", and
     * a missing field leaves the text view as the layout set it.
     */
    private void restoreSortState() {
        if (formName.equalsIgnoreCase(driverFormName)) {
            String savedField = PrefsStore.getInstance(this).getString("tima_team_driver_up_down_feild", null);
            String savedUpDown = PrefsStore.getInstance(this).getString("tima_team_driver_up_down", "asc");
            if (null != savedField) {
                fieldTextView.setText(savedField + "");
            }
            // Any saved value other than "asc", ignoring case, checks the descending button.
            if (savedUpDown.equalsIgnoreCase("asc")) {
                ascButton.setChecked(true);
            } else {
                descButton.setChecked(true);
            }
        } else {
            String savedField = PrefsStore.getInstance(this).getString("tima_team_car_up_down_feild", null);
            String savedUpDown = PrefsStore.getInstance(this).getString("tima_team_car_up_down", "asc");
            if (null != savedField) {
                fieldTextView.setText(savedField + "");
            }
            if (savedUpDown.equalsIgnoreCase("asc")) {
                ascButton.setChecked(true);
            } else {
                descButton.setChecked(true);
            }
        }
        // Sets up the title bar after the stored values, with a title that matches the chosen
        // list.
        TimaTitleView myTimaTitleView = (TimaTitleView) findViewById(R.id.my_tima_title_view);
        if (formName.equalsIgnoreCase(driverFormName)) {
            myTimaTitleView.setTitle("司机信息自定义排序");
        } else {
            myTimaTitleView.setTitle("车辆信息自定义排序");
        }
        myTimaTitleView.setRightText("完成");
        myTimaTitleView.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSortState();
            }
        });
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void saveSortState() {
        // If the trimmed text still equals the placeholder prompt, no field was picked, so a toast
        // is shown and nothing is saved or closed.
        String trim = fieldTextView.getText().toString().trim();
        if (trim.equalsIgnoreCase("点击选择排序字段 +")) {
            Toast.makeText(this, "必须选择有效排序字段", Toast.LENGTH_LONG).show();
        } else {
            if (formName.equalsIgnoreCase(driverFormName)) {
                PrefsStore.getInstance(this).putString("tima_team_driver_up_down_feild", fieldTextView.getText().toString().trim());
                PrefsStore.getInstance(this).putString("tima_team_driver_up_down", sortOrder);
            } else {
                PrefsStore.getInstance(this).putString("tima_team_car_up_down_feild", fieldTextView.getText().toString().trim());
                PrefsStore.getInstance(this).putString("tima_team_car_up_down", sortOrder);
            }
            // Raised before finish so code that reads UserContext.isRefreshFromTag sees that a
            // sort was saved.
            UserContext.isRefreshFromTag = true;
            finish();
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        RadioGroup rg_main = (RadioGroup) findViewById(R.id.rg_main);
        ascButton = (RadioButton) findViewById(R.id.cb_asc);
        descButton = (RadioButton) findViewById(R.id.cb_desc);
        // Registered before restoreSortState, so the setChecked calls there reach this listener
        // and sortOrder follows the restored button.
        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.cb_asc) {
                    sortOrder = "asc";
                }
                if (i == R.id.cb_desc) {
                    sortOrder = "desc";
                }
            }
        });
        formName = getIntent().getStringExtra("com_form");
        fieldTextView = (TextView) findViewById(R.id.tv_select);
        fieldTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SortActivity.this, SelectFeildActivity.class);
                intent.putExtra("com_form", formName);
                startActivityForResult(intent, 1000);
            }
        });
        restoreSortState();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Injects this activity through ConditionSearchComponent2, built from the app component
        // and a ReservedModule bound to this view.
        ConditionSearchComponent2.builder().setAppComponent(appComponent).setModule(new ReservedModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected View createContentView() {
        // Inflated with no parent, so the returned view is not yet attached to anything.
        return LayoutInflater.from(this).inflate(R.layout.tima_activity_sort, null, false);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are ignored, so any returned intent replaces the field text
        // with its "field" extra.
        if (null != data) {
            String field = data.getStringExtra("field");
            fieldTextView.setText(field);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
