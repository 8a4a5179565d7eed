// Stand-in for Google Play services maps (play-services-maps): makes camera changes. Zoom stays within 2..21.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static CameraPosition at(GoogleMap map, LatLng target, float zoom) {
        CameraPosition c = map.getCameraPosition();
        return new CameraPosition(target, Math.max(2, Math.min(21, zoom)), c.tilt, c.bearing);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(m -> at(m, m.getCameraPosition().target, m.getCameraPosition().zoom + 1));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(m -> at(m, m.getCameraPosition().target, m.getCameraPosition().zoom - 1));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(m -> at(m, m.getCameraPosition().target, zoom));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(m -> at(m, target, m.getCameraPosition().zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(m -> at(m, target, zoom));
    }

    /** The largest zoom that shows the whole bounds inside the view less padding on each side, centred on them. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(m -> {
            double w = Projection.x(bounds.northeast.longitude, 0) - Projection.x(bounds.southwest.longitude, 0);
            if (w < 0) w += 256;
            double h = Projection.y(bounds.southwest.latitude, 0) - Projection.y(bounds.northeast.latitude, 0);
            // Unlike the public class, which throws before the map is laid out and resets tilt and
            // bearing to 0, this uses the 1080x1920 fallback size and keeps the current tilt and
            // bearing.
            double zoom = Math.min(Math.log((m.width() - 2.0 * padding) / w), Math.log((m.height() - 2.0 * padding) / h)) / Math.log(2);
            double cy = (Projection.y(bounds.southwest.latitude, 0) + Projection.y(bounds.northeast.latitude, 0)) / 2;
            LatLng center = new LatLng(Projection.latitude(cy, 0), bounds.getCenter().longitude);
            return at(m, center, Double.isNaN(zoom) ? 21 : (float) zoom);
        });
    }
}
