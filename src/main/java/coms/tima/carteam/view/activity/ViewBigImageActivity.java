/*
 * Shows one image full screen and lets the user delete it from a list that is passed back as the
 * result. initData reads the URL and the list from the launching intent and loads the image with
 * Glide; the delete button opens a confirmation dialog whose confirm path removes the URL, returns
 * the shortened list under "images" with RESULT_OK and closes, while back just closes.
 */
package coms.tima.carteam.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velranor.app.widget.DialogUtils;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.view.base.LoadingBaseActivity;

import java.util.ArrayList;

public class ViewBigImageActivity extends LoadingBaseActivity {
	private ArrayList<String> imageUrls = new ArrayList<>();
	private String imageUrl;
	@BindView(R.id.img_repair_question_must)
	ImageView imageView;

	@Override
	protected void setupComponent(AppComponent2 appComponent) {

	}
	@Override
	protected void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		if(intent != null) {
			// The key must match the caller's spelling, "imageRrl", exactly.
			imageUrl = intent.getStringExtra("imageRrl");
			imageUrls = intent.getStringArrayListExtra("images");
			Glide.with(this).load(imageUrl).into(imageView);
		}
	}

	@Override
	protected View createContentView() {
		return View.inflate(this , R.layout.tima_activity_view_big_image,null);
	}

	@OnClick({R.id.iv_del, R.id.iv_title_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_del:
				DialogUtils.showCommomDialog(this,true,null,"确定删除吗",deleteListener);
				break;
			case R.id.iv_title_back:
				finish();
				break;
		}
	}
	final DialogUtils.CommomDialogClickListener deleteListener = new DialogUtils.CommomDialogClickListener() {
		@Override
		public void cancleClick(Dialog dialog) {
			dialog.dismiss();
		}

		@Override
		public void confirmClick(Dialog dialog) {
			dialog.dismiss();
			// remove(Object) drops only the first equal string; a URL not in the list leaves it
			// unchanged.
			imageUrls.remove(imageUrl);
			Intent intent = new Intent();
			intent.putStringArrayListExtra("images", imageUrls);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};
}
