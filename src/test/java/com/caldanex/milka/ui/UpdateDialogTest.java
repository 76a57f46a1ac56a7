/*
 * Restarts the backend with a newer build number before any test runs. It then opens the splash
 * screen and expects it to stop at the update dialog instead of launching the next screen.
 */
package com.caldanex.milka.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.Backend;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.ui.splash.SplashActivity;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class UpdateDialogTest extends AppTestBase {
    @BeforeClass
    public static void serverHasANewerBuild() throws IOException {
        // The server is started again only after backend.build_version is set. Its new URL
        // replaces milka.base_url, so requests reach the restarted instance.
        backend.stop();
        System.setProperty("backend.build_version", "15");
        backend = Backend.start(0);
        System.setProperty("milka.base_url", backend.url());
    }

    @AfterClass
    public static void clearBuild() {
        System.clearProperty("backend.build_version");
    }

    @Test
    public void newerServerBuildShowsTheUpdateDialogInsteadOfRouting() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> alert() != null);
        assertEquals("App Update Available", Shadows.shadowOf(alert()).getTitle().toString());
        // No next activity means the splash screen showed the dialog without routing onward.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
