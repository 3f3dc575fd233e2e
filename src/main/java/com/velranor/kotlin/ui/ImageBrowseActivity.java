/*
 * Shows the Base64 strings in the shared Constants.imgUrl array as pages of a ViewPager, decoding
 * each into a bitmap only when the pager creates that page. launch passes the start index as an
 * Intent extra, and onCreate moves the pager there after setting the adapter. The array is read
 * once in onCreate, so a later reassignment of Constants.imgUrl does not reach an open browser.
 */
package com.velranor.kotlin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.utils.Constants;

/**
 * Full-screen browser of the pictures in Constants.imgUrl (each a Base64-encoded image), opened
 * at the picture that was tapped. A tap on a picture closes it.
 */
public class ImageBrowseActivity extends BaseActivity {

    private static final String EXTRA_POSITION = "position";

    /**
     * Carries only the position; the pictures must already be in Constants.imgUrl.
     */
    public static void launch(Activity activity, int position) {
        Intent intent = new Intent(activity, ImageBrowseActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browse);
        // A null array becomes an empty one, so getCount returns 0 and the pager shows no pages.
        final String[] images = Constants.imgUrl == null ? new String[0] : Constants.imgUrl;
        ViewPager pager = (ViewPager) findViewById(R.id.vp_image_browse);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its ImageView itself, so the identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // A null entry gives an empty page; a string that is not valid Base64 makes decode
                // throw IllegalArgumentException, and bytes that are not an image make
                // decodeByteArray return null, which leaves the view blank.
                if (images[position] != null) {
                    byte[] input = Base64.decode(images[position], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(input, 0, input.length);
                    imageView.setImageBitmap(bitmap);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The adapter adds each page view itself; destroyItem removes that same view when
                // the pager drops the page.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Defaults to 0 when the extra is absent; ViewPager clamps an index past the last page to
        // the last one.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
