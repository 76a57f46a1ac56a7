package com.caldanex.milka.pages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.caldanex.milka.AppTestBase;

import java.lang.reflect.Field;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Helpers shared by the tests of the shared pages. */
abstract class PagesTestSupport extends AppTestBase {
    /** Taps a view found by id (icons without text). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next intent the app started, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        waitUntil(() -> screenText(activity).contains(text));
    }

    /** A field of the backend stand-in's in-memory store (what the server keeps). */
    static Object serverState(String field) {
        try {
            Object api = field(backend, "api");
            return field(field(api, "s"), field);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
