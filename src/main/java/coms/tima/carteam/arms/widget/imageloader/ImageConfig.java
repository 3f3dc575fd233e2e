/*
 * Carries what an image load needs: the source url, the target view, and placeholder and error
 * resource ids. Subclasses fill the protected fields.
 */
package coms.tima.carteam.arms.widget.imageloader;

import android.widget.ImageView;

public class ImageConfig {

    protected String url;
    protected ImageView imageView;
    protected int placeholderResId;
    protected int errorResId;


    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * GlideImageLoader reads a value of 0 as no placeholder.
     */
    public int getPlaceholder() {
        return placeholderResId;
    }

    public int getError() {
        return errorResId;
    }

}
