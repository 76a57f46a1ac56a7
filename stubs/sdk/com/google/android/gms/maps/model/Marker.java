// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (the real Maps SDK needs Play
// services to draw): what a marker was added with, for the app and tests to read.
package com.google.android.gms.maps.model;

public final class Marker {
    public final LatLng position;
    public final String title;
    public final String snippet;
    public final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }
}
