/*
 * Checks the informational pages, Contact Us, Feedback and Invite Friends. Each page is opened
 * from the drawer of a logged-in home screen, its server text is awaited, and then it is closed
 * with its own back control. A second test makes each page's fetch fail in turn and checks that
 * the error is shown. Contact Us is checked for its permission request, call and mail intents;
 * Feedback for its rating rule and the stored record; Invite for its share intent.
 */
package com.caldanex.milka.pages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.aboutus.AboutusActivity;
import com.caldanex.milka.ui.cancellation.CancellationActivity;
import com.caldanex.milka.ui.contact_us.ContactUsActivity;
import com.caldanex.milka.ui.feedback.FeedbackActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.home_delivery_boy.HomeDeliveryBoyActivity;
import com.caldanex.milka.ui.privacy_policy.PrivacyPolicyActivity;
import com.caldanex.milka.ui.settings.SettingsActivity;
import com.caldanex.milka.ui.terms_conditions.TermsConditionsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The pages, contact us, feedback and invite friends. */
public class PagesTest extends PagesTestSupport {

    @Test
    public void pagesShowTheServersTextAndBackClosesThem() {
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        // Each page has its own back control id (a layout, an image or a button), so the id is
        // passed per page.
        page(home, R.id.layout_aboutus, AboutusActivity.class, R.id.relativeLayout, "About Us",
                "Milka brings fresh cow and buffalo milk from local farms to your door every morning");
        page(home, R.id.layout_terms_conditions, TermsConditionsActivity.class, R.id.iv_back, "Terms and Conditions",
                "Milk is delivered daily to the address in your profile");
        page(home, R.id.layout_privacy_policy, PrivacyPolicyActivity.class, R.id.btn_back, "Privacy Policy",
                "We keep your name, contact details, address and location only to deliver your orders.");
        page(home, R.id.layout_cancellation, CancellationActivity.class, R.id.img_back, "Cancellation",
                "You can cancel daily milk for any range of future dates from the home screen.");
    }

    @Test
    public void aPageThatFailsToLoadShowsTheErrorOnce() {
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        // Each row holds the endpoint to fail, the drawer entry that opens the page, and the
        // page's activity class; the casts below unpack them.
        Object[][] pages = {
                {"about_us", R.id.layout_aboutus, AboutusActivity.class},
                {"termsconditions", R.id.layout_terms_conditions, TermsConditionsActivity.class},
                {"privacypolicy", R.id.layout_privacy_policy, PrivacyPolicyActivity.class},
                {"refund_cancellation_policy", R.id.layout_cancellation, CancellationActivity.class},
        };
        for (Object[] page : pages) {
            failureShownOnce((String) page[0], () -> {
                drawer(home, (Integer) page[1]);
                next((Class<? extends Activity>) page[2]);
            });
        }
        // A one-element holder lets the lambda hand out the Contact Us activity it opens.
        ContactUsActivity[] contact = new ContactUsActivity[1];
        failureShownOnce("user/getadmininfo", () -> {
            drawer(home, R.id.layout_contact_us);
            contact[0] = next(ContactUsActivity.class);
        });
        // After its fetch fails, the Contact Us screen must not show the literal text "null" in
        // place of the missing data.
        assertFalse(screenText(contact[0]).contains("null"));
    }

    /**
     * Opens a page from the drawer and waits for its body text. The title must appear followed by
     * a newline, so it stands on its own line of screen text. No raw "<p>" tag may remain, so the
     * markup must have been rendered. The back control must finish the page.
     */
    private static <T extends Activity> void page(Activity home, int entry, Class<T> type, int back, String title, String text) {
        drawer(home, entry);
        T page = next(type);
        waitForText(page, text);
        String shown = screenText(page);
        assertTrue(shown, shown.contains(title + "\n"));
        assertFalse(shown, shown.contains("<p>"));
        tap(page, back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void contactUsShowsTheAdminAndCallsOrMails() {
        HomeDeliveryBoyActivity home = login("ravi@milka.test", "ravi123", HomeDeliveryBoyActivity.class);
        drawer(home, R.id.layout_contact_us);
        ContactUsActivity contact = next(ContactUsActivity.class);
        waitForText(contact, "12 Mall Road");
        String shown = screenText(contact);
        assertTrue(shown, shown.contains("+91 9876500001"));
        assertTrue(shown, shown.contains("admin@milka.test"));
        // Opening Contact Us asks for CALL_PHONE and nothing else.
        assertEquals(List.of(Manifest.permission.CALL_PHONE),
                List.of(shadowOf(contact).getLastRequestedPermission().requestedPermissions));
        click(contact, "Call Now");
        // Drains every intent started by the tap and checks that none is a call while the
        // permission is still denied.
        for (Intent asked; (asked = started()) != null; ) {
            assertNotEquals("no call while the permission is denied", Intent.ACTION_CALL, asked.getAction());
        }
        // Tapping Call Now while denied asks for the permission again.
        assertEquals(List.of(Manifest.permission.CALL_PHONE),
                List.of(shadowOf(contact).getLastRequestedPermission().requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        click(contact, "Call Now");
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call Uri holds the digits without the "+91" prefix and the space shown on screen.
        assertEquals("tel:9876500001", call.getDataString());

        click(contact, "admin@milka.test");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real mail intent in EXTRA_INTENT, so that intent is unwrapped to
        // check the action and the recipient.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"admin@milka.test"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void feedbackNeedsARatingAndReachesTheServerAndInviteShares() {
        HomeCustomerActivity home = login("priya@milka.test", "priya123", HomeCustomerActivity.class);
        drawer(home, R.id.layout_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        click(settings, "Feedback");
        FeedbackActivity feedback = next(FeedbackActivity.class);

        click(feedback, "Submit");
        assertEquals("Please select rating first.", ShadowToast.getTextOfLatestToast());
        // Without a rating the screen shows the toast and stays open.
        assertFalse(feedback.isFinishing());

        ((RatingBar) feedback.findViewById(R.id.ratingBar)).setRating(4);
        type(feedback, "Message", "Fresh milk every morning");
        click(feedback, "Submit");
        waitUntil(feedback::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // The server's stored feedback list is serialized with Gson, so fields can be matched as
        // JSON text. The rating set as 4 is stored as a floating-point 4.0.
        String kept = new com.google.gson.Gson().toJson(serverState("feedbacks"));
        assertTrue(kept, kept.contains("\"user_id\":\"5\"") && kept.contains("\"comment\":\"Fresh milk every morning\"")
                && kept.contains("\"rating\":4.0"));

        // The Settings screen stays alive under Feedback, so it can still be clicked after
        // Feedback finishes.
        click(settings, "Invite Friends");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.caldanex.milka"));
    }
}
