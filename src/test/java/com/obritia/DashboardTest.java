/*
 * Robolectric tests of the dashboard that sign in through the shared base class, then drive the
 * screens by clicking their views and check which fragment is shown, which dialog is up and what
 * was stored. Asha and Ravi get different stub data, so each test picks its user for the case it
 * needs. The helpers force a layout pass so that list rows exist, read the newest dialog, find the
 * guide overlay among the window's decor children, and move the paused main looper forward in
 * simulated time. Every test starts from home(), which waits until the home screen has loaded.
 */
package com.obritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obritia.activity.DashboardActivity;
import com.obritia.fragments.ActiveServiceFragment;
import com.obritia.fragments.CommissionPlanFragment;
import com.obritia.fragments.HomeFragment;
import com.obritia.fragments.NotificationFragment;
import com.obritia.fragments.OtherServiceFragment;
import com.obritia.fragments.RechargeCommissionFragment;
import com.obritia.fragments.SupportFragment;
import com.obritia.fragments.TransactionFragment;
import com.obritia.fragments.add_fund.AddDigitalBankFragment;
import com.obritia.fragments.add_fund.AddFundBankFragment;
import com.obritia.fragments.add_fund.FundFragment;
import com.obritia.fragments.aeps_wallet_to_wallet.AEPSWalletToWalletTxnFragment;
import com.obritia.fragments.kyc.EkycStatusSubmitionFragment;
import com.obritia.fragments.profile.ProfileFragment;
import com.obritia.fragments.wallet_transfer.WalletToWalletTxnFragment;
import com.obritia.storage.StorageUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/** The dashboard's own jobs: notifications, services, the drawer, the bottom bar, the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTestBase {

    /** Signs in and waits until home has the profile and the user's active services. */
    private DashboardActivity home(String user) throws InterruptedException {
        // Both test users sign in with the same password; the helper returns the dashboard once
        // the home fragment is shown.
        DashboardActivity dashboard = signIn(user, "Secret@123");
        HomeFragment home = (HomeFragment) shown(dashboard);
        // Polls until the wallet label has left its "₹ 0" starting text and the active-service
        // data has been stored. The tests click service tiles and open screens that use both, so
        // clicking earlier could act on a half-loaded home.
        waitFor(() -> !home.binding.tvWalletBalance.getText().toString().equals("₹ 0")
                && !storage().getString(StorageUtil.KEY_ACTIVE_SERVICE_DATA).isEmpty());
        return dashboard;
    }

    /** The row at the position, with every row of the list laid out. */
    private static View row(RecyclerView list, int position) {
        // The list is measured at an exact width of 1080 with an unspecified height, so it grows
        // as tall as all its rows. The layout pass then binds a holder for every position, and
        // findViewHolderForAdapterPosition finds rows that a real screen would have left
        // off-screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // A position outside the adapter gives a null holder, and reading itemView on it throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the child view with the given id inside the row at that position, not the row itself.
     */
    private static void clickItem(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    /** The message of the alert on screen, or null. */
    private static String dialogMessage() {
        // The newest dialog may already be dismissed, so a closed dialog also yields null. A
        // showing dialog without a tvMessage view does too.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.tvMessage) : null;
        return message != null ? message.getText().toString() : null;
    }

    /** The guide layer on the dashboard's window, or null. */
    private static GuideView guide(DashboardActivity dashboard) {
        // The guide attaches itself as a direct child of the decor view. Only that level is
        // scanned, and the first GuideView found is returned.
        ViewGroup decor = (ViewGroup) dashboard.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Runs the drawer's slide to its end, as the frames that draw it would. */
    private static void settle(DrawerLayout drawer) {
        // Robolectric draws no frames, so nothing calls computeScroll and the drawer's settle
        // animation would never move. Sixty steps of 16 ms give about 960 ms of simulated time,
        // enough for the slide to finish so that isDrawerOpen reflects the final state.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            idleFor(16);
        }
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock by the given time and runs every task that falls
        // due within it, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bellListsUnreadNotificationsAndReadingOneMarksItRead() throws Exception {
        DashboardActivity dashboard = home("asha@example.com");
        HomeFragment home = (HomeFragment) shown(dashboard);
        // Asha's stub data starts with two unread notifications, and the home header shows that
        // count.
        assertEquals("2", home.binding.includeLayout.notificationCount.getText().toString());
        home.binding.includeLayout.notificationFrame.performClick();
        NotificationFragment notes = (NotificationFragment) shown(dashboard);
        RecyclerView list = notes.binding.rvNotification;
        // The list fills asynchronously. The badge on the notification screen is polled separately
        // because it is set on its own.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        waitFor(() -> notes.binding.includeLayout.notificationCount.getText().toString().equals("2"));

        // Tapping "read more" on the first row opens an alert with the full text. It also marks
        // that notification read, so it drops out of the unread list.
        clickItem(list, 0, R.id.tvReadMore);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New service", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(dialogMessage().startsWith("Pay electricity, water and gas bills"));
        // After one is read the list shrinks from 2 to 1. The header badge and the stored count
        // both follow.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", notes.binding.includeLayout.notificationCount.getText().toString());
        assertEquals("1", storage().getString("APP_NOTIFICATION_COUNT"));

        // The home screen reads the count again when it is shown, so the badge there also drops to
        // 1.
        dashboard.findViewById(R.id.home).performClick();
        HomeFragment again = (HomeFragment) shown(dashboard);
        waitFor(() -> again.binding.includeLayout.notificationCount.getText().toString().equals("1"));
    }

    @Test
    public void activeServicesListTheGroupsSwitchedOnForTheUser() throws Exception {
        DashboardActivity dashboard = home("ravi@example.com");
        // Opens the drawer directly through the activity, without the menu button or a slide
        // animation.
        dashboard.openDrawer();
        dashboard.findViewById(R.id.ll_active_services).performClick();
        ActiveServiceFragment active = (ActiveServiceFragment) shown(dashboard);
        RecyclerView grid = active.binding.rvAactiveServiceGrid;
        waitFor(() -> grid.getAdapter() != null);
        // Seven groups: Insurance has no service and Payout is switched off for Ravi.
        assertEquals(5, grid.getAdapter().getItemCount());
        // The third tile (index 2) of the five active groups is Recharge.
        assertEquals("Recharge", ((TextView) row(grid, 2).findViewById(R.id.tvItemName)).getText().toString());
    }

    @Test
    public void otherServiceOpensThePartnersOfItsCategory() throws Exception {
        DashboardActivity dashboard = home("asha@example.com");
        HomeFragment home = (HomeFragment) shown(dashboard);
        // Government Products has no partner yet.
        clickItem(home.binding.rvOtherServiceGrid, 3, R.id.cvItem);
        // The "Record Not Found" alert arrives after an asynchronous answer, so it is polled for
        // rather than read at once.
        waitFor(() -> "Record Not Found".equals(dialogMessage()));
        // The alert is closed with its action button before the next tile is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction).performClick();
        // Tile 7 is Credit Card. Its title is stored as soon as the tile is clicked, before the
        // partner screen has loaded.
        clickItem(home.binding.rvOtherServiceGrid, 7, R.id.cvItem);
        assertEquals("Credit Card", storage().getString("OTHER_SERVICE_TITLE"));
        waitFor(() -> shown(dashboard) instanceof OtherServiceFragment);
        RecyclerView partners = dashboard.findViewById(R.id.rvOtherService);
        assertEquals(2, partners.getAdapter().getItemCount());
        // Tapping the second partner's name starts an activity whose data is that partner's web
        // link.
        clickItem(partners, 1, R.id.tvItemName);
        assertEquals("https://www.kotak.com/en/personal-banking/cards/credit-cards.html",
                shadowOf(dashboard).getNextStartedActivity().getDataString());
    }

    @Test
    public void serviceNotActiveForTheUserDoesNotOpen() throws Exception {
        DashboardActivity dashboard = home("ravi@example.com");
        HomeFragment home = (HomeFragment) shown(dashboard);
        // The tile at index 2 is not active for Ravi, so the click is stopped with the "not
        // active" alert and no screen opens.
        clickItem(home.binding.rvAllServiceGrid, 2, R.id.cvItem);
        assertEquals("Service Not Active,Please Contact To Admin.", dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAction).performClick();
        // AEPS is active for Ravi: it gets past that check and stops at his KYC.
        clickItem(home.binding.rvAllServiceGrid, 0, R.id.cvItem);
        assertEquals("Your KYC is not verified. Please complete the verification.", dialogMessage());
        // After the KYC alert, home is still the shown fragment.
        assertTrue(shown(dashboard) instanceof HomeFragment);
    }

    @Test
    public void guideAndBannerDialogShowOnTheFirstOpeningOnly() throws Exception {
        DashboardActivity dashboard = home("asha@example.com");
        HomeFragment home = (HomeFragment) shown(dashboard);
        // The guide is started only after home has loaded, which is taken here as the marquee
        // having received its text. Right then no guide is on screen yet.
        waitFor(() -> home.binding.marqueeText.getText().length() > 0);
        assertNull(guide(dashboard));
        // Seven guides two seconds apart: name, bell, menu, two balances, services, bottom bar.
        GuideView previous = null;
        // Every 2 s a new GuideView must be present. Comparing identity with the previous one
        // proves that each step replaced the last one instead of leaving it in place.
        for (int step = 0; step < 7; step++) {
            idleFor(2000);
            GuideView current = guide(dashboard);
            assertTrue("guide " + step, current != null && current != previous);
            previous = current;
        }
        // Two seconds after the seventh step the last guide is gone. Two seconds after that the
        // banner dialog appears, holding a one-page ViewPager.
        idleFor(2000);
        assertNull(guide(dashboard));
        idleFor(2000);
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        assertEquals(1, ((ViewPager) banner.findViewById(R.id.viewPager))
                .getAdapter().getCount());
        banner.findViewById(R.id.iv_cancel).performClick();
        assertFalse(banner.isShowing());

        // Coming back to home and waiting 20 s brings neither the guide nor a new banner. The
        // latest dialog is still the dismissed banner, so it reports not showing.
        dashboard.findViewById(R.id.home).performClick();
        assertTrue(shown(dashboard) instanceof HomeFragment);
        idleFor(20_000);
        assertNull(guide(dashboard));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuOpensTheDrawerWhoseItemsAndTheBottomBarOpenTheirScreens() throws Exception {
        DashboardActivity dashboard = home("asha@example.com");
        HomeFragment home = (HomeFragment) shown(dashboard);
        DrawerLayout drawer = dashboard.findViewById(R.id.drawerLayout);
        // The menu button starts the drawer's slide, and settle runs it to its end before the
        // state is read.
        home.binding.includeLayout.ivMenu.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer header shows the signed-in user's first name.
        assertEquals("Asha", ((TextView) dashboard.findViewById(R.id.tv_user_name)).getText().toString());
        // Choosing a drawer item both opens its screen and slides the drawer shut. The second
        // settle finishes that slide.
        dashboard.findViewById(R.id.ll_active_services).performClick();
        assertTrue(shown(dashboard) instanceof ActiveServiceFragment);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Back from the item's screen returns to home.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(dashboard) instanceof HomeFragment);

        // Asha's KYC is on record, so both KYC items open its status.
        int[] items = {R.id.ll_add_fund, R.id.ll_wallet_to_wallet, R.id.ll_e_wallet_to_wallet,
                R.id.ll_kyc_digital, R.id.ll_kyc_manual, R.id.ll_digital_add_bank, R.id.ll_manual_add_bank,
                R.id.ll_commissions_plan, R.id.ll_recharge_commissions_plan, R.id.ll_dashboard};
        // items and drawerScreens are parallel arrays: the drawer item at each index must open the
        // fragment class at the same index, so the two must be kept in the same order and length.
        Class<?>[] drawerScreens = {FundFragment.class, WalletToWalletTxnFragment.class,
                AEPSWalletToWalletTxnFragment.class, EkycStatusSubmitionFragment.class,
                EkycStatusSubmitionFragment.class, AddDigitalBankFragment.class, AddFundBankFragment.class,
                CommissionPlanFragment.class, RechargeCommissionFragment.class, HomeFragment.class};
        // Each click closes the drawer, so it is opened again before every item.
        for (int i = 0; i < items.length; i++) {
            dashboard.openDrawer();
            dashboard.findViewById(items[i]).performClick();
            assertEquals(drawerScreens[i], shown(dashboard).getClass());
        }

        // The bottom bar's tabs and the add-fund button, paired by index with the fragment each
        // one must show.
        int[] tabs = {R.id.transaction, R.id.support, R.id.profile, R.id.rl_add_fund, R.id.home};
        Class<?>[] screens = {TransactionFragment.class, SupportFragment.class, ProfileFragment.class,
                FundFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            dashboard.findViewById(tabs[i]).performClick();
            assertEquals(screens[i], shown(dashboard).getClass());
        }
    }
}
