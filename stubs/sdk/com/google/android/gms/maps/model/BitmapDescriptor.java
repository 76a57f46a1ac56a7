// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (the real Maps SDK
// needs Play services to draw): a default marker's hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
