/*
 * Checks start-up and login: the splash screen with and without a stored session, the failing
 * version check, login after the screen is recreated, each user type reaching its own home screen,
 * and the login form's field checks.
 */
package com.caldanex.milka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.login.LoginActivity;
import com.caldanex.milka.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartAndLoginTest extends AppTestBase {
    @Test
    public void startWithoutSessionShowsLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = next(LoginActivity.class);
        assertTrue(screenText(login).contains("Login"));
    }

    @Test
    public void aFailedVersionCheckIsShown() {
        // The shared failureShownOnce check runs against the appversion call made while the splash
        // screen starts.
        failureShownOnce("appversion", () -> Robolectric.buildActivity(SplashActivity.class).setup());
    }

    @Test
    public void loginAfterTheScreenIsRecreatedLeavesIt() {
        // The login screen is recreated before typing, and the login must still work and finish
        // that recreated screen.
        LoginActivity login = loginScreenController().recreate().get();
        type(login, "Email", "aman@milka.test");
        type(login, "Password", "aman123");
        click(login, "Login");
        next(HomeCustomerActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void storedSessionsStartAtTheirHomes() {
        // A successful login leaves a session, so a fresh splash screen goes straight to that
        // user's home screen. The second login replaces it with a delivery user's session.
        login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(HomeCustomerActivity.class);
        login("ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class);
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(HomeDeliveryBoyActivity.class);
    }

    @Test
    public void eachUserTypeLogsInToItsHome() {
        login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        login("ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class);
        login("admin@milka.test", "admin123", HomeAdminActivity.class);
    }

    @Test
    public void loginChecksItsFields() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = next(LoginActivity.class);
        click(login, "Login");
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        type(login, "Email", "aman@milka.test");
        // "abc" has 3 characters, below the minimum of 6, so the password toast appears.
        type(login, "Password", "abc");
        click(login, "Login");
        assertEquals("The password must be at least 6 characters", ShadowToast.getTextOfLatestToast());
    }
}
