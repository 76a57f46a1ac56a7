/*
 * Sold coupons are recorded from the admin coupon screen, and the coupon listing tabs are then
 * read back. Local checks for a missing code and a missing date come first, then a successful
 * sale, then a rejected second sale of the same code. The listing is read through tab, which
 * selects a tab and takes the coupon list from that page's adapter; codes sorts the result so the
 * assertions do not depend on list order. A failed listing request is checked last.
 */
package com.caldanex.milka.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldanex.milka.AppTestBase;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.coupon.CouponActivity;
import com.caldanex.milka.ui.couponlisting.CouponListingActivity;
import com.caldanex.milka.ui.couponlisting.adapter.CouponListAdapter;
import com.caldanex.milka.ui.couponlisting.adapter.CouponListPagerAdapter;
import com.caldanex.milka.ui.couponlisting.model.CouponListingDataModel;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The admin marks a coupon sold; the coupon lists by tab. */
public class CouponsTest extends AppTestBase {
    @Test
    public void soldCouponNeedsCodeAndDateThenListsAsIssued() {
        HomeAdminActivity home = login("admin@milka.test", "admin123", HomeAdminActivity.class);
        drawer(home, R.id.layout_coupons);
        CouponActivity coupon = next(CouponActivity.class);
        assertTrue(screenText(coupon).contains("Sold Coupon"));
        click(coupon, "Update");
        // Update with no code is refused first; the date is checked only after a code has been
        // typed.
        assertEquals("Please enter coupon code.", ShadowToast.getTextOfLatestToast());
        type(coupon, "Code", "MILK200");
        click(coupon, "Update");
        assertEquals("Please select coupon date.", ShadowToast.getTextOfLatestToast());

        coupon.findViewById(R.id.txtCalender).performClick();
        // LocalDate.toString gives the ISO form yyyy-MM-dd, which the date label must show after
        // picking today.
        pickDate(coupon, LocalDate.now());
        String today = LocalDate.now().toString();
        assertEquals(today, ((TextView) coupon.findViewById(R.id.txtCalender)).getText().toString());
        click(coupon, "Update");
        waitUntil(coupon::isFinishing);
        assertEquals("Coupon MILK200 marked as sold", ShadowToast.getTextOfLatestToast());

        // Selling the same code again is refused by the server, not by a local check.
        drawer(home, R.id.layout_coupons);
        coupon = next(CouponActivity.class);
        type(coupon, "Code", "MILK200");
        coupon.findViewById(R.id.txtCalender).performClick();
        pickDate(coupon, LocalDate.now());
        click(coupon, "Update");
        waitUntil(() -> "This coupon is already issued".equals(ShadowToast.getTextOfLatestToast()));

        drawer(home, R.id.layout_couponAllList);
        CouponListingActivity listing = next(CouponListingActivity.class);
        // The pager pages fill in asynchronously, so the first tab is polled until its adapter
        // exists.
        waitUntil(() -> tab(listing, 0) != null);
        assertEquals("MILK500", codes(tab(listing, 0)));
        assertEquals("MILK100 MILK200", codes(tab(listing, 1)));
        // The sold coupon must appear on tab 1 carrying today's date as its sold date.
        assertTrue(tab(listing, 1).stream().anyMatch(c -> c.getCoupon_code().equals("MILK200") && today.equals(c.getSold_date())));
        assertEquals("MILK50", codes(tab(listing, 2)));

        failureShownOnce("listallcoupon", () -> {
            drawer(home, R.id.layout_couponAllList);
            next(CouponListingActivity.class);
        });
    }


    /**
     * Sorting before joining makes the result independent of server order; for example, MILK200
     * and MILK100 become "MILK100 MILK200".
     */
    private static String codes(List<CouponListingDataModel> coupons) {
        return coupons.stream().map(CouponListingDataModel::getCoupon_code).sorted().collect(Collectors.joining(" "));
    }

    /** Selects tab i and returns the coupons its list shows (null before they arrive). */
    private static List<CouponListingDataModel> tab(CouponListingActivity activity, int i) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(i).select();
        // Idling the main looper lets the tab selection switch the pager before the page's view is
        // read.
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // getItem returns the fragment the pager adapter holds for position i, and its
        // recyclerView holds that tab's coupons.
        RecyclerView list = ((CouponListPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
        // A list with no adapter yet has not received its coupons, which is why callers poll for a
        // non-null result.
        return list.getAdapter() == null ? null : ((CouponListAdapter) list.getAdapter()).getCouponlist();
    }
}
