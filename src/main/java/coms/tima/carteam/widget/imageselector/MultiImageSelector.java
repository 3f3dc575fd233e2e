/*
 * A builder for the image picker screen: create starts from the defaults of a camera tile shown,
 * up to 9 images and multi mode, and the chained setters change these. start packs the settings
 * into intent extras and launches MultiImageSelectorActivity for a result under the caller's
 * request code.
 */
package coms.tima.carteam.widget.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import coms.tima.carteam.view.activity.MultiImageSelectorActivity;

/**
 * Opens MultiImageSelectorActivity with the choices set here; the chosen paths come back in
 * onActivityResult under MultiImageSelectorActivity.EXTRA_RESULT.
 */
public class MultiImageSelector {
    private boolean showCamera = true;
    private int maxCount = 9;
    private int mode = MultiImageSelectorActivity.MODE_MULTI;
    private ArrayList<String> originData;

    private MultiImageSelector() {
    }

    /**
     * The context is not kept; each call returns a new builder with the defaults.
     */
    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public MultiImageSelector count(int count) {
        maxCount = count;
        return this;
    }

    public MultiImageSelector multi() {
        mode = MultiImageSelectorActivity.MODE_MULTI;
        return this;
    }

    /**
     * The list is held by reference until start puts it in the intent.
     */
    public MultiImageSelector origin(ArrayList<String> images) {
        originData = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        // Without origin the preselected-list extra is left out entirely rather than sent as null.
        if (originData != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, originData);
        }
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }
}
