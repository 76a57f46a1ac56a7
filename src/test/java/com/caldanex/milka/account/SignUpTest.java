/*
 * Sign-up is tested with the map address picker opened from the sign-up form. The first test fills
 * every field, goes through the map's confirm rules, is refused for a taken email and then
 * succeeds and logs in with the new account. The second test submits after each field is filled,
 * which shows the order of the validation messages, and then signs up without a photo. The
 * controller from openSignUp is kept so the form can be paused and resumed after the map closes.
 */
package com.caldanex.milka.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.addressmap.AddressMapActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.login.LoginActivity;
import com.caldanex.milka.ui.signup.SignupActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sign-up and the map address for sign-up ("1"). */
public class SignUpTest extends AccountSteps {

    /**
     * Returns a controller so the test can run the form through pause and resume after the map
     * activity finishes.
     */
    private static ActivityController<SignupActivity> openSignUp(LoginActivity login) {
        login.findViewById(R.id.txt_signup).performClick();
        return nextController(SignupActivity.class);
    }

    @Test
    public void newCustomerSignsUpWithMapAddressAndPhotoThenLogsIn() throws Exception {
        allowLocation();
        LoginActivity login = loginScreen();
        ActivityController<SignupActivity> controller = openSignUp(login);
        SignupActivity signup = controller.get();
        type(signup, "House No/Sec/Society", "45");
        type(signup, "Name", "Karan Gill");
        // The email typed here belongs to an existing user, so the first Sign Up is refused by the
        // server.
        type(signup, "Email", "aman@milka.test");
        type(signup, "Phone number", "9876512345");
        type(signup, "Password", "karan123");
        click(signup, "State");
        pick("Punjab");
        click(signup, "City");
        pick("Ludhiana");
        type(signup, "Zipcode", "141001");

        click(signup, "Address (pick on map)");
        AddressMapActivity map = next(AddressMapActivity.class);
        // Confirm does nothing until a map position has produced an address.
        tap(map, "Confirm");
        assertFalse("Confirm waits for an address", map.isFinishing());
        panMap(map, 30.9010, 75.8573, "22 Model Town, Ludhiana");
        // Once the map has filled in an address, clearing the field makes Confirm show "Invalid
        // Address" and keeps the map open.
        type(map, "Your address", "");
        tap(map, "Confirm");
        assertEquals("Invalid Address", ShadowToast.getTextOfLatestToast());
        assertFalse(map.isFinishing());
        // A hand-typed address is accepted, and that text is what the form shows, not the one from
        // the map.
        type(map, "Your address", "House 22, Model Town, Ludhiana");
        tap(map, "Confirm");
        assertTrue(map.isFinishing());
        controller.pause().resume();
        assertEquals("House 22, Model Town, Ludhiana", view(signup, "Address (pick on map)").getText().toString());
        // The coordinates are read from static fields on SignupActivity's companion and must match
        // the panned position within 1e-9.
        assertEquals(30.9010, SignupActivity.Companion.getFullLat(), 1e-9);
        assertEquals(75.8573, SignupActivity.Companion.getFullLong(), 1e-9);

        signup.findViewById(R.id.imgUser).performClick();
        choosePhoto(signup);

        tap(signup, "Sign Up");
        waitUntil(() -> "The email has already been taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signup.isFinishing());
        // Changing only the email to an unused one is enough for the same form to succeed.
        type(signup, "Email", "karan@milka.test");
        tap(signup, "Sign Up");
        waitUntil(signup::isFinishing);
        assertEquals("Signup successfully", ShadowToast.getTextOfLatestToast());
        // No recorded sign-up query contains the text "password".
        assertTrue(requests("user/signup").stream().noneMatch(query -> query.contains("password")));

        // The login screen that opened sign-up is still alive, so the new account logs in from it;
        // the drawer then shows the new name and a stored photo path.
        type(login, "Email", "karan@milka.test");
        type(login, "Password", "karan123");
        click(login, "Login");
        HomeCustomerActivity home = next(HomeCustomerActivity.class);
        assertEquals("Karan Gill", ((TextView) home.findViewById(R.id.txt_name)).getText().toString());
        String photo = session().getString("profile_pic", "");
        assertTrue(photo, photo.contains("/files/"));
    }

    @Test
    public void signUpChecksEachFieldInOrderThenSignsUpWithoutAPhoto() {
        allowLocation();
        ActivityController<SignupActivity> controller = openSignUp(loginScreen());
        SignupActivity signup = controller.get();
        // Each row names a field, a value and the toast expected on the next Sign Up. A null label
        // means nothing is typed. Values stay in their fields, so each row passes one check and
        // reveals the next one in order.
        String[][] steps = {
                {null, null, "Please enter name"},
                {"Name", "Karan Gill", "Please enter email"},
                {"Email", "karan@", "Please enter valid email"},
                {"Email", "karan2@milka.test", "Please enter phone number"},
                {"Phone number", "98765", "The phone must be at least 10 digit"},
                {"Phone number", "9876512345", "Please enter password"},
                {"Password", "abc", "The password must be at least 6 characters"},
                {"Password", "karan123", "Please enter address"},
                {"Address (pick on map)", "22 Model Town", "Please select city"},
        };
        for (String[] step : steps) {
            if (step[0] != null) type(signup, step[0], step[1]);
            tap(signup, "Sign Up");
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // City and zipcode are checked after the address, so they are handled outside the table.
        click(signup, "City");
        pick("Amritsar");
        tap(signup, "Sign Up");
        assertEquals("Please enter zipcode", ShadowToast.getTextOfLatestToast());

        type(signup, "Zipcode", "143001");
        click(signup, "Address (pick on map)");
        // A map pick replaces the address typed by hand in the table before the final submit.
        pickOnMap(next(AddressMapActivity.class), 31.6200, 74.8765, "8 Hall Bazaar, Amritsar");
        controller.pause().resume();
        tap(signup, "Sign Up");
        waitUntil(signup::isFinishing);
        assertEquals("Signup successfully", ShadowToast.getTextOfLatestToast());
        // Checking for at least one request keeps the following noneMatch from passing on an empty
        // list.
        assertFalse(requests("user/signup").isEmpty());
        assertTrue(requests("user/signup").stream().noneMatch(query -> query.contains("password")));
    }
}
