/*
 * Holds an immutable camera state. Builder starts from an existing camera's four values and lets
 * only the target change, so build returns a copy that differs at most in its target.
 */
package com.sollemex.api.maps.model;

/**
 * Where the map looks: centre, zoom, bearing (degrees clockwise from north) and tilt (degrees).
 */
public final class CameraPosition {
    /**
     * None of the fields is checked, so a null target is kept as given.
     */
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static Builder builder(CameraPosition camera) {
        return new Builder(camera);
    }

    public static final class Builder {
        private LatLng mTarget;
        private float mZoom;
        private float mTilt;
        private float mBearing;

        /**
         * camera must not be null, since its fields are read directly.
         */
        public Builder(CameraPosition camera) {
            mTarget = camera.target;
            mZoom = camera.zoom;
            mTilt = camera.tilt;
            mBearing = camera.bearing;
        }

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(mTarget, mZoom, mTilt, mBearing);
        }
    }
}
