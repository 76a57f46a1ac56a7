// Stand-in for Play services' com.google.android.gms.location.LocationSettingsResponse (the real one
// needs Play services): the device's location settings are fit.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
