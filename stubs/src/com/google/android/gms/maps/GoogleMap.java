// Stand-in for Google Play services maps (play-services-maps): the map keeps its markers, lines, camera and listeners; nothing is drawn. Camera changes take effect at once
// and are reported to the camera listeners (move started, move, idle). The view size comes from the map's view,
// 1080x1920 before it is laid out.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraMoveCanceledListener { void onCameraMoveCanceled(); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    View view;
    private CameraPosition camera;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private boolean myLocationEnabled;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveCanceledListener moveCanceledListener;
    private OnCameraIdleListener idleListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(CameraPosition camera) {
        this.camera = camera != null ? camera : new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    }

    int width() { return view != null && view.getWidth() > 0 ? view.getWidth() : 1080; }
    int height() { return view != null && view.getHeight() > 0 ? view.getHeight() : 1920; }
    float centerX() { return padding[0] + (width() - padding[0] - padding[2]) / 2f; }
    float centerY() { return padding[1] + (height() - padding[1] - padding[3]) / 2f; }

    public CameraPosition getCameraPosition() { return camera; }
    public Projection getProjection() { return new Projection(this); }
    public UiSettings getUiSettings() { return uiSettings; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() { return markers; }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        polylines.add(line);
        return line;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.change.apply(this);
        // As on a device, the listeners hear of the move on a later main-loop turn.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            if (moveListener != null) moveListener.onCameraMove();
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }

    /** A tap on the map: the marker under it gets the marker listener, else the map listener gets the point. */
    public void click(Marker marker, LatLng point) {
        if (marker != null) {
            if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
        } else if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { moveStartedListener = l; }
    public void setOnCameraMoveListener(OnCameraMoveListener l) { moveListener = l; }
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener l) { moveCanceledListener = l; }
    public void setOnCameraIdleListener(OnCameraIdleListener l) { idleListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }

    /** The map is loaded as soon as it is ready: the callback runs on the next main-loop turn. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }
}
