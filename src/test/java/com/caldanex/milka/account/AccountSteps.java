/*
 * Test steps that drive the account screens as a user would, built on AppTestBase's looper
 * waiting. The class's Config puts DeviceGeocoder in place of Geocoder, so panMap sets the address
 * line before moving the map and then waits for the screen to show it. pick and tap find views by
 * their text and act on them. choosePhoto passes results between the screen, the cropper and the
 * photo picker by hand.
 */
package com.caldanex.milka.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.addressmap.AddressMapActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Steps the account tests share: the device geocoder, the map, the picker dialogs, the cropper. */
@Config(shadows = AccountSteps.DeviceGeocoder.class)
public abstract class AccountSteps extends AppTestBase {
    /** The device's geocoder: answers every point with the address line the test gave it. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Set by panMap before the map moves; while it is null, each lookup returns an empty list,
         * as a geocoder that finds nothing would.
         */
        static String addressLine;

        /**
         * maxResults is ignored; the one address carries the queried latitude and longitude, so
         * the app gets back the point it asked about.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            if (addressLine != null) {
                Address address = new Address(Locale.getDefault());
                address.setAddressLine(0, addressLine);
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                found.add(address);
            }
            return found;
        }
    }


    /** The first clickable view showing the text (titles that repeat a button's word are skipped). */
    static void tap(Activity activity, String text) {
        // Unlike AppTestBase.click, which climbs to a clickable parent, this accepts only a
        // TextView that is clickable itself and clicks it directly.
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no clickable \"" + text + "\" on " + activity);
        found.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so no child of an invisible or gone
        // group can match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Both text and hint count, so an empty field can be found by its hint.
        if (view instanceof TextView && view.isClickable()) {
            TextView textView = (TextView) view;
            if (text.contentEquals(textView.getText()) || (textView.getHint() != null && text.contentEquals(textView.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth-first in child order: the view itself wins over its children, and earlier children
     * over later ones; null when no view is of the type.
     */
    static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the state/city dialog to list the name and taps its row. */
    static void pick(String name) {
        // One-element arrays let the wait's lambda hand the found row and its list back out.
        View[] row = new View[1];
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is searched; until it is showing, the wait keeps running the
            // looper.
            if (dialog == null || !dialog.isShowing()) return false;
            list[0] = dialog.findViewById(R.id.recyclerView);
            // Only the list's attached children are checked, so the name must be on a row the list
            // has already laid out.
            for (int i = 0; list[0] != null && i < list[0].getChildCount(); i++) {
                View child = list[0].getChildAt(i);
                if (child instanceof TextView && name.contentEquals(((TextView) child).getText())) {
                    row[0] = child;
                    return true;
                }
            }
            return false;
        });
        // getX and getY are relative to the list, so this is the row's centre in the list's
        // coordinates; a row at y 96 and 48 high gives y 120.
        float x = row[0].getX() + row[0].getWidth() / 2f, y = row[0].getY() + row[0].getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap, delivered through the list's
        // own touch dispatch, not as a click on the row.
        list[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list[0].dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** On the map screen: pans to the point, waits for the device's address to show, confirms. */
    static void pickOnMap(AddressMapActivity map, double latitude, double longitude, String addressLine) {
        panMap(map, latitude, longitude, addressLine);
        tap(map, "Confirm");
    }

    /** On the map screen: pans to the point and waits for the device's address to show. */
    static void panMap(AddressMapActivity map, double latitude, double longitude, String addressLine) {
        // Set before the camera moves, so any lookup after the move answers with this line.
        DeviceGeocoder.addressLine = addressLine;
        SupportMapFragment fragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync runs the move once the map is ready, which the wait below lets happen by
        // running the looper.
        fragment.getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15f)));
        TextView field = map.findViewById(R.id.edtYouAddress);
        // Ends only when the address field shows exactly this line; addressLine must be non-null
        // here.
        waitUntil(() -> addressLine.contentEquals(field.getText()));
    }

    /** The cropper the screen just started: the user picks a photo, which comes back cropped. */
    static void choosePhoto(Activity screen) throws IOException {
        // The screen has started the cropper; bringing the cropper up makes it start the photo
        // picker, which is the next intent.
        Intent cropIntent = nextIntent();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        Intent pickIntent = nextIntent();
        File photo = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's OK result hands the PNG file to the cropper; the cropper's result code and
        // intent then go back to the screen as the answer to its crop request.
        shadowOf(crop).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** The user allows location (the map asks for it). */
    static void allowLocation() {
        // Only coarse location is granted; a check for fine location would still find it denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
