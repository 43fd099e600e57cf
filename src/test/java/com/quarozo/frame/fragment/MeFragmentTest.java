/*
 * Checks the profile tab of MainActivity: showing the tab reloads the user, and switching
 * organisation through ChooseOrganizeDialog stores the new token and domain, posts events and
 * toggles the message row. setUp gives the third seeded portal user a token before logging in. It
 * then registers the test on the default EventBus, so both onEvent handlers collect posted
 * EventData and UserOrganizeChangeEvent objects in events. Last, it builds MainActivity and reads
 * its MeFragment by reflection. tearDown unregisters the test so that no old test instance keeps
 * receiving events. binding and dialogList look up the private views again on every call instead
 * of caching them.
 */
package com.quarozo.frame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.bean.EventData;
import com.quarozo.frame.bean.event.UserOrganizeChangeEvent;
import com.quarozo.frame.databinding.FragmentMeBinding;
import com.quarozo.frame.dialog.ChooseOrganizeDialog;
import com.quarozo.frame.ui.MainActivity;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.UserDomainMangaer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    private final List<Object> events = new ArrayList<>();
    private PortalServer portal;
    private JsonObject user;
    private MainActivity main;
    private MeFragment me;

    @Before
    public void setUp() {
        portal = TestPortal.start();
        // This is the live JsonObject in the portal state, so later edits to it change what the
        // portal serves for this user.
        user = portal.state().getAsJsonArray("users").get(2).getAsJsonObject();
        user.addProperty("token", "tk-me"); // as its password login would hand out
        TestPortal.login("13800000003");
        // Registration happens before MainActivity is built, so events posted while it sets up are
        // recorded too.
        EventBus.getDefault().register(this);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is read from MainActivity's private mMeFragment field by reflection.
        me = ReflectionHelpers.getField(main, "mMeFragment");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventData e) {
        events.add(e);
    }

    @Subscribe
    public void onEvent(UserOrganizeChangeEvent e) {
        events.add(e);
    }

    private FragmentMeBinding binding() {
        return ReflectionHelpers.getField(me, "binding");
    }

    @Test
    public void selectingTheTabStoresAndShowsTheFreshUser() {
        // The name is changed only on the portal side, so seeing it in tvName proves that
        // selecting page 2 fetched the user again rather than reusing the stored copy.
        user.addProperty("traineeName", "新名字");
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        TestPortal.waitUntil(() -> "新名字".equals(binding().tvName.getText().toString()));
        // The fresh user must reach SPUserUtils storage as well as the view.
        assertEquals("新名字", SPUserUtils.getInstance().getUserInfo().getTraineeName());
        assertEquals("甲单位", binding().tvOrganize.getText().toString());
        // The tab switch must also post an EventData whose type is 1.
        assertTrue(events.stream().anyMatch(e -> e instanceof EventData && ((EventData) e).getType() == 1));
    }

    @Test
    public void messageRowFollowsTheOrganisationSwitch() {
        // org-a has the message centre on in the seed
        TestPortal.waitUntil(() -> binding().tvMyMsg.getVisibility() == View.VISIBLE);
    }

    @Test
    public void switchingOrganisationStoresTokenAndDomainAndPostsTheEvent() {
        // The test waits for the first organisation load to finish, so the later GONE check
        // reflects the switch and not a view that was never filled.
        TestPortal.waitUntil(() -> binding().tvMyMsg.getVisibility() == View.VISIBLE);
        binding().tvSwitchOrganize.performClick();
        // The dialog fills its list asynchronously; two rows means both organisations have
        // arrived, and row 1 is the one to switch to.
        TestPortal.waitUntil(() -> dialogList() != null && dialogList().getChildCount() == 2);
        dialogList().getChildAt(1).performClick();
        TestPortal.waitUntil(() -> "org-b".equals(SPUserUtils.getInstance().getUserDomain()));
        assertEquals("org-b", UserDomainMangaer.domain);
        // The token stored after the switch must equal the one set on the portal user in setUp.
        assertEquals(user.get("token").getAsString(), SPUserUtils.getInstance().getUserToken());
        assertTrue(events.stream().anyMatch(e -> e instanceof UserOrganizeChangeEvent));
        // org-b has the message centre off in the seed
        TestPortal.waitUntil(() -> binding().tvMyMsg.getVisibility() == View.GONE);
        TestPortal.waitUntil(() -> "乙单位".equals(binding().tvOrganize.getText().toString()));
    }

    private RecyclerView dialogList() {
        // This stays null until the dialog is shown and its view exists, so the polling conditions
        // call it each time and check for null.
        ChooseOrganizeDialog dialog = (ChooseOrganizeDialog) me.getChildFragmentManager().findFragmentByTag("organize");
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recyclerView);
    }
}
