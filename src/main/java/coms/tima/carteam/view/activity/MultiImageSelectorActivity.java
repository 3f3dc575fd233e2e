/*
 * Hosts MultiImageSelectorFragment and collects the paths the user picks. Intent extras set the
 * limit, mode, camera flag and preselected list, and onCreate forwards them to the fragment in a
 * Bundle. The fragment reports back through the Callback methods, which update selectedPaths. The
 * commit button, single pick, camera shot, up button and back key all return selectedPaths under
 * EXTRA_RESULT with RESULT_OK.
 */
package coms.tima.carteam.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.imageselector.MultiImageSelectorFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * 多图选择.
 */
public class MultiImageSelectorActivity extends AppCompatActivity implements MultiImageSelectorFragment.Callback {

	private Button commitButton;

	/** 最大图片选择次数，int类型，默认9 */
	public static final String EXTRA_SELECT_COUNT = "max_select_count";

	/** 图片选择模式，int类型，默认多选 */
	public static final String EXTRA_SELECT_MODE = "select_count_mode";

	/** 是否显示相机，boolean类型，默认显示 */
	public static final String EXTRA_SHOW_CAMERA = "show_camera";

	/** 选择结果，返回为 ArrayList&lt;String&gt; 图片路径集合 */
	public static final String EXTRA_RESULT = "select_result";

	/** 默认选择集 */
	public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";

	/** 多选 */
	public static final int MODE_MULTI = 1;

	// 结果数据
	private ArrayList<String> selectedPaths = new ArrayList<>();

	/**
	 * Defaults to 9 and is shown as the maximum in the commit button text.
	 */
	private int maxSelectCount = 9;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mis_activity_default);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			w.setStatusBarColor(Color.BLACK);
		}
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		Intent intent = getIntent();

		maxSelectCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
		// Any mode other than MODE_MULTI hides the commit button and ignores the preselected list.
		int mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
		boolean isShow = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
		if (mode == MODE_MULTI && intent.hasExtra(EXTRA_DEFAULT_SELECTED_LIST)) {
			// The passed list replaces selectedPaths and is the same list handed to the fragment
			// below.
			selectedPaths = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
		}

		commitButton = (Button) findViewById(R.id.commit);
		if (mode == MODE_MULTI) {
			updateCommitButton(selectedPaths);
			commitButton.setVisibility(View.VISIBLE);
			commitButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent data = new Intent();
					data.putStringArrayListExtra(EXTRA_RESULT, selectedPaths);
					setResult(RESULT_OK, data);
					finish();
				}
			});
		} else {
			commitButton.setVisibility(View.GONE);
		}

		// The fragment is added only on first creation; after recreation the fragment manager
		// restores the existing one, so adding again would place a second grid.
		if (savedInstanceState == null) {
			Bundle bundle = new Bundle();
			bundle.putInt(EXTRA_SELECT_COUNT, maxSelectCount);
			bundle.putInt(EXTRA_SELECT_MODE, mode);
			bundle.putBoolean(EXTRA_SHOW_CAMERA, isShow);
			bundle.putStringArrayList(EXTRA_DEFAULT_SELECTED_LIST, selectedPaths);

			Fragment fragment = Fragment.instantiate(this, MultiImageSelectorFragment.class.getName(), bundle);
			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.image_grid, fragment)
					.commit();
		}
	}

	/**
	 * Enables the button only when at least one path is chosen, then formats
	 * mis_action_button_string with the done label, the count and the maximum, e.g. 3 and 9; with
	 * no paths the count shown is 0.
	 */
	private void updateCommitButton(ArrayList<String> paths) {
		int size = 0;
		if (paths != null && paths.size() > 0) {
			commitButton.setEnabled(true);
			size = paths.size();
		} else {
			commitButton.setText(R.string.mis_action_done);
			commitButton.setEnabled(false);
		}
		commitButton.setText(getString(R.string.mis_action_button_string,
				getString(R.string.mis_action_done),
				size, maxSelectCount));
	}

	@Override
	public void onSingleImageSelected(String path) {
		Intent data = new Intent();
		// Appends the pick to any preselected paths and returns at once.
		selectedPaths.add(path);
		data.putStringArrayListExtra(EXTRA_RESULT, selectedPaths);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onImageSelected(String path) {
		// Duplicate paths are skipped, so the count on the button matches distinct selections.
		if (!selectedPaths.contains(path)) {
			selectedPaths.add(path);
		}
		updateCommitButton(selectedPaths);
	}

	@Override
	public void onImageUnselected(String path) {
		if (selectedPaths.contains(path)) {
			selectedPaths.remove(path);
		}

		updateCommitButton(selectedPaths);
	}

	@Override
	public void onCameraShot(File imageFile) {
		if (imageFile != null) {
			// notify system the image has change
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

			Intent data = new Intent();

			// The photo path is appended to the current selection and returned immediately.
			selectedPaths.add(imageFile.getAbsolutePath());
			data.putStringArrayListExtra(EXTRA_RESULT, selectedPaths);
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent data = new Intent();
				data.putStringArrayListExtra(EXTRA_RESULT, selectedPaths);
				setResult(RESULT_OK, data);
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key returns the current selection as RESULT_OK, the same as committing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent data = new Intent();
			data.putStringArrayListExtra(EXTRA_RESULT, selectedPaths);
			setResult(RESULT_OK, data);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
