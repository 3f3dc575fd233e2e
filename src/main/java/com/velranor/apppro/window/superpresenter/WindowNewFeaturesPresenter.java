/*
 * Runs an introduction ViewPager. onCreate first picks the image set whose height-to-width ratio
 * is closest to the screen's, then installs a PagerAdapter over that set along with a page
 * listener. The order matters because getCount and instantiateItem read images, which
 * loadBestRatioImages fills. Each page is a centre-cropped ImageView created on demand. Tapping
 * the third page, or any onClick call, asks the view to go to the main screen, and page changes
 * are reported through changeVp. The Context is held through a weak reference taken from the
 * view's pager.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.supercontract.WindowNewFeaturesContract;
import com.velranor.apppro.window.supermodel.WindowNewFeaturesModel;
import com.velranor.apppro.window.utils.SuperLogUtils;

import java.lang.ref.WeakReference;

public class WindowNewFeaturesPresenter implements WindowNewFeaturesContract.Presenter {
    WindowNewFeaturesContract.View mView;
    WindowNewFeaturesContract.Model mModel;
    WeakReference<Context> weakReference;
    public WindowNewFeaturesPresenter(WindowNewFeaturesContract.View view) {
        mView = view;
        mModel = new WindowNewFeaturesModel();
        // The Context comes from the pager widget, so the view must already have its ViewPager
        // when the presenter is built.
        weakReference = new WeakReference<Context>(mView.getViewPager().getContext());
    }

    @Override
    public void onCreate() {
        loadBestRatioImages();
        viewpageSetting(mView.getViewPager());
    }

    /**
     * Candidate image sets, each with its aspect ratio expressed as height over width; both sets
     * hold three drawables.
     */
    private final ImageBox[] imageBoxes = {
            new ImageBox(16f/9f,new int[]{
                    R.drawable.timanet_super_fnage1,
                    R.drawable.timanet_super_fnage2,
                    R.drawable.timanet_super_fnage3,
            }),
            new ImageBox(18.5f/9f,new int[]{
                    R.drawable.timanet_super_fnage1_185_9,
                    R.drawable.timanet_super_fnage2_185_9,
                    R.drawable.timanet_super_fnage3_185_9,
            }),
    };

    private void loadBestRatioImages(){
        //获得屏幕尺寸
        DisplayMetrics metrics = weakReference.get().getResources().getDisplayMetrics();
        //屏幕高宽比
        float screenRatio = (float) metrics.heightPixels /metrics.widthPixels;
        //findBestRatio
        ImageBox bestImageBox = imageBoxes[0];
        for (ImageBox currentImageBox : imageBoxes) {
            // Keeps the box closest to the screen ratio, and a tie keeps the earlier one because
            // the test is strict. Example: a 2340 by 1080 screen gives about 2.17, with gaps of
            // 0.39 for 16:9 and 0.11 for 18.5:9, so the 18.5:9 set wins; 1920 by 1080 matches 16:9
            // exactly.
            float currentRatioGap = Math.abs(bestImageBox.ratio - screenRatio);
            float newcomeRatioGap = Math.abs(currentImageBox.ratio - screenRatio);
            if(newcomeRatioGap < currentRatioGap){
                bestImageBox = currentImageBox;
            }
        }
        SuperLogUtils.d("loadBestRatioImages","best:"+bestImageBox.ratio);
        images = bestImageBox.imsages;
    }


    @Override
    public void onClick(int id) {
        if(mView!=null){
            mView.gotoMain();
        }
    }

    int[] images;
    PagerAdapter pagerAdapter;
    private void viewpageSetting(ViewPager viewPager) {
        viewPager.setAdapter(pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view ==object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView is built for each page and removed again in destroyItem, so
                // page views are not reused.
                ImageView mImgViewh = new ImageView(weakReference.get());
                mImgViewh.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mImgViewh.setImageResource(images[position]);

                container.addView(mImgViewh);
                // Position 2 is the last page of each three-image set, and only that page gets a
                // click listener.
                if(2 == position){
                    mImgViewh.setOnClickListener(v1 -> {
                        if(mView !=null) mView.gotoMain();
                    });
                }
                return mImgViewh;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(mView != null) {
                    // Forwards the selected index to the view, unless onDestroy has cleared it.
                    mView.changeVp(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onDestroy() {
        mModel = null;
        mView = null;
    }

    /**
     * Pairs an aspect ratio with the drawable ids drawn at that ratio.
     */
    static class ImageBox{
        float ratio;
        int[] imsages;

        public ImageBox(float ratio, int[] imsages) {
            this.ratio = ratio;
            this.imsages = imsages;
        }
    }


}
