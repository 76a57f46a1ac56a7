/*
 * Lets the user pick an address by panning a map: whenever the camera stops, the point at the
 * map's centre is reverse-geocoded into the address field and remembered. On start it checks the
 * location settings through the Play services settings client, and asks the user to change them
 * when that can be resolved. Once the settings pass, the last known device location moves the
 * camera there and is geocoded too. Confirming copies the field's text and the last geocoded point
 * into shared fields on SignupActivity or ProfileActivity, chosen by the activityType extra, and
 * closes the screen.
 */
package com.caldanex.milka.ui.addressmap

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.caldanex.milka.R
import com.caldanex.milka.ui.profile.ProfileActivity
import com.caldanex.milka.ui.signup.SignupActivity
import java.io.IOException

class AddressMapActivity : FragmentActivity() {

    private var edtYouAddress: EditText? = null
    private var btnConfirm: Button? = null
    private var googleMap: GoogleMap? = null
    /**
     * Request code for the settings-resolution dialog; onActivityResult matches it to go on with
     * the last known location.
     */
    private val REQUEST_CHECK_SETTINGS = 101
    var fullAddress: String? = null
    /**
     * Set on every camera stop, even when no address is found, so it can differ from latlong.
     */
    var selectedLat: Double? = null
    var selectedLong: Double? = null
    /**
     * Last point whose lookup produced an address line; the confirm button does nothing while it
     * is null.
     */
    var latlong: LatLng? = null
    private val AUTOCOMPLETE_REQUEST_CODE = 1

    /**
     * A value of "1" sends the result to SignupActivity and "0" to ProfileActivity; any other
     * value, or a missing extra, makes confirm do nothing.
     */
    var activityType :String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_map_one)

        edtYouAddress = findViewById(R.id.edtYouAddress)
        btnConfirm =findViewById(R.id.btnConfirm)
        btnConfirm?.setOnClickListener {
            // Uses the last point that resolved to an address, which need not be the current
            // camera centre, together with whatever text is in the field now.
            if (latlong!=null){
                addressMove(latlong!!)
            }

        }

        activityType =intent.getStringExtra("activityType")

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync { googleMap ->
            this.googleMap = googleMap
            setMapSetting()

            // The idle listener checks this permission again on each camera stop, so the
            // my-location layer turns on once the permission is granted.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    1
                )
            }

            // Runs the settings check again now that the map exists. The check started in onCreate
            // can finish before the map is ready, and then its camera move is skipped by the
            // null-safe call.
            createLocationRequest()
        }

        createLocationRequest()

    }

    @SuppressLint("MissingPermission")
    private fun setMapSetting() {
        googleMap?.setOnCameraIdleListener(OnCameraIdleListener {
            if (googleMap != null) {
                // The camera target is the point at the centre of the map view, and that point is
                // what gets geocoded.
                val midLatLng: LatLng = googleMap?.getCameraPosition()?.target!!

                geocoder(midLatLng)
                // The my-location layer needs the location permission the user may have denied.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    googleMap?.isMyLocationEnabled = true
                }

            }
        })
    }

    private fun geocoder(latLng: LatLng) {
        val geocoder = Geocoder(this)
        // A look-up that fails (no network) leaves the address as it was.
        val listAddresses = try {
            // Asks for at most one result; this is a synchronous call made from the camera idle
            // listener.
            geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        selectedLat = latLng.latitude
        selectedLong = latLng.longitude
        if (null != listAddresses && listAddresses.size > 0) {
            val address = listAddresses[0]
            if (address.getMaxAddressLineIndex() >= 0) {
                if (edtYouAddress != null) {
                    edtYouAddress?.setText(address.getAddressLine(0))
                }
                fullAddress = address.getAddressLine(0)
                latlong = latLng
            }
        }
    }

    fun createLocationRequest() {
        val locationRequest = LocationRequest.create()
        // Intervals are in milliseconds (10 s and 5 s). The request only builds the settings
        // check, and no location updates are started from it.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            getLastKnownLocation()
        }

        // Only resolvable failures show the system dialog, and its outcome arrives in
        // onActivityResult with REQUEST_CHECK_SETTINGS. Other failures leave the map without a
        // starting location.
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    // Handle result in onActivityResult()
                    e.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> {
                if (resultCode == Activity.RESULT_OK) {
                    //user clicked OK, you can startupdating
                    getLastKnownLocation()
                } else {
                }
            }
            AUTOCOMPLETE_REQUEST_CODE -> {

            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation() {
        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Gives the cached fused location, which can be null when the device has none yet; the
        // camera then stays where it is.
        mFusedLocationClient.lastLocation
            .addOnSuccessListener { location -> // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    val latLng = LatLng(location.latitude, location.longitude)

                    // Zoom 12 shows roughly a city. When the animation ends, the idle listener
                    // fires and geocodes the centre again.
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
                    geocoder(latLng)

                }
            }
            .addOnFailureListener { e -> }
    }

    private fun addressMove(latLng: LatLng) {
        // Kotlin's equals on a nullable String gives false for null, so a missing extra falls
        // through both branches.
        if (activityType.equals("1")){
            // Any non-empty text counts as valid, including text made only of spaces.
            if (edtYouAddress?.text.toString().length>0){
                SignupActivity.fullAddress = edtYouAddress?.text.toString()
                SignupActivity.fullLat = latLng.latitude
                SignupActivity.fullLong = latLng.longitude
                finish()
            }else{
                Toast.makeText(this,"Invalid Address",Toast.LENGTH_SHORT).show()
            }
        }else if (activityType.equals("0")){
            if (edtYouAddress?.text.toString().length>0) {
                ProfileActivity.fullAddress = edtYouAddress?.text.toString()
                ProfileActivity.fullLat = latLng.latitude
                ProfileActivity.fullLong = latLng.longitude
                finish()
            }else{
                Toast.makeText(this,"Invalid Address",Toast.LENGTH_SHORT).show()
            }
        }


    }
}
