// Stand-in for Google Play services maps (play-services-maps): a marker the map keeps until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * Holds a marker's fields, joining the given marker list when built and leaving it on remove;
 * anchor and visibility are only stored, since nothing is drawn.
 */
public final class Marker {
    private static int count;
    private final String id = "m" + count++;
    private final Collection<Marker> map;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title, snippet;
    private float anchorU, anchorV;
    private boolean visible = true;
    private Object tag;

    /** Made by GoogleMap.addMarker; [map] is the map's marker list, which holds it. */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.map = map;
        position = options.position;
        icon = options.icon;
        title = options.title;
        snippet = options.snippet;
        setAnchor(options.anchorU, options.anchorV);
        map.add(this);
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void remove() {
        map.remove(this);
    }

    @Override
    public String toString() {
        return "Marker{" + id + " " + position + " " + title + "}";
    }
}
