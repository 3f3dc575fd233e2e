/*
 * Keeps the map's current and previous Camera, where a Camera is a position plus the view size and
 * the pixel offset that produced it. Every static setCamera overload moves the current camera into
 * mLastCamera, installs a new one, and then calls onChange(last, current) on each listener in the
 * order they were added. setFinish only sends onFinish. The pan overloads turn a pixel offset into
 * a new target through RMapUtils, then clamp that target with constrainLatLng to the
 * RMapArrangement lat/lng box. Most overloads read the current camera, so a first camera must be
 * installed with the Camera overload or the overload that takes a width and height.
 */
package com.sollemex.api.internal.model;

import com.sollemex.api.internal.RMapArrangement;
import com.sollemex.api.maps.model.CameraPosition;
import com.sollemex.api.maps.model.LatLng;
import com.sollemex.api.maps.model.LatLngBounds;
import com.sollemex.api.maps.utils.RMapUtils;

import java.util.ArrayList;
import java.util.List;

public class CameraRecorder {
    private Camera mCurrentCamera;
    /**
     * This is null until the first change. Listeners therefore get a null lastCamera on the first
     * onChange.
     */
    private Camera mLastCamera;
    /**
     * The list is not synchronized. It also allows duplicates, so a listener added twice is called
     * twice.
     */
    private final List<CameraChangeListener> mCameraChangeListeners = new ArrayList<>();

    private void doCameraChangeListener() {
        for (CameraChangeListener listener : mCameraChangeListeners) {
            listener.onChange(mLastCamera, mCurrentCamera);
        }
    }

    private void doFinishListener() {
        for (CameraChangeListener listener : mCameraChangeListeners) {
            listener.onFinish();
        }
    }

    public static void setCamera(CameraRecorder cameraRecorder) {
        // A zero offset keeps the current target, but the target still goes through
        // constrainLatLng. This re-clamps the current position to the box.
        setCamera(cameraRecorder, 0.0F, 0.0F, cameraRecorder.mCurrentCamera.getWidth(), cameraRecorder.mCurrentCamera.getHeight());
    }

    public static void setCamera(CameraRecorder cameraRecorder, float dx, float dy) {
        setCamera(cameraRecorder, dx, dy, cameraRecorder.mCurrentCamera.getWidth(), cameraRecorder.mCurrentCamera.getHeight());
    }

    /**
     * The pixel offset is divided by zoomScale of the current zoom, and dy's sign is flipped
     * relative to dx. calculateLatLng gets the negated bearing and the floored zoom. The new
     * camera stores dx and dy, which listeners can read.
     */
    public static void setCamera(CameraRecorder cameraRecorder, float dx, float dy, int width, int height) {
        cameraRecorder.mLastCamera = cameraRecorder.mCurrentCamera;
        LatLng target = RMapUtils.calculateLatLng(cameraRecorder.mCurrentCamera.mCameraPosition.target, -cameraRecorder.mCurrentCamera.mCameraPosition.bearing,
                dx / RMapUtils.zoomScale(cameraRecorder.mCurrentCamera.mCameraPosition.zoom),
                -dy / RMapUtils.zoomScale(cameraRecorder.mCurrentCamera.mCameraPosition.zoom), (int) Math.floor(cameraRecorder.mCurrentCamera.mCameraPosition.zoom));
        // The target is clamped while mCurrentCamera is still the old camera. Only the target
        // changes here, so the old zoom and bearing that constrainLatLng reads are the same as the
        // new ones. Listeners never see a target outside the box.
        target = constrainLatLng(target, cameraRecorder, width, height);

        cameraRecorder.mCurrentCamera = new Camera(
                CameraPosition.builder(cameraRecorder.mCurrentCamera.mCameraPosition).target(target).build(),
                width, height, dx, dy);
        cameraRecorder.doCameraChangeListener();
    }

