/*
 * Exercises ResourceFragment hosted in a bare AppCompatActivity: the tabs it builds from the
 * portal's resource types, its reload when the organisation changes, and its handling of scan
 * results. setUp attaches the fragment with commitNow and waits until the ViewPager's
 * FragmentAdapter reports five pages, so every test starts from the loaded tab set. titles reads
 * the page titles through adapter and returns an empty list while the adapter is still null, so
 * the polling condition never throws. scan clicks the scan icon, checks that CaptureActivity was
 * launched for a result, and feeds back an OK result that carries codedContent.
 */
package com.quarozo.frame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.adapter.FragmentAdapter;
import com.quarozo.frame.bean.event.UserOrganizeChangeEvent;
import com.quarozo.frame.dialog.DialogAlertMsg;
import com.quarozo.frame.utils.SPUserUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceFragmentTest {
    private PortalServer portal;
    private AppCompatActivity activity;
    private ResourceFragment fragment;

    @Before
    public void setUp() {
        portal = TestPortal.start();
        TestPortal.login("13800000001");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = ResourceFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Five is the seeded tab count, so waiting for it here means no test sees a half-built
        // pager.
        TestPortal.waitUntil(() -> titles().size() == 5);
    }

    private FragmentAdapter adapter() {
        return (FragmentAdapter) ((ViewPager) fragment.requireView().findViewById(R.id.rescource_viewpager)).getAdapter();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        FragmentAdapter adapter = adapter();
        // The null check is part of the loop condition, so a missing adapter gives zero iterations
        // instead of an exception.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) titles.add(adapter.getPageTitle(i).toString());
        return titles;
    }

    @Test
    public void tabsBuiltFromTypes() {
        // type "1" (外部链接) gets no tab
        assertEquals(Arrays.asList("推荐", "安全课程", "学习一课", "资讯", "班级"), titles());
        Class<?>[] pages = {RecommendFragment.class, ListFragment.class, LocalCourseFragment.class, InformationFragment.class, ResourceClassFragment.class};
        // Each tab position must hold a fixed fragment class, in the same order as the titles.
        for (int i = 0; i < pages.length; i++) assertEquals(pages[i], adapter().getItem(i).getClass());
        // The course list tab is built with its menu id stored in the id field.
        assertEquals("menu1", ((ListFragment) adapter().getItem(1)).id);
    }

    @Test
    public void organisationChangeReloadsLogoTabsAndMessages() {
        // A view destroyed and made again still hears the organisation change.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Detaching and re-attaching recreates the fragment's view, so the reload below must come
        // from a subscription that survives that recreation.
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        // The old page is kept so the test can prove the reload drops the old pages rather than
        // reusing them.
        Fragment oldPage = adapter().getItem(1);
        portal.state().getAsJsonObject("logo").addProperty("up_logo", "http://logo.example/b.png");
        // The domain is set before the event is posted, so the reload reads the tabs of org-b.
        SPUserUtils.getInstance().setUserDomain("org-b");
        // The post goes through a main-looper Handler, so the fragment receives the event on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new UserOrganizeChangeEvent()));
        // Both conditions are polled together: the tab set of org-b has two pages, and a
        // DialogAlertMsg has been shown.
        TestPortal.waitUntil(() -> titles().size() == 2
                && ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DialogAlertMsg));
        assertEquals(Arrays.asList("推荐", "技能课程"), titles());
        // The old page must be removed from the child fragment manager, not just hidden.
        assertFalse(fragment.getChildFragmentManager().getFragments().contains(oldPage));
        // The logo from the portal must be stored in SPUserUtils.
        assertEquals("http://logo.example/b.png", SPUserUtils.getInstance().getLogoBean().getUp_logo());
    }

    /** A tap on scan, then the CaptureActivity stand-in's result. */
    private void scan(String codedContent) {
        fragment.requireView().findViewById(R.id.iv_scan).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("codedContent", codedContent));
    }

    @Test
    public void scanResultOfType1PostsQrLogin() {
        // The camera permission is granted first, so the scan click goes straight to
        // CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Neither a type 2 payload nor text that is not JSON may post a login, so the code's entry
        // in resource_qr stays JSON null.
        scan("{\"type\":2,\"content\":\"qr-5d2e8a17\"}");
        scan("not json");
        TestPortal.waitUntil(() -> true);
        assertTrue(portal.state().getAsJsonObject("resource_qr").get("qr-5d2e8a17").isJsonNull());

        // Only a type 1 payload posts the QR login; the portal then records the logged-in user's
        // id against that code.
        scan("{\"type\":1,\"content\":\"qr-5d2e8a17\"}");
        TestPortal.waitUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("u1001", portal.state().getAsJsonObject("resource_qr").get("qr-5d2e8a17").getAsString());
    }
}
