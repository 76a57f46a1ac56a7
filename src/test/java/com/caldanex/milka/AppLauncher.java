package com.caldanex.milka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.caldanex.milka.ui.login.LoginActivity;
import com.caldanex.milka.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host (README): launches the app as Android would, from the manifest's
 * launcher SplashActivity under AppController, against the backend stand-in, and prints the screen
 * it lands on. With -Dlogin=email:password it first logs in through the login screen, so the next
 * start finds a stored session.
 */
public class AppLauncher extends AppTestBase {
    @Test
    public void launch() throws Exception {
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            LoginActivity screen = next(LoginActivity.class);
            type(screen, "Email", login.substring(0, login.indexOf(':')));
            type(screen, "Password", login.substring(login.indexOf(':') + 1));
            click(screen, "Login");
            waitUntil(() -> started() != null);
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] intent = new Intent[1];
        waitUntil(() -> alert() != null || (intent[0] = started()) != null);
        if (intent[0] == null) {
            System.out.println("Splash shows a dialog: " + ((TextView) alert().findViewById(android.R.id.message)).getText());
            return;
        }
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(intent[0].getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(type, intent[0]).setup().get();
        Thread.sleep(1000);
        System.out.println("Landed on " + type.getSimpleName() + ":\n" + screenText(shown));
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
