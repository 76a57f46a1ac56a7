/*
 * Forgot-password and change-password flows are driven through the UI, with each outcome read from
 * the latest toast. Local field checks answer at once, so they are asserted directly after a
 * click. Server answers arrive later, so they are awaited with waitUntil. The change-password test
 * ends by logging in, which shows that only the new password is accepted.
 */
package com.caldanex.milka.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.change_password.ChangePasswordActivity;
import com.caldanex.milka.ui.forgotpassword.ForgotPasswordActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.login.LoginActivity;
import com.caldanex.milka.ui.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgot password and change password. */
public class PasswordTest extends AccountSteps {

    @Test
    public void forgotPasswordChecksTheEmailAndShowsTheServersAnswer() {
        // Send is clicked empty and then with a malformed email, and each local check is expected
        // to produce its own toast.
        click(loginScreen(), "Forgot Password?");
        ForgotPasswordActivity forgot = next(ForgotPasswordActivity.class);
        click(forgot, "Send");
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        type(forgot, "Email", "aman@milka");
        click(forgot, "Send");
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        type(forgot, "Email", "nobody@milka.test");
        click(forgot, "Send");
        // The unknown address passes the local check, and the server's refusal then keeps the
        // screen open.
        waitUntil(() -> "We can't find a user with that email address.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());
        type(forgot, "Email", "aman@milka.test");
        click(forgot, "Send");
        // A known email closes the screen; the toast echoes the address the reset link went to.
        waitUntil(forgot::isFinishing);
        assertEquals("A link to reset your password has been sent to aman@milka.test", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordChecksInOrderThenOnlyTheNewPasswordLogsIn() {
        HomeCustomerActivity home = login("priya@milka.test", "priya123", HomeCustomerActivity.class);
        drawer(home, R.id.layout_settings);
        click(next(SettingsActivity.class), "Change Password");
        ChangePasswordActivity change = next(ChangePasswordActivity.class);
        // Each row holds a field label, a value and the expected toast. A null label means Save is
        // pressed with nothing typed. Typed values stay in their fields, so each row clears the
        // previous error and exposes the next check, which proves the checks run in this order.
        String[][] steps = {
                {null, null, "Please enter old password"},
                {"Old password", "wrong12", "Please enter new password"},
                {"New password", "abc", "The new password must be at least 6 characters"},
                {"New password", "priya456", "Please enter confirm password"},
                {"Confirm password", "priya457", "Password does't match"},
        };
        for (String[] step : steps) {
            if (step[0] != null) type(change, step[0], step[1]);
            click(change, "Save");
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // With a matching confirmation every local check passes, so the wrong old password reaches
        // the server and is rejected there.
        type(change, "Confirm password", "priya456");
        click(change, "Save");
        waitUntil(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        type(change, "Old password", "priya123");
        click(change, "Save");
        waitUntil(change::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // No recorded change-password query contains "priya", so neither the old nor the new
        // password appears in those queries as plain text.
        assertTrue(requests("user/changepassword").stream().noneMatch(query -> query.contains("priya")));

        // The old password must now fail, and the new one must reach the customer home.
        LoginActivity login = loginScreen();
        type(login, "Email", "priya@milka.test");
        type(login, "Password", "priya123");
        click(login, "Login");
        waitUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        login("priya@milka.test", "priya456", HomeCustomerActivity.class);
    }
}
