/*
 * Immutable bundle of share parameters, made through its Builder. Callers chain Builder setters
 * and call build, which copies the builder's current values into final fields. Any value not set
 * on the builder is null in the result. The bean has only getters, so changing a parameter means
 * building a new instance.
 */
package com.velranor.app.entity;

/**
 * 分享的参数：地址、标题、缩略图、描述，以及分享成功后领券用的模块类型、键值、经销商与维修单号
 */
public class UmengshareBean {

    /**
     * The fields are final and set only in the private constructor, so an instance never changes
     * after build.
     */
    private final String url;
    private final String title;
    private final String imgurl;
    private final String msg;
    private final String modle_type;
    private final String key;
    private final String value;
    private final String dealerCode;
    private final String mrCode;

    /**
     * Private, so instances come only from Builder.build.
     */
    private UmengshareBean(Builder builder) {
        this.url = builder.url;
        this.title = builder.title;
        this.imgurl = builder.imgurl;
        this.msg = builder.msg;
        this.modle_type = builder.modle_type;
        this.key = builder.key;
        this.value = builder.value;
        this.dealerCode = builder.dealerCode;
        this.mrCode = builder.mrCode;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getMsg() {
        return msg;
    }

    public String getModle_type() {
        return modle_type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getMrCode() {
        return mrCode;
    }

    /**
     * Each setter stores its value and returns the same Builder, so calls chain, as in new
     * Builder().url(u).title(t).build(); setting a value twice keeps the last one.
     */
    public static class Builder {
        private String url;
        private String title;
        private String imgurl;
        private String msg;
        private String modle_type;
        private String key;
        private String value;
        private String dealerCode;
        private String mrCode;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder imgurl(String imgurl) {
            this.imgurl = imgurl;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder modle_type(String modle_type) {
            this.modle_type = modle_type;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder dealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
            return this;
        }

        public Builder mrCode(String mrCode) {
            this.mrCode = mrCode;
            return this;
        }

        /**
         * Makes a new bean from the builder's fields as they are now. The builder can be reused,
         * and later setter calls do not change beans already built.
         */
        public UmengshareBean build() {
            return new UmengshareBean(this);
        }
    }
}