    /**
     * @param target        当前中心点
     * @param cameraRecorder 摄像机
     * @param width         视图宽度
     * @param height        视图高度
     * @return 限制后的经纬度
     */
    public static LatLng constrainLatLng(LatLng target, CameraRecorder cameraRecorder, int width, int height) {
      float nowBearing = cameraRecorder.getCurrentCamera().getCameraPosition().bearing;
      float nowZoom = cameraRecorder.getCurrentCamera().getCameraPosition().zoom;
      LatLng nowTarget = cameraRecorder.getCurrentCamera().getCameraPosition().target;
      // The half-view size is turned into map units: width / 2 uses integer division, then the
      // result is multiplied by 1 / zoomScale / MAP_VIEW_SCALE_FACTOR and truncated. For example,
      // width 1081 gives 540 before scaling.
      double scale =  1.0/ RMapUtils.zoomScale(nowZoom);
      scale /= RMapArrangement.MAP_VIEW_SCALE_FACTOR;
      int dx = (int)(width / 2 * scale);
      int dy = (int)(height / 2 * scale);

      // The box is built around the current camera's target, not the target passed in. It is the
      // lat/lng envelope of the four view corners after they are rotated by the bearing.
      LatLngBounds viewBound = LatLngBounds.builder()
          .include(RMapUtils.calculateLatLng(nowTarget, -nowBearing, dx, dy, (int)nowZoom))
          .include(RMapUtils.calculateLatLng(nowTarget, -nowBearing, -dx, dy, (int)nowZoom))
          .include(RMapUtils.calculateLatLng(nowTarget, -nowBearing, dx, -dy, (int)nowZoom))
          .include(RMapUtils.calculateLatLng(nowTarget, -nowBearing, -dx, -dy, (int)nowZoom))
          .build();

      // Calculate screen width and height degrees
      double viewBoundWidthD = viewBound.northeast.longitude - viewBound.southwest.longitude;
      double viewBoundHeightD = viewBound.northeast.latitude - viewBound.southwest.latitude;
      double mapBoundWidthD = RMapArrangement.MAX_LNG - RMapArrangement.MIN_LNG;
      double mapBoundHeightD = RMapArrangement.MAX_LAT - RMapArrangement.MIN_LAT;

      // Calculate max and min center lng for current screen
      double maxCenterLng, minCenterLng;
      // When the view is wider than the 64° map box, the two limits swap. For example, a view 80°
      // wide gives maxCenterLng 112 and minCenterLng 96. The checks below then pull a target below
      // 96 up to 96 and a target above 112 down to 112, and leave a target in between alone.
      if(viewBoundWidthD >= mapBoundWidthD){
        maxCenterLng = RMapArrangement.MIN_LNG + viewBoundWidthD / 2;
        minCenterLng = RMapArrangement.MAX_LNG - viewBoundWidthD / 2;
      }else{
        minCenterLng = RMapArrangement.MIN_LNG + viewBoundWidthD / 2;
        maxCenterLng = RMapArrangement.MAX_LNG - viewBoundWidthD / 2;
      }
      // Calculate max and min center lat for current screen
      double maxCenterLat, minCenterLat;
      // The latitude limits swap in the same way when the view is taller than the 54° box. For
      // example, a view 60° tall gives minCenterLat 26 and maxCenterLat 32. In the usual case, a
      // view 10° tall gives a range of 7 to 51.
      if(viewBoundHeightD >= mapBoundHeightD){
        minCenterLat = RMapArrangement.MAX_LAT - viewBoundHeightD / 2;
        maxCenterLat = RMapArrangement.MIN_LAT + viewBoundHeightD / 2;
      }else{
        minCenterLat = RMapArrangement.MIN_LAT + viewBoundHeightD / 2;
        maxCenterLat = RMapArrangement.MAX_LAT - viewBoundHeightD / 2;
      }

      // Constrain position
      if(target.longitude < minCenterLng){
        target = new LatLng(target.latitude, minCenterLng);
      }else if(target.longitude > maxCenterLng){
        target = new LatLng(target.latitude, maxCenterLng);
      }
      if(target.latitude > maxCenterLat){
        target = new LatLng(maxCenterLat, target.longitude);
      }else if(target.latitude < minCenterLat){
        target = new LatLng(minCenterLat, target.longitude);
      }

      return target;
    }

    /**
     * The camera being replaced is stored as mLastCamera, so listeners receive it as
     * lastCamera.
     */
    public static void setCamera(CameraRecorder cameraRecorder, Camera camera) {
        cameraRecorder.mLastCamera = cameraRecorder.mCurrentCamera;
        cameraRecorder.mCurrentCamera = camera;
        cameraRecorder.doCameraChangeListener();
    }

    public static void setCamera(CameraRecorder cameraRecorder, CameraPosition cameraPosition) {
        // The current camera's width and height are kept, and the offset is reset to 0, 0.
        if (cameraRecorder.mCurrentCamera != null) {
            cameraRecorder.mLastCamera = cameraRecorder.mCurrentCamera;
        }
      cameraRecorder.mCurrentCamera = new Camera(
          cameraPosition, cameraRecorder.mCurrentCamera.width,
          cameraRecorder.mCurrentCamera.height, 0, 0);
      cameraRecorder.doCameraChangeListener();
    }

