// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (the real Maps SDK needs
// Play services to draw).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
