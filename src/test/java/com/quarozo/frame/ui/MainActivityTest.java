/*
 * Exercises MainActivity under Robolectric, with a fresh portal and a session for 13800000001 set
 * up before each test. It also exposes static helpers that SettingActivityTest reuses. shown and
 * showing find the newest visible dialog of a class, started drains started intents until one
 * targets a class, and read and message inspect the portal's message data. The tests cover syncing
 * the tabs with the pager, logo-driven bottom-bar modes, exiting on a second back press, push
 * intents, the notice and unread-message dialogs, and the upgrade prompt with its ignore setting.
 * Several tests pause and resume the activity to rerun what it does on resume.
 */
package com.quarozo.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.bean.LogoBean;
import com.quarozo.frame.databinding.ActivityMainBinding;
import com.quarozo.frame.databinding.FragmentStudyBinding;
import com.quarozo.frame.dialog.DialogAlertMsg;
import com.quarozo.frame.dialog.DialogSassMsg;
import com.quarozo.frame.dialog.DialogTwoButton;
import com.quarozo.frame.fragment.StudyFragment;
import com.quarozo.frame.utils.SPUserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private PortalServer portal;

    @Before
    public void setUp() {
        portal = TestPortal.start();
        TestPortal.login("13800000001");
    }

    /**
     * setup() drives the activity through create, start and resume. The controller is returned so
     * tests can pause, resume or deliver new intents.
     */
    private ActivityController<MainActivity> launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The newest showing dialog of that class, waited for. */
    public static <T extends Dialog> T shown(Class<T> cls) {
        // Polls until a matching dialog shows, then looks it up again to return it.
        TestPortal.waitUntil(() -> showing(cls) != null);
        return showing(cls);
    }

    /**
     * Walks the shown-dialog list from the end, so the most recently shown match wins. Dismissed
     * dialogs stay in that list, hence the isShowing check. Returns null when nothing matches.
     */
    static <T extends Dialog> T showing(Class<T> cls) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (cls.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return cls.cast(dialogs.get(i));
        }
        return null;
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Waits until the activity has started cls (other starts are skipped) and returns that intent. */
    public static Intent started(Activity activity, Class<?> cls) {
        // A one-element array lets the lambda keep the hit. Each poll pops intents until a match
        // appears, discarding non-matching intents and those without a component. Intents started
        // after the hit remain for later calls.
        Intent[] hit = new Intent[1];
        TestPortal.waitUntil(() -> {
            for (Intent i; hit[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) hit[0] = i;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    public static boolean read(PortalServer portal, String id) {
        // Read ids are kept per user under message_read. Only u1001 is checked, and a missing
        // entry counts as unread.
        JsonElement ids = portal.state().getAsJsonObject("message_read").get("u1001");
        return ids != null && ids.getAsJsonArray().contains(new JsonPrimitive(id));
    }

    public static String message(PortalServer portal, String id) {
        for (JsonElement m : portal.state().getAsJsonArray("messages")) {
            // Returns the message serialised as JSON, which is the form the PushMsg extra carries;
            // an unknown id fails the test.
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.toString();
        }
        throw new AssertionError(id);
    }

    private static void settle() {
        // Waits out 300 ms of wall-clock time, giving asynchronous work a chance to show something
        // that must not appear before the test asserts it is absent.
        long end = System.currentTimeMillis() + 300;
        TestPortal.waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static int iconWidth(ActivityMainBinding b, int position) {
        // The layout width, in pixels, of the icon view at that position in the bottom bar.
        return b.bottomNavigation.getBottomNavigationItemView(position).findViewById(R.id.navigation_bar_item_icon_view).getLayoutParams().width;
    }

    private static void assertIcon(int res, MenuItem item) {
        // Identifies the drawable by the resource id it was created from.
        assertEquals(res, shadowOf(item.getIcon()).getCreatedFromResId());
    }

    @Test
    public void tabsMoveThePagerAndRefreshStudyAndMe() {
        MainActivity main = launch(new Intent()).get();
        ActivityMainBinding b = ReflectionHelpers.getField(main, "binding");
        StudyFragment study = ReflectionHelpers.getField(main, "mStudyFragment");
        // The pager starts on the middle page, index 1.
        assertEquals(1, b.viewpager.getCurrentItem());
        // Renaming the user in portal state before tapping the Me tab proves that selecting that
        // tab fetches user info again.
        portal.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("traineeName", "李学员");
        b.bottomNavigation.findViewById(R.id.item_me).performClick();
        assertEquals(2, b.viewpager.getCurrentItem());
        TestPortal.waitUntil(() -> "李学员".equals(SPUserUtils.getInstance().getUserInfo().getTraineeName()));
        TextView finished = ReflectionHelpers.<FragmentStudyBinding>getField(study, "binding").tvFinishNum;
        // Clearing the finished count before paging to 0 proves that the page change selects the
        // resources item and refreshes the study fragment.
        finished.setText("");
        b.viewpager.setCurrentItem(0);
        assertEquals(R.id.item_rescources, b.bottomNavigation.getSelectedItemId());
        assertFalse(study.isResumeCreate);
        TestPortal.waitUntil(() -> finished.getText().length() > 0);
    }

    @Test
    public void logoBarModesFollowTheStoredAndTheFreshLogo() {
        // A stored logo with bar_type 2, a centre title and a marker up_logo is saved before
        // launch. The wait for an empty up_logo shows that the logo fetched at launch replaced it.
        JsonObject logo = portal.state().getAsJsonObject("logo");
        logo.addProperty("bar_type", "2");
        logo.addProperty("first_page_name", "学习");
        LogoBean stored = new Gson().fromJson(logo, LogoBean.class);
        stored.setUp_logo("stored");
        SPUserUtils.getInstance().saveLogo(stored);
        MainActivity main = launch(new Intent()).get();
        ActivityMainBinding b = ReflectionHelpers.getField(main, "binding");
        TestPortal.waitUntil(() -> TextUtils.isEmpty(SPUserUtils.getInstance().getLogoBean().getUp_logo()));
        MenuItem centre = b.bottomNavigation.getMenu().findItem(R.id.item_class);
        assertEquals("学习", centre.getTitle().toString());
        // In mode 2 with page 0 selected, the resources item shows its clicked icon and the centre
        // item its plain icon.
        b.viewpager.setCurrentItem(0);
        assertIcon(R.mipmap.icon_main_rescource_click, b.bottomNavigation.getMenu().findItem(R.id.item_rescources));
        assertIcon(R.mipmap.icon_main_bottom_resource, centre);
        // Switching to mode 1 empties the centre title and widens its icon to 48dp; on page 2, Me
        // is highlighted and resources is not.
        stored.setBar_type("1");
        main.onLogoChange(stored);
        assertEquals("", centre.getTitle().toString());
        assertEquals(BottomNavigationViewEx.dp2px(main, 48), iconWidth(b, 1));
        b.viewpager.setCurrentItem(2);
        assertIcon(R.mipmap.icon_main_me_click, b.bottomNavigation.getMenu().findItem(R.id.item_me));
        assertIcon(R.mipmap.icon_main_rescource_unclick, b.bottomNavigation.getMenu().findItem(R.id.item_rescources));
        // Mode 0 restores the default centre title and a 24dp icon; on page 1 the centre item gets
        // its clicked icon.
        stored.setBar_type("0");
        main.onLogoChange(stored);
        assertEquals("资源", centre.getTitle().toString());
        assertEquals(BottomNavigationViewEx.dp2px(main, 24), iconWidth(b, 1));
        b.viewpager.setCurrentItem(1);
        assertIcon(R.mipmap.icon_main_bottom_resource_click, centre);
    }

    @Test
    public void backTwiceWithinThreeSecondsLeaves() {
        MainActivity main = launch(new Intent()).get();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and posts the exit tip, which idling the looper
        // delivers; the activity stays open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, down));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.text_exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // the second press goes to the default handling, which leaves on the tracked key-up
        main.onKeyDown(KeyEvent.KEYCODE_BACK, down);
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushIntentMarksReadAndOpensTheDetail() {
        // The PushMsg extra carries a message's JSON. m5 opens MyMsgActivity; m3, delivered later
        // through newIntent, opens MyCertificateActivity. Each is then marked read in the portal.
        ActivityController<MainActivity> c = launch(new Intent().putExtra("PushMsg", message(portal, "m5")));
        started(c.get(), MyMsgActivity.class);
        TestPortal.waitUntil(() -> read(portal, "m5"));
        c.newIntent(new Intent().putExtra("PushMsg", message(portal, "m3")));
        started(c.get(), MyCertificateActivity.class);
        TestPortal.waitUntil(() -> read(portal, "m3"));
    }

    @Test
    public void noticeShowsWhileTheFlagIsOnAndItsCloseClearsTheFlag() {
        ActivityController<MainActivity> c = launch(new Intent());
        // With the stored notice flag as setUp leaves it, the notice dialog shows. Its close
        // button clears the flag, so it does not come back after a pause and resume.
        DialogSassMsg notice = shown(DialogSassMsg.class);
        assertEquals("系统维护通知", text(notice, R.id.tvTitleMsg));
        notice.findViewById(R.id.ivForkSass).performClick();
        assertFalse(notice.isShowing());
        assertFalse(SPUserUtils.getInstance().getSassMsg());
        c.pause().resume();
        settle();
        assertFalse(notice.isShowing());
    }

    @Test
    public void unreadMessageLookOpensItAndCloseMarksItRead() {
        // Turning the notice flag off lets the unread-message dialog be the one that shows.
        SPUserUtils.getInstance().setSassMsg(false);
        ActivityController<MainActivity> c = launch(new Intent());
        DialogAlertMsg alert = shown(DialogAlertMsg.class);
        assertEquals("新课程上线", text(alert, R.id.tvTitleAlertMsg));
        // Look opens course sign-up with resource c101 and marks m1 read. On the next resume the
        // same dialog is reused for m2, with its resource card visible.
        alert.findViewById(R.id.tvLookDetailDialog).performClick();
        assertEquals("c101", started(c.get(), CourseSignUpActivity.class).getStringExtra("resource_id"));
        TestPortal.waitUntil(() -> read(portal, "m1"));
        c.pause().resume();
        TestPortal.waitUntil(() -> alert.isShowing() && "资讯推送".equals(text(alert, R.id.tvTitleAlertMsg)));
        assertEquals(View.VISIBLE, alert.findViewById(R.id.llResource).getVisibility());
        // The close icon marks m2 read and hides the dialog.
        alert.findViewById(R.id.ivFork).performClick();
        TestPortal.waitUntil(() -> read(portal, "m2"));
        assertFalse(alert.isShowing());
        // the certificate message has no source: the reused dialog hides the card
        c.pause().resume();
        TestPortal.waitUntil(() -> alert.isShowing() && "获得证书".equals(text(alert, R.id.tvTitleAlertMsg)));
        assertEquals(View.GONE, alert.findViewById(R.id.llResource).getVisibility());
    }

    @Test
    public void upgradeCheckOffersANewerVersionAndItsIgnoreHoldsForAutoChecks() {
        // With the notice flag off, the upgrade prompt shows and names the newer version.
        SPUserUtils.getInstance().setSassMsg(false);
        ActivityController<MainActivity> c = launch(new Intent());
        DialogTwoButton upgrade = shown(DialogTwoButton.class);
        assertTrue(text(upgrade, R.id.layout_desc_dialog).contains("1.0.1"));
        // The right button starts an intent whose data is the download URL.
        upgrade.findViewById(R.id.layout_right_dialog).performClick();
        assertEquals("http://download.example/app-1.0.1.apk", shadowOf(c.get()).getNextStartedActivity().getDataString());
        c.pause().resume();
        upgrade = shown(DialogTwoButton.class);
        // The left button stores version code 101 as ignored. After the next resume, settle shows
        // the automatic check no longer offers it.
        upgrade.findViewById(R.id.layout_left_dialog).performClick();
        assertEquals("101", SPUserUtils.getInstance().getString(SPUserUtils.IGNORE_UPDATE_APK_VERSION, ""));
        c.pause().resume();
        settle();
        assertNull(showing(DialogTwoButton.class));
    }

    @Test
    public void manualUpgradeCheckSaysWhenNothingIsNewer() {
        // With entry 1 removed from app_versions, the manual check from SettingActivity finds
        // nothing newer: it toasts the up-to-date text and shows no dialog.
        portal.state().getAsJsonArray("app_versions").remove(1);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.llUpdateVersion.performClick();
        TestPortal.waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(showing(DialogTwoButton.class));
    }
}
