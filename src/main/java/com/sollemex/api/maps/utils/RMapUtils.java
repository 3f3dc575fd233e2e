package com.sollemex.api.maps.utils;

import com.sollemex.api.internal.RMapArrangement;
import com.sollemex.api.maps.model.LatLng;

/**
 * The map's plain latitude/longitude grid: at zoom level z a tile of MAP_TILE_WIDTH by
 * MAP_TILE_HEIGHT pixels spans MAP_SCALE_FACTORS[z] degrees each way, so tile (x, y) starts at
 * longitude x * factor and latitude y * factor.
 */
public final class RMapUtils {

    private RMapUtils() {
    }

    /**
     * Degrees of longitude per map pixel at a whole zoom level.
     */
    private static double lngPerPixel(int zoom) {
        return RMapArrangement.MAP_SCALE_FACTORS[zoom] / RMapArrangement.MAP_TILE_WIDTH;
    }

    private static double latPerPixel(int zoom) {
        return RMapArrangement.MAP_SCALE_FACTORS[zoom] / RMapArrangement.MAP_TILE_HEIGHT;
    }

    /**
     * How much a fractional zoom enlarges the tiles of its whole level floor(zoom): 1 at the
     * whole level, growing geometrically to the ratio of this level's and the next level's scale
     * factors (2 from 2 to 1 degree), which the next level's tiles take over.
     */
    public static double zoomScale(float zoom) {
        double[] factors = RMapArrangement.MAP_SCALE_FACTORS;
        int level = (int) Math.floor(zoom);
        level = Math.max(0, Math.min(level, factors.length - 1));
        double fraction = zoom - level;
        double ratio = level + 1 < factors.length
                ? factors[level] / factors[level + 1]
                : factors[level - 1] / factors[level];
        return Math.pow(ratio, fraction);
    }

    /**
     * Turns the point (x, y) by angle radians about the origin, counter-clockwise when y points
     * up (clockwise on screen, where y points down).
     */
    public static double[] rotateXY(double angle, double x, double y) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new double[]{x * cos - y * sin, x * sin + y * cos};
    }

    /**
     * The point dx map pixels east and dy north of from (y up), after turning the offset by
     * angle degrees as rotateXY does, at whole zoom level zoom. Null when from is null.
     */
    public static LatLng calculateLatLng(LatLng from, float angle, double dx, double dy, int zoom) {
        if (from == null) {
            return null;
        }
        double[] xy = rotateXY(Math.toRadians(angle), dx, dy);
        return new LatLng(from.latitude + xy[1] * latPerPixel(zoom),
                from.longitude + xy[0] * lngPerPixel(zoom));
    }

    /**
     * Where latLng lies in map pixels from center at whole zoom level zoom: x to the east, y
     * downwards as on screen.
     */
    public static double[] calculatePixPositionD(LatLng center, LatLng latLng, int zoom) {
        return new double[]{(latLng.longitude - center.longitude) / lngPerPixel(zoom),
                (center.latitude - latLng.latitude) / latPerPixel(zoom)};
    }
}
