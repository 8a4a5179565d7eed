// Stand-in for Google Play services maps (play-services-maps): a fragment holding a map, which is ready at once (getMapAsync answers on the next main-loop turn). The
// starting camera is kept in the arguments, so a recreated fragment starts there too.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class SupportMapFragment extends androidx.fragment.app.Fragment {
    private GoogleMap map;

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        if (options.camera != null) {
            Bundle args = new Bundle();
            CameraPosition c = options.camera;
            args.putDoubleArray("camera", new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
            fragment.setArguments(args);
        }
        return fragment;
    }

    private GoogleMap map() {
        if (map == null) {
            double[] c = getArguments() == null ? null : getArguments().getDoubleArray("camera");
            map = new GoogleMap(c == null ? null : new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]));
        }
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new FrameLayout(inflater.getContext());
        map().view = view;
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map()));
    }
}
