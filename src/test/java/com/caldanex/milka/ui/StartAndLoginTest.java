package com.caldanex.milka.ui;

import static org.junit.Assert.assertTrue;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.ui.login.LoginActivity;
import com.caldanex.milka.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartAndLoginTest extends AppTestBase {
    @Test
    public void startWithoutSessionShowsLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = next(LoginActivity.class);
        System.out.println(screenText(login));
        assertTrue(screenText(login).length() > 0);
    }
}
