/*
 * Builds an ImageConfig for Glide through Builder. build() insists on a url and an ImageView, then
 * the private constructor copies the builder's four values into the inherited fields. No Builder
 * method sets the placeholder or error ids, so they stay 0, and GlideImageLoader skips both.
 */
package coms.tima.carteam.arms.widget.imageloader.glide;

import android.widget.ImageView;

import coms.tima.carteam.arms.widget.imageloader.ImageConfig;

public class GlideImageConfig extends ImageConfig {

    /**
     * The constructor is private, so only Builder.build creates instances, and only after its null
     * checks.
     */
    private GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholderResId = builder.placeholderResId;
        this.errorResId = builder.errorResId;
    }


    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ImageView imageView;
        private String url;
        private int placeholderResId;
        protected int errorResId;

        private Builder() {
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }


        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public GlideImageConfig build() {
            // The checks run in order, so when both values are null the url error is thrown first.
            if (this.url == null) {
                throw new IllegalStateException("url is required");
            }
            if (this.imageView == null) {
                throw new IllegalStateException("imageview is required");
            }
            return new GlideImageConfig(this);
        }
    }

}
