/*
 * Models a two-level list of brands, each holding nested SeriesBean entries, with both levels
 * implementing IBrandSeries so callers can read a display name through getName without knowing
 * which level they hold. Each getName returns its own level's name field.
 */
package com.velranor.app.entity;

import java.util.List;

public class BrandBean implements IBrandSeries{
    private String BRAND_NAME;
    private String BRAND_CODE;
    /**
     * Holds the same list reference given to setSERIES, with no copy; null until set.
     */
    private List<SeriesBean> SERIES;

    public String getBRAND_NAME() {
        return BRAND_NAME;
    }

    public void setBRAND_NAME(String BRAND_NAME) {
        this.BRAND_NAME = BRAND_NAME;
    }

    public String getBRAND_CODE() {
        return BRAND_CODE;
    }

    public void setBRAND_CODE(String BRAND_CODE) {
        this.BRAND_CODE = BRAND_CODE;
    }

    public List<SeriesBean> getSERIES() {
        return SERIES;
    }

    public void setSERIES(List<SeriesBean> SERIES) {
        this.SERIES = SERIES;
    }

    /**
     * For a brand, the IBrandSeries name is BRAND_NAME; the code field is not involved.
     */
    @Override
    public String getName() {
        return BRAND_NAME;
    }
    /**
     * Static nested class, so a series has no link to any enclosing BrandBean; its own BRAND_NAME
     * and BRAND_CODE must be set separately to tie it to a brand.
     */
    public static class SeriesBean implements IBrandSeries{
        private String SERIES_NAME;
        private String SERIES_CODE;

        public String getSERIES_NAME() {
            return SERIES_NAME;
        }

        public void setSERIES_NAME(String SERIES_NAME) {
            this.SERIES_NAME = SERIES_NAME;
        }

        public String getSERIES_CODE() {
            return SERIES_CODE;
        }

        public void setSERIES_CODE(String SERIES_CODE) {
            this.SERIES_CODE = SERIES_CODE;
        }

        /**
         * For a series, the IBrandSeries name is SERIES_NAME, not the brand name it also stores.
         */
        @Override
        public String getName() {
            return SERIES_NAME;
        }

        public String getBRAND_NAME() {
            return BRAND_NAME;
        }

        public void setBRAND_NAME(String BRAND_NAME) {
            this.BRAND_NAME = BRAND_NAME;
        }

        public String getBRAND_CODE() {
            return BRAND_CODE;
        }

        public void setBRAND_CODE(String BRAND_CODE) {
            this.BRAND_CODE = BRAND_CODE;
        }

        private String BRAND_NAME;
        private String BRAND_CODE;
    }
}
