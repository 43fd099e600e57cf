package com.quarozo.frame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quarozo.frame.bean.UserBean;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.UserDomainMangaer;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import portal.PortalServer;

/** Starts the portal stand-in for a test and waits on the main looper. */
public final class TestPortal {

    private TestPortal() {
    }

    /** The running stand-in with its state reset, the app pointed at it, and no stored user. */
    public static PortalServer start() {
        PortalServer portal = PortalServer.start();
        // reset clears earlier state, so each test begins from the seeded data.
        portal.reset();
        System.setProperty("portal.base.url", portal.baseUrl());
        // commit() rather than apply(), so the file is empty before the test continues.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_user", Context.MODE_PRIVATE).edit().clear().commit();
        // Dropping the cached instance makes the next getInstance() build a fresh one over the
        // cleared file.
        SPUserUtils.instance = null;
        UserDomainMangaer.domain = "";
        return portal;
    }

    /** Runs the main looper until done holds; fails after about 10 s. */
    public static void waitUntil(BooleanSupplier done) {
        // 2000 rounds with 5 ms sleeps give the roughly 10 s limit.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting on the main looper");
    }

    /** Stores the seeded user's token, domain and profile as LoginActivity does after a login. */
    public static UserBean login(String phone) {
        for (JsonElement e : PortalServer.start().state().getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                // The seeded JSON record maps straight onto UserBean, token and domain included.
                UserBean user = new Gson().fromJson(e, UserBean.class);
                SPUserUtils sp = SPUserUtils.getInstance();
                sp.setSassMsg(true);
                // The domain is set both in memory and in prefs, as after a real login.
                UserDomainMangaer.domain = user.getDomain();
                sp.setUserToken(user.getToken());
                sp.setUserDomain(user.getDomain());
                sp.saveUserInfo(user);
                sp.setPrivacyAgreement(true);
                return user;
            }
        }
        throw new AssertionError("no seeded user " + phone);
    }
}
