// Stand-in for Google Play services maps (play-services-maps): the settings a new map starts with; only the camera matters where nothing is drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {
    CameraPosition camera;

    public GoogleMapOptions camera(CameraPosition camera) { this.camera = camera; return this; }
    public GoogleMapOptions mapType(int mapType) { return this; }
    public GoogleMapOptions compassEnabled(boolean enabled) { return this; }
    public GoogleMapOptions ambientEnabled(boolean enabled) { return this; }
    public GoogleMapOptions rotateGesturesEnabled(boolean enabled) { return this; }
    public GoogleMapOptions scrollGesturesEnabled(boolean enabled) { return this; }
    public GoogleMapOptions tiltGesturesEnabled(boolean enabled) { return this; }
    public GoogleMapOptions zoomControlsEnabled(boolean enabled) { return this; }
    public GoogleMapOptions zoomGesturesEnabled(boolean enabled) { return this; }
    public GoogleMapOptions mapToolbarEnabled(boolean enabled) { return this; }
    public GoogleMapOptions zOrderOnTop(boolean onTop) { return this; }
}
