/*
 * Builder grows a box over the included points by tracking the lowest and highest latitude and
 * longitude. build turns these into the southwest and northeast corners.
 */
package com.sollemex.api.maps.model;

/**
 * The axis-aligned box around a set of points.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The edges start at opposite infinities, so the first included point sets all four.
         */
        private double mSouth = Double.POSITIVE_INFINITY;
        private double mNorth = Double.NEGATIVE_INFINITY;
        private double mWest = Double.POSITIVE_INFINITY;
        private double mEast = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            mSouth = Math.min(mSouth, point.latitude);
            mNorth = Math.max(mNorth, point.latitude);
            mWest = Math.min(mWest, point.longitude);
            mEast = Math.max(mEast, point.longitude);
            return this;
        }

        /**
         * Needs at least one included point.
         */
        public LatLngBounds build() {
            // mSouth stays infinite until some point is included. For example, including (10, 20)
            // and (5, 30) gives southwest (5, 20) and northeast (10, 30).
            if (Double.isInfinite(mSouth)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(mSouth, mWest), new LatLng(mNorth, mEast));
        }
    }
}
