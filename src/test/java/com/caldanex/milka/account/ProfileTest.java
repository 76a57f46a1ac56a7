/*
 * The profile screen is exercised from each home's drawer, along with the full-size drawer photo.
 * openProfile waits until the user's email is on screen before any typing, so edits never race the
 * profile load. save waits for the success toast. The drawer name and the session's profile_pic
 * are then checked to see that the saved values reached the home and the stored session. The
 * customer test also picks a map address and a photo and reopens the profile to confirm that every
 * edited field persisted.
 */
package com.caldanex.milka.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.addressmap.AddressMapActivity;
import com.caldanex.milka.ui.fullimage.FullImageActivity;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.profile.ProfileActivity;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The profile from each home's drawer, the map address for the profile ("0"), the full image. */
public class ProfileTest extends AccountSteps {

    /**
     * Reads the photo path stored in the session preferences, with an empty string when none is
     * stored.
     */
    private static String sessionPhoto() {
        return session().getString("profile_pic", "");
    }

    private static String drawerName(Activity home) {
        return ((TextView) home.findViewById(R.id.txt_name)).getText().toString();
    }

    /**
     * Profile fields sit inside TextInputLayouts, so the EditText is taken from the layout rather
     * than looked up directly.
     */
    private static EditText field(Activity profile, int layout) {
        return ((TextInputLayout) profile.findViewById(layout)).getEditText();
    }

    /**
     * Returns the controller rather than the activity, so a caller can pause and resume the
     * profile after returning from the map. Waiting for the email means the profile data has been
     * loaded and shown.
     */
    private static ActivityController<ProfileActivity> openProfile(Activity home, String email) {
        drawer(home, R.id.layout_profile);
        ActivityController<ProfileActivity> controller = nextController(ProfileActivity.class);
        waitUntil(() -> screenText(controller.get()).contains(email));
        return controller;
    }

    /**
     * Saving is asynchronous, so this returns only after the server's success toast has appeared.
     */
    private static void save(ProfileActivity profile) {
        tap(profile, "Save");
        waitUntil(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void customerEditsProfileAndTheDrawerShowsTheNewNameAndPhoto() throws Exception {
        // Location access is granted before the map is opened from the address field.
        allowLocation();
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        String oldPhoto = sessionPhoto();
        ActivityController<ProfileActivity> controller = openProfile(home, "aman@milka.test");
        ProfileActivity profile = controller.get();
        // Only the customer profile shows a wallet; the other-roles test asserts that it is
        // absent.
        assertTrue(screenText(profile).contains("Wallet\n500\n"));

        type(profile, "Name", "Aman Verma");
        type(profile, "Phone", "9876512345");
        field(profile, R.id.input_address).performClick();
        pickOnMap(next(AddressMapActivity.class), 31.6340, 74.8723, "7 Lawrence Road, Amritsar");
        // The profile is paused and resumed, as it would be when returning from the map, so the
        // picked address is shown before saving.
        controller.pause().resume();
        click(profile, "City");
        pick("Amritsar");
        field(profile, R.id.input_zipcode).setText("143001");
        ((View) first(profile.getWindow().getDecorView(), CircleImageView.class).getParent()).performClick();
        choosePhoto(profile);
        save(profile);

        waitUntil(() -> "Aman Verma".equals(drawerName(home)));
        // Saving a new photo replaces the session's profile_pic with a path containing "/files/".
        assertNotEquals(oldPhoto, sessionPhoto());
        assertTrue(sessionPhoto().contains("/files/"));
        // Reopening the profile loads it again, so each edited value must have been stored, not
        // just left on screen. The "\n" suffix requires each value to end a line of the screen
        // text.
        String again = screenText(openProfile(home, "aman@milka.test").get());
        for (String shown : new String[] {"Aman Verma", "9876512345", "7 Lawrence Road, Amritsar", "Amritsar", "143001"}) {
            assertTrue(shown + " in " + again, again.contains(shown + "\n"));
        }
    }

    @Test
    public void deliveryBoyAndAdminProfilesSaveFromTheirDrawers() {
        Object[][] users = {
                {"ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class, "Ravi Singh"},
                {"admin@milka.test", "admin123", HomeAdminActivity.class, "Admin Boss"},
        };
        for (Object[] user : users) {
            @SuppressWarnings("unchecked")
            Activity home = login((String) user[0], (String) user[1], (Class<Activity>) user[2]);
            ProfileActivity profile = openProfile(home, (String) user[0]).get();
            // The delivery-boy and admin profiles show no wallet, yet a name change still reaches
            // their drawer.
            assertFalse(screenText(profile).contains("Wallet"));
            type(profile, "Name", (String) user[3]);
            save(profile);
            waitUntil(() -> user[3].equals(drawerName(home)));
        }
    }

    @Test
    public void profileSaveChecksItsFields() {
        HomeCustomerActivity home = login("priya@milka.test", "priya123", HomeCustomerActivity.class);
        ProfileActivity profile = openProfile(home, "priya@milka.test").get();
        EditText zip = field(profile, R.id.input_zipcode);
        // Each row names a field, a bad value and the expected toast. The loop records the field's
        // current text first and restores it afterwards, so each Save meets only one bad field.
        String[][] steps = {
                {"House No/Sec/Society", "", "Please enter House No/Sec/Society"},
                {"Name", "", "Please enter name"},
                {"Phone", "12345", "The phone must be at least 10 digit"},
        };
        for (String[] step : steps) {
            String before = view(profile, step[0]).getText().toString();
            type(profile, step[0], step[1]);
            tap(profile, "Save");
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            type(profile, step[0], before);
        }
        // The zipcode is cleared through its EditText from the layout, and then it is the only
        // failing check.
        zip.setText("");
        tap(profile, "Save");
        assertEquals("Please enter zipcode", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheDrawerPhotoOpensItFullSize() {
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        home.findViewById(R.id.img_user).performClick();
        FullImageActivity full = next(FullImageActivity.class);
        assertEquals("Profile photo", ((TextView) full.findViewById(R.id.txt_title)).getText().toString());
        // The full-size screen receives the same photo path as the session holds, and its image
        // view has a drawable set.
        assertEquals(sessionPhoto(), full.getIntent().getStringExtra("image"));
        assertNotNull(((ImageView) full.findViewById(R.id.imageView)).getDrawable());
    }
}
