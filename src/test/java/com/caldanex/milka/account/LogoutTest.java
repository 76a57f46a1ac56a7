/*
 * Logout from each of the three home screens is checked with Robolectric, driving the shared
 * login, drawer and dialog steps from AccountSteps. Each test logs in, opens the logout dialog
 * through answer and then inspects the session preferences, the home activity and the login screen
 * started next. Remembered logins are expected to survive logout as prefilled fields. An
 * unremembered login is expected to leave both the session and the email field empty. A failed
 * logout request is expected to leave the user logged in.
 */
package com.caldanex.milka.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Logging out from the customer, delivery-boy and admin homes. */
public class LogoutTest extends AccountSteps {

    /** A user of each kind and the home that user logs in to. */
    private static final Object[][] HOMES = {
            {"aman@milka.test", "aman123", HomeCustomerActivity.class},
            {"ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class},
            {"admin@milka.test", "admin123", HomeAdminActivity.class},
    };


    /**
     * Ticks "Remember me" before logging in, so the login screen opened after logout can be
     * checked for the prefilled email and password.
     */
    private static <T extends Activity> T loginRemembered(String email, String password, Class<T> home) {
        LoginActivity login = loginScreen();
        type(login, "Email", email);
        type(login, "Password", password);
        click(login, "Remember me");
        click(login, "Login");
        return next(home);
    }

    /**
     * Opens logout from the home's drawer, checks the confirmation text and presses the given
     * dialog button. It then idles the main looper so work posted by the click has run before the
     * caller asserts on finishing state or the session.
     */
    private static void answer(Activity home, int button) {
        drawer(home, R.id.layout_logout);
        AlertDialog dialog = alert();
        assertEquals("Do you want to log out?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachHomeLogsOutToLoginKeepingTheRememberedLogin() {
        // Runs the same logout check for the customer, delivery-boy and admin rows of HOMES.
        for (Object[] user : HOMES) {
            @SuppressWarnings("unchecked")
            Activity home = loginRemembered((String) user[0], (String) user[1], (Class<Activity>) user[2]);
            answer(home, DialogInterface.BUTTON_POSITIVE);
            Intent toLogin = nextIntent();
            // Masking the flags with both bits passes only when NEW_TASK and CLEAR_TASK are both
            // set; any other flags on the intent are ignored.
            int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            assertEquals("login replaces the whole task", newTask, toLogin.getFlags() & newTask);
            // Builds the login activity from the intent the home actually sent, so the prefill
            // comes from that launch path.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
            assertTrue(home.isFinishing());
            // Logout drops userId from the session even though the remembered email and password
            // stay.
            assertFalse(session().contains("userId"));
            assertEquals(user[0], view(login, "Email").getText().toString());
            assertEquals(user[1], view(login, "Password").getText().toString());
        }
    }

    @Test
    public void aFailedLogoutIsShownOnceAndKeepsTheSession() {
        for (Object[] user : HOMES) {
            @SuppressWarnings("unchecked")
            Activity home = login((String) user[0], (String) user[1], (Class<Activity>) user[2]);
            // The logout request to "user/logout" is the one handed to failureShownOnce; after it,
            // the home must still be open and userId must still be stored.
            failureShownOnce("user/logout", () -> answer(home, DialogInterface.BUTTON_POSITIVE));
            assertFalse(home.isFinishing());
            assertTrue(session().contains("userId"));
        }
    }

    /**
     * Without "Remember me", pressing No changes nothing, but a later Yes clears the whole
     * session.
     */
    @Test
    public void noKeepsTheSessionAndAnUnrememberedLoginIsNotKept() {
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        answer(home, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        // "4" is the userId stored for this customer's login; pressing No leaves it untouched.
        assertEquals("4", session().getString("userId", ""));
        answer(home, DialogInterface.BUTTON_POSITIVE);
        LoginActivity login = next(LoginActivity.class);
        // An empty preference map means nothing was kept, which is why the email field on the new
        // login screen is blank.
        assertTrue(session().getAll().isEmpty());
        assertEquals("", view(login, "Email").getText().toString());
    }
}
