/*
 * Drives the gallery and test-report screens as a customer and as an admin, and checks both what
 * the app shows and what the server returns. Each test logs in, opens a screen from the drawer,
 * and waits until its RecyclerView holds a known number of laid-out cells before touching any
 * cell. Uploads pass through the cropper activity, which the test builds by hand: it reads the
 * screen's crop request, answers the cropper's own pick request with a generated PNG, and hands
 * the cropper's result back to the screen. Deletions are checked in the grid and in the server's
 * list.
 */
package com.caldanex.milka.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.caldanex.milka.R;
import com.caldanex.milka.ui.gallery.GalleryActivity;
import com.caldanex.milka.ui.galleryslider.GallerySliderActivity;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.caldanex.milka.ui.home_customer.HomeCustomerActivity;
import com.caldanex.milka.ui.test_report.TestReportActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The gallery and the test reports: grid, slider with download, upload through the cropper, long-press delete. */
public class GalleryTest extends PagesTestSupport {

    @Test
    public void customerOpensAnImageInTheSliderAndDownloadsIt() throws Exception {
        HomeCustomerActivity home = login("aman@milka.test", "aman123", HomeCustomerActivity.class);
        drawer(home, R.id.layout_gallery);
        GalleryActivity gallery = next(GalleryActivity.class);
        RecyclerView grid = grid(gallery, 3);
        // A customer's gallery hides the upload icon, so only the admin tests below can upload.
        assertEquals(View.GONE, gallery.findViewById(R.id.img_uploadGallery).getVisibility());

        // The second cell (index 1) is tapped, so the slider should open on image 2 of 3.
        tapRow(grid, grid.getChildAt(1));
        GallerySliderActivity slider = next(GallerySliderActivity.class);
        assertTrue(screenText(slider).contains("2/3"));
        click(slider, "Next");
        assertTrue(screenText(slider).contains("3/3"));

        // The WorkManager instance is taken from the Robolectric application, so it sees the work
        // that the slider's Download button enqueues.
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        click(slider, "Download");
        // The one-element array lets the lambda store the latest WorkInfo, because a lambda can
        // only capture effectively final locals.
        WorkInfo[] info = new WorkInfo[1];
        waitUntil(() -> {
            try {
                // get() blocks on the future. Its checked exceptions are rethrown as
                // AssertionError so the condition can be used by waitUntil.
                List<WorkInfo> all = work.getWorkInfosForUniqueWork("image_manipulation_work").get();
                info[0] = all.isEmpty() ? null : all.get(0);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // isFinished() is also true for FAILED and CANCELLED, so the poll ends on any terminal
            // state and the next line then requires SUCCEEDED.
            return info[0] != null && info[0].getState().isFinished();
        });
        assertEquals(WorkInfo.State.SUCCEEDED, info[0].getState());
        assertTrue("the download reaches outputworktag's observers", info[0].getTags().contains("OUTPUT"));
        assertTrue(info[0].getOutputData().getString("KEY_IMAGE_URI").length() > 0);
        // The download must leave exactly one file under filesDir/gallery_outputs.
        File[] saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery_outputs").listFiles();
        assertEquals(1, saved.length);
    }

    @Test
    public void adminUploadsToTheGalleryAndDeletesByLongPress() throws Exception {
        HomeAdminActivity home = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        drawer(home, R.id.layout_gallery);
        GalleryActivity gallery = next(GalleryActivity.class);
        // The admin's gallery starts with the same three images as the customer's.
        grid(gallery, 3);

        tap(gallery, R.id.img_uploadGallery);
        cropAndReturn(gallery);
        // Upload completion is seen only through the toast, so the grid count is checked after it
        // appears.
        waitUntil(() -> "Image uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        // A successful upload adds the new image as the fourth cell (index 3), which the long
        // presses below target.
        RecyclerView grid = grid(gallery, 4);

        // "No" keeps the image; "Yes" deletes it on the server and from the grid.
        longPress(grid.getChildAt(3));
        AlertDialog dialog = alert();
        assertEquals("Do you want to delete this image?", shadowOf(dialog).getMessage().toString());
        // After "No", the fourth cell is still there, so the same index is long-pressed again for
        // "Yes".
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        longPress(grid.getChildAt(3));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        // Splitting on "id" with quotes gives one more piece than there are ids, for example three
        // ids give four pieces, minus one is 3.
        assertEquals(3, api("getgallery").split("\"id\"").length - 1);
    }

    @Test
    public void adminUploadsAndDeletesTestReports() throws Exception {
        HomeAdminActivity home = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        drawer(home, R.id.layout_testReport);
        TestReportActivity reports = next(TestReportActivity.class);
        // The report list starts with two images, and an upload makes it three.
        grid(reports, 2);

        tap(reports, R.id.img_uploadGallery);
        cropAndReturn(reports);
        waitUntil(() -> "Image uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView grid = grid(reports, 3);

        // Here the first cell (index 0) is deleted, not the uploaded one.
        longPress(grid.getChildAt(0));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        String left = api("user/getreportgallery");
        // The assertion message is the raw response, so a failure shows what the server returned.
        assertEquals(left, 2, left.split("\"id\"").length - 1);
        // The remaining list must not contain the report named report_january, which the test
        // expects to be shown in the first cell.
        assertTrue(left, !left.contains("report_january"));
    }

    /** The grid once it shows the given number of images. */
    private static RecyclerView grid(Activity screen, int images) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The child count is checked as well as the adapter count, so the cells are laid out
        // before getChildAt is used on them.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == images && grid.getChildCount() == images);
        return grid;
    }

    /** A finger tap on a cell of the grid (down and up at its middle). */
    private static void tapRow(RecyclerView list, View row) {
        // The cell's centre in list coordinates; a cell with left 0 and width 360 gives x = 180.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 20 ms after the down event at the same point, so the list treats the
        // pair as a tap and not a drag. The looper is then idled so the click handler runs.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void longPress(View cell) {
        ((ViewGroup) cell).getChildAt(0).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The cropper stand-in the screen started asks for an image (ACTION_GET_CONTENT): a person picks
     * one, the cropper returns its result to the screen.
     */
    private static void cropAndReturn(Activity screen) throws Exception {
        // The screen's own shadow holds the crop request it started for a result; that request is
        // reused at the end to deliver the crop result.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Empties the application's queue of started intents, so a later started() or next()
        // doesn't take the cropper intent for a new screen.
        while (started() != null) { }
        // setup() runs the cropper's lifecycle, and in doing so the cropper starts its own
        // image-pick request, which is read next.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 120×80 solid blue bitmap, saved as PNG in the cache directory, is the image that is
        // "picked".
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the pick request with the file's Uri must make the cropper finish with
        // RESULT_OK, as the next two lines assert.
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropper's result code and intent are passed to the screen as the answer to its crop
        // request, as the system would do.
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }
}