    public static void setCamera(CameraRecorder cameraRecorder, CameraPosition cameraPosition, int width, int height) {
        cameraRecorder.mLastCamera = cameraRecorder.mCurrentCamera;
        // The offset is reset to zero because the position is taken as given, not derived from a
        // pan.
        cameraRecorder.mCurrentCamera = new Camera(cameraPosition, width, height, 0, 0);
        cameraRecorder.doCameraChangeListener();
    }

    /**
     * Only onFinish is sent. The cameras are not changed.
     */
    public static void setFinish(CameraRecorder cameraRecorder) {
        cameraRecorder.doFinishListener();
    }

    public void addCameraChangeListener(CameraChangeListener cameraChangeListener) {
        // A null listener is ignored. The same listener can be added more than once.
        if (cameraChangeListener != null) {
            mCameraChangeListeners.add(cameraChangeListener);
        }
    }

    public Camera getCurrentCamera() {
        return mCurrentCamera;
    }

    public CameraPosition getCurrentCameraPosition() {
        return mCurrentCamera.getCameraPosition();
    }

    public boolean removeCameraChangeListener(CameraChangeListener cameraChangeListener) {
        // List.remove takes out only the first matching entry and returns false if the listener
        // was not registered.
        return mCameraChangeListeners.remove(cameraChangeListener);
    }

    public interface CameraChangeListener {
        void onChange(Camera lastCamera, Camera currentCamera);

        void onFinish();
    }

    /**
     * A camera is a position, the view size it was computed for, and the pixel offset that
     * produced it.
     */
    public static class Camera implements Cloneable {
        private CameraPosition mCameraPosition;
        private int width;
        private int height;
        private float dx;
        private float dy;

        public Camera(CameraPosition cameraPosition, int width, int height, float dx, float dy) {
            mCameraPosition = cameraPosition;
            this.width = width;
            this.height = height;
            this.dx = dx;
            this.dy = dy;
        }

        public static Builder builder(Camera camera) {
            return new Builder(camera);
        }

        @Override
        public Camera clone() {
            // The position is rebuilt through CameraPosition.builder instead of passing the same
            // field on. The size and offset are copied as they are.
            return new Camera(CameraPosition.builder(mCameraPosition).build(), width, height, dx, dy);
        }

        public CameraPosition getCameraPosition() {
            return mCameraPosition;
        }

        public float getDx() {
            return dx;
        }

        public float getDy() {
            return dy;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setCameraPosition(CameraPosition cameraPosition) {
            mCameraPosition = cameraPosition;
        }

        /**
         * The setter takes an int even though the field is a float, so callers can only store
         * whole pixel offsets.
         */
        public void setDx(int dx) {
            this.dx = dx;
        }

        public void setDy(int dy) {
            this.dy = dy;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * The Builder works on a clone made at construction time, so building never changes the
         * camera it was given.
         */
        public static class Builder {
            private final Camera mCamera;
            private int dx = 0;
            private int dy = 0;

            public Builder(Camera camera) {
                mCamera = camera.clone();
            }

            /**
             * This uses the same pixel-to-lat/lng conversion as the pan setCamera, but does not
             * call constrainLatLng. If either the new target or the original target is null, it
             * returns the unshifted clone. With no skewing call, dx and dy stay 0.
             */
            public Camera build() {
                final Camera defaultValue = mCamera;

                LatLng target = RMapUtils.calculateLatLng(mCamera.mCameraPosition.target, -mCamera.mCameraPosition.bearing,
                        dx / RMapUtils.zoomScale(mCamera.mCameraPosition.zoom), -dy / RMapUtils.zoomScale(mCamera.mCameraPosition.zoom),
                        (int) Math.floor(mCamera.mCameraPosition.zoom));
                if ((target != null) && (mCamera.mCameraPosition.target != null)) {
                    return new Camera(CameraPosition.builder(mCamera.mCameraPosition).target(target).build(), mCamera.width, mCamera.height, dx, dy);
                }
                return defaultValue;
            }

            public Builder skewing(float dx, float dy) {
                // The cast truncates toward zero: 3.7 becomes 3 and -3.7 becomes -3.
                this.dx = ((int) dx);
                this.dy = ((int) dy);
                return this;
            }
        }
    }
}
