// Stand-in for the MapKit map type enum (only a type alias names it).
package com.yandex.mapkit.map;

public enum MapType { NONE, MAP, SATELLITE, HYBRID }
