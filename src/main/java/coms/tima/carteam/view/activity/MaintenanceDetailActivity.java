/*
 * Shows one maintenance record passed in the launching intent under the extra key "Item". Title,
 * content and feedback text go straight to their TextViews, and the numeric maintenance type is
 * mapped to a label.
 */
package coms.tima.carteam.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.model.entity.response.MaintenanceReportInfoResponse;
import coms.tima.carteam.view.base.LoadingBaseActivity;

public class MaintenanceDetailActivity extends LoadingBaseActivity {

	@BindView(R.id.tv_mainten_title)
	TextView tvMaintenTitle;
	@BindView(R.id.tv_mainten_type)
	TextView tvMaintenType;
	@BindView(R.id.tv_mainten_content)
	TextView tvMaintenContent;
	@BindView(R.id.tv_mainten_report)
	TextView tvMaintenReport;



	@Override
	protected View createContentView() {
		return LayoutInflater.from(this).inflate(R.layout.tima_team_activity_maintenance_detail, null, false);
	}

	/**
	 * No component is set up here; this screen has no injected presenter.
	 */
	@Override
	protected void setupComponent(AppComponent2 appComponent) {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {

		Intent intent = getIntent();
		if (intent != null) {
			// The extra must be a serialized ItemsBean, and the caller must put it under the same
			// "Item" key.
			MaintenanceReportInfoResponse.PageVoBean.ItemsBean result = (MaintenanceReportInfoResponse.PageVoBean.ItemsBean) intent.getSerializableExtra("Item");

			tvMaintenTitle.setText(result.getMaintTitle());
			tvMaintenContent.setText(result.getContent());
			tvMaintenReport.setText(result.getMaintBack());

			String title = "";
			int type = result.getMaintType();
			// Types 1 to 4 each map to their own label; any other value, e.g. 0, falls to default
			// and shows the same label as type 1.
			switch (type) {
				case 1:
					title = "保险";
					break;
				case 2:
					title = "小修";
					break;
				case 3:
					title = "保养";
					break;
				case 4:
					title = "大修";
					break;
				default:
					title = "保险";
					break;
			}

			tvMaintenType.setText(title);

		}



	}
}
