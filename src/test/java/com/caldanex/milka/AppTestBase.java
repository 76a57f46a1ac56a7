package com.caldanex.milka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import backend.Backend;

import com.caldanex.milka.ui.login.LoginActivity;
import com.caldanex.milka.ui.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as Android would (manifest, AppController, the activities it starts) against the
 * backend stand-in, started afresh for each test class on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(Integer.getInteger("backend.port", 0));
        System.setProperty("milka.base_url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Installs the manifest's content providers, as Android does when the app starts. */
    @Before
    public void installProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.caldanex.milka.com.squareup.picasso");
    }

    /**
     * Drops WorkManager's singleton, which AppController sets up at start: it would outlive this
     * test's application, while each test starts the app afresh.
     */
    @After
    public void dropWorkManager() throws ReflectiveOperationException {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Brings back the paths a test made the backend fail. */
    @After
    public void serverWorksAgain() {
        backend.failing.clear();
    }

    /** The query strings of the requests the app has sent to the path so far, in order. */
    public static List<String> requests(String path) {
        return backend.requests.stream().filter(uri -> uri.equals("/" + path) || uri.startsWith("/" + path + "?"))
                .map(uri -> uri.substring(path.length() + 1)).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Makes the backend fail the path (500), runs the step that sends it, waits for the error the
     * app shows and checks that the app sent the request once, with no retry.
     */
    public static void failureShownOnce(String path, Runnable step) {
        backend.failing.add(path);
        int before = requests(path).size();
        ShadowToast.reset();
        step.run();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("500"));
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("sent once, not retried", before + 1, requests(path).size());
        backend.failing.remove(path);
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The alert dialog on screen that was shown last, other than the progress dialog that each
     * request shows (a ProgressDialog is an AlertDialog too); null while none shows.
     */
    public static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Waits for the app to start the next activity and returns its intent. */
    public static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the app to start the next activity, checks its class and brings it up. */
    public static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        Intent intent = nextIntent();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    public static <T extends Activity> T next(Class<T> type) {
        return nextController(type).get();
    }

    /** The app's stored session and settings. */
    public static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    }

    /** Starts the app at Splash with no session and brings up its login screen. */
    public static ActivityController<LoginActivity> loginScreenController() {
        session().edit().clear().commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return nextController(LoginActivity.class);
    }

    public static LoginActivity loginScreen() {
        return loginScreenController().get();
    }

    /**
     * With no stored session, starts the app at Splash, logs in through the login screen and
     * brings up the home it lands on.
     */
    public static <T extends Activity> ActivityController<T> loginController(String email, String password, Class<T> home) {
        LoginActivity login = loginScreen();
        type(login, "Email", email);
        type(login, "Password", password);
        click(login, "Login");
        return nextController(home);
    }

    public static <T extends Activity> T login(String email, String password, Class<T> home) {
        return loginController(email, password, home).get();
    }

    /** Calls the backend stand-in's HTTP API with query parameters, as the app does; returns the body. */
    public static String api(String path, String... keyValues) {
        HttpUrl.Builder url = HttpUrl.parse(backend.url() + path).newBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            url.addQueryParameter(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(url.build()).post(RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the entry of the home screen's drawer that has the given id. */
    public static void drawer(Activity home, int id) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks a day in the date picker the activity shows, as a person's pick and OK would. */
    public static void pickDate(Activity activity, LocalDate day) {
        DatePickerDialog[] picker = new DatePickerDialog[1];
        waitUntil(() -> (picker[0] = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog")) != null);
        picker[0].onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker[0].notifyOnDateListener();
        picker[0].dismiss();
        activity.getFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
    }

    /** The visible view whose text or hint is the given one. */
    public static TextView view(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no view shows \"" + text + "\" on " + activity);
        return found;
    }

    public static void type(Activity activity, String hint, String text) {
        view(activity, hint).setText(text);
    }

    public static void click(Activity activity, String text) {
        View view = view(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (text.contentEquals(textView.getText()) || (textView.getHint() != null && text.contentEquals(textView.getHint()))) {
                return textView;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
