/*
 * Pages through a list of image URLs with a ViewPager and shows the current index as "n/total" in
 * the title. initData takes the list and a starting position from the launching intent, installs
 * the adapter, keeps the title in step with page changes, and jumps to the start page. The adapter
 * creates one ImageView per position, caches it in a SparseArray, and loads the URL into it
 * through the application's image loader each time the page is instantiated.
 */
package coms.tima.carteam.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import coms.tima.carteam.R;
import coms.tima.carteam.app.WEApplication;
import coms.tima.carteam.arms.base.AppConstants;
import coms.tima.carteam.arms.widget.imageloader.ImageLoaderProxy;
import coms.tima.carteam.arms.widget.imageloader.glide.GlideImageConfig;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.view.base.LoadingBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewImagesActivity extends LoadingBaseActivity {

	@BindView(R.id.cb_repair_answer)
	ViewPager viewPager;
	@BindView(R.id.common_title)
	TextView tvTitle;
	private int position;
	private List<String> imageUrls = new ArrayList<>();
	/**
	 * Keyed by page position; views stay cached after destroyItem removes them from the pager.
	 */
	private SparseArray<ImageView> imageViews = new SparseArray<>();
	private ImageLoaderProxy imageLoader;
	@Override
	protected void setupComponent(AppComponent2 appComponent2) {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		imageUrls = intent.getStringArrayListExtra("images");
		position = intent.getIntExtra("position", 0);
		viewPager.setAdapter(new ImagePagerAdapter());
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int positon, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Integer addition happens before string concatenation, so page index 2 of 5
				// images shows "3/5".
				tvTitle.setText(position + 1 + "/" + imageUrls.size());
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		viewPager.setCurrentItem(position);
		// The title for the starting page is set directly here instead of waiting for a
		// page-selected callback.
		tvTitle.setText(position + 1 + "/" + imageUrls.size());
	}

	@Override
	protected View createContentView() {
		return View.inflate(this, R.layout.tima_activity_view_image, null);
	}

	@OnClick(R.id.iv_title_back)
	public void onViewClicked(View view) {
		if (view.getId() == R.id.iv_title_back) {

			finish();
		}
	}

	private class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView;
			// A cached view from an earlier pass is reused, then re-added to the container and
			// loaded again below.
			if (imageViews.get(position) != null) {
				imageView = imageViews.get(position);
			} else {
				imageView = new ImageView(ViewImagesActivity.this);
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				// Only the last scale type set stays in effect, so new views use FIT_XY.
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			}
			imageLoader = WEApplication.getInstance().getAppComponent().getImageLoader();
			imageLoader.loadImage(AppConstants.appContext, GlideImageConfig.builder().url(imageUrls.get(position)).imageView(imageView).build());
			container.addView(imageView);
			imageViews.put(position, imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The view is taken from the cache, not the passed object, and stays in the cache
			// after removal.
			ImageView imageView = imageViews.get(position);
			if (imageView != null) {
				container.removeView(imageView);
			}
		}
	}
}
