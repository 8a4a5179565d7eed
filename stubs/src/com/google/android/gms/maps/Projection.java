// Stand-in for Google Play services maps (play-services-maps): turns points into view pixels and back by the Web Mercator projection: the world is 256 * 2^zoom pixels
// wide and the camera target sits in the middle of the view less the map's padding.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    static double x(double longitude, float zoom) {
        return (longitude + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double y(double latitude, float zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    static double latitude(double y, float zoom) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / (256 * Math.pow(2, zoom))))));
    }

    public Point toScreenLocation(LatLng point) {
        CameraPosition c = map.getCameraPosition();
        // Tilt and bearing are ignored here, unlike the public class, so points differ from a
        // device's once the camera is rotated or tilted.
        return new Point((int) Math.round(map.centerX() + x(point.longitude, c.zoom) - x(c.target.longitude, c.zoom)),
                (int) Math.round(map.centerY() + y(point.latitude, c.zoom) - y(c.target.latitude, c.zoom)));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition c = map.getCameraPosition();
        double px = x(c.target.longitude, c.zoom) + point.x - map.centerX();
        double py = y(c.target.latitude, c.zoom) + point.y - map.centerY();
        return new LatLng(latitude(py, c.zoom), px / (256 * Math.pow(2, c.zoom)) * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(map.width(), 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, map.height()));
        LatLng nearRight = fromScreenLocation(new Point(map.width(), map.height()));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                new LatLngBounds(new LatLng(nearLeft.latitude, farLeft.longitude), new LatLng(farRight.latitude, nearRight.longitude)));
    }
}
