/*
 * Drives LoginActivity and the screens it opens under Robolectric, against a portal server that
 * each test starts fresh. It asserts both the UI and the portal's JSON state. The helpers type
 * into fields and click views. They poll with TestPortal.waitUntil wherever a portal call
 * completes asynchronously. next() consumes the activity's next started intent and checks where it
 * goes. The tests cover password and SMS-code login, validation toasts, the consent dialog and
 * policy pages, password reset, account activation and choosing an organisation. Each test reads
 * tokens, domains and password hashes back from SPUserUtils and portal.state().
 */
package com.quarozo.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.dialog.DialogAgree;
import com.quarozo.frame.utils.JsAnnotation;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.UserDomainMangaer;
import com.quarozo.frame.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Assigned in setUp; its state() is a live JSON tree that the helpers read and some tests
     * change directly.
     */
    private PortalServer portal;

    @Before
    public void setUp() {
        portal = TestPortal.start();
    }

    /**
     * setup() runs the whole start lifecycle. When agree is true, clicking llPrivacy records
     * privacy consent, so a later login skips the consent dialog; the first test confirms
     * getPrivacyAgreement becomes true.
     */
    private LoginActivity launch(boolean agree) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (agree) {
            a.findViewById(R.id.llPrivacy).performClick();
        }
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fills both fields, then clicks login; callers wait for any asynchronous outcome themselves.
     */
    private static void login(Activity a, String phone, String pwd) {
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_password, pwd);
        a.findViewById(R.id.tv_login).performClick();
    }

    /**
     * Waits with peek so that nothing is consumed while polling, then pops the intent, so a later
     * call sees the start after this one.
     */
    private static Intent next(Activity a, Class<?> expected) {
        TestPortal.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Linear search of the portal's users array by phone; an unknown phone fails the test with an
     * AssertionError that carries the phone.
     */
    private JsonObject user(String phone) {
        for (JsonElement e : portal.state().getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(phone);
    }

    /**
     * The code request is sent asynchronously after the click, so this waits until sms_codes has
     * an entry for this phone, then returns it as a string.
     */
    private String smsCode(String phone) {
        TestPortal.waitUntil(() -> portal.state().has("sms_codes") && portal.state().getAsJsonObject("sms_codes").has(phone));
        return portal.state().getAsJsonObject("sms_codes").get(phone).getAsString();
    }

    /**
     * Only the first ClickableSpan over the whole text is clicked; the cast fails if the TextView
     * does not hold Spanned text.
     */
    private static void clickLink(TextView tv) {
        Spanned text = (Spanned) tv.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tv);
    }

    /**
     * Only the latest toast is checked, so a matching toast that was followed by another one does
     * not satisfy the wait.
     */
    private static void waitToast(String text) {
        TestPortal.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordLoginStoresSessionAndOpensMain() {
        LoginActivity a = launch(true);
        // Set by the llPrivacy click in launch(true).
        assertTrue(SPUserUtils.getInstance().getPrivacyAgreement());
        type(a, R.id.et_phone, "13800000001");
        EditText pwd = a.findViewById(R.id.et_password);
        pwd.setText("123456");
        // The eye toggle unmasks the password on the first click and masks it again on the second.
        a.findViewById(R.id.rl_see).performClick();
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        a.findViewById(R.id.rl_see).performClick();
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        a.findViewById(R.id.tv_login).performClick();
        // The asynchronous login ends by starting MainActivity and finishing the login screen.
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());
        String token = user("13800000001").get("token").getAsString();
        // The token the portal holds must differ from that literal and must equal the one saved
        // locally.
        assertNotEquals("tk-3f9a61c2e8b74d05", token);
        assertEquals(token, SPUserUtils.getInstance().getUserToken());
        // The domain is written both to preferences and to the static UserDomainMangaer.domain.
        assertEquals("org-a", SPUserUtils.getInstance().getUserDomain());
        assertEquals("org-a", UserDomainMangaer.domain);
        assertEquals("u1001", SPUserUtils.getInstance().getUserInfo().getId());
        // A non-empty device id is stored locally; once the portal has a devices map, that id is
        // mapped there to user u1001.
        String device = SPUserUtils.getInstance().getDevice();
        assertFalse(device.isEmpty());
        TestPortal.waitUntil(() -> portal.state().has("devices"));
        assertEquals("u1001", portal.state().getAsJsonObject("devices").get(device).getAsString());
    }

    @Test
    public void wrongInputShowsMessages() {
        LoginActivity a = launch(true);
        // Validation runs before any request: an empty phone gives the phone error, and a phone
        // with an empty password gives the empty-password error. Both toasts appear synchronously,
        // so no wait is needed.
        a.findViewById(R.id.tv_login).performClick();
        assertEquals(a.getString(R.string.phone_error), ShadowToast.getTextOfLatestToast());
        login(a, "13800000001", "");
        assertEquals(a.getString(R.string.empty_pass), ShadowToast.getTextOfLatestToast());
        // A wrong password does reach the portal, so its error toast is awaited; afterwards
        // nothing has been started and the stored token is still empty.
        login(a, "13800000001", "000000");
        waitToast("账号或密码错误");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", SPUserUtils.getInstance().getUserToken());

        // Back on the login screen finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    @Test
    public void codeLoginWithTheSmsCode() {
        LoginActivity a = launch(true);
        // tv_change_type switches to code mode: the password field's hint becomes the code prompt.
        // The get-code button stays disabled until a phone number is typed.
        a.findViewById(R.id.tv_change_type).performClick();
        EditText pwd = a.findViewById(R.id.et_password);
        assertEquals(a.getString(R.string.input_code), pwd.getHint().toString());
        TextView getCode = a.findViewById(R.id.tv_get_code);
        assertFalse(getCode.isEnabled());
        type(a, R.id.et_phone, "13800000001");
        assertTrue(getCode.isEnabled());

        // After a request the button is disabled for a countdown. Idling the main looper for 61 s
        // of fake time runs the countdown out, which restores the button's text and enables it
        // again.
        getCode.performClick();
        String code = smsCode("13800000001");
        TestPortal.waitUntil(() -> !getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(a.getString(R.string.text_str_get_code), getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // The code taken from portal state goes into the same field that holds the password in
        // password mode.
        pwd.setText(code);
        a.findViewById(R.id.tv_login).performClick();
        next(a, MainActivity.class);
        assertEquals(user("13800000001").get("token").getAsString(), SPUserUtils.getInstance().getUserToken());
    }

    @Test
    public void firstLoginShowsThePortalTip() {
        // Consent is not given here. Typing only the phone makes the portal lookup show
        // tv_first_log_tip for 13800000004, with text that starts with the first-login prefix.
        LoginActivity a = launch(false);
        type(a, R.id.et_phone, "13800000004");
        TextView tip = a.findViewById(R.id.tv_first_log_tip);
        TestPortal.waitUntil(() -> tip.getVisibility() == View.VISIBLE);
        assertTrue(tip.getText().toString().startsWith("首次登录"));
    }

    @Test
    public void consentDialogAndPolicyPage() {
        LoginActivity a = launch(false);
        // Without consent, clicking login shows DialogAgree instead of logging in.
        login(a, "13800000001", "123456");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogAgree && dialog.isShowing());

        // The dialog's link starts WebViewActivity. Built from that intent, the activity loads the
        // policy URL, registers a JsAnnotation bridge named android and shows the policy title.
        // Its back control finishes it.
        clickLink(dialog.findViewById(R.id.tv_agree_ment));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next(a, WebViewActivity.class)).setup().get();
        WebView wv = web.findViewById(R.id.web_view);
        assertEquals("http://www.privacy-site.example/app/privacy", shadowOf(wv).getLastLoadedUrl());
        assertTrue(shadowOf(wv).getJavascriptInterface("android") instanceof JsAnnotation);
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_public_title)).getText().toString());
        web.findViewById(R.id.ll_public_left).performClick();
        assertTrue(web.isFinishing());
        // The login screen's own policy link passes a different URL in the resource_url extra.
        clickLink(a.findViewById(R.id.tv_privacy_agreement));
        assertEquals("http://www.learning-portal.example/app/privacy", next(a, WebViewActivity.class).getStringExtra("resource_url"));

        // The dialog's right button dismisses it and stores consent. The next login click then
        // goes straight to MainActivity, using the phone and password typed earlier.
        dialog.findViewById(R.id.layout_right_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUserUtils.getInstance().getPrivacyAgreement());
        a.findViewById(R.id.tv_login).performClick();
        next(a, MainActivity.class);
    }

    @Test
    public void resetPassword() {
        LoginActivity a = launch(false);
        a.findViewById(R.id.tv_forget_password).performClick();
        FindBackPasswordActivity f = Robolectric.buildActivity(FindBackPasswordActivity.class, next(a, FindBackPasswordActivity.class)).setup().get();
        assertEquals("忘记密码", ((TextView) f.findViewById(R.id.tv_public_title)).getText().toString());
        type(f, R.id.et_phone, "13800000001");
        f.findViewById(R.id.tv_get_code).performClick();
        String code = smsCode("13800000001");

        // Choosing 111111 when the issued code is 000000, and 000000 otherwise, guarantees a wrong
        // code whatever the portal sent.
        type(f, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(f, R.id.et_password, "654321");
        f.findViewById(R.id.tv_submit).performClick();
        waitToast("验证码错误");
        // A rejected code keeps the reset screen open.
        assertFalse(f.isFinishing());

        type(f, R.id.et_code, code);
        f.findViewById(R.id.tv_submit).performClick();
        // On success the screen finishes and the portal stores the SHA-256 of the new password,
        // matching Utils.StrSha.
        TestPortal.waitUntil(f::isFinishing);
        assertEquals(Utils.getInstance().StrSha("654321", "SHA-256"), user("13800000001").get("password_sha256").getAsString());
    }

    @Test
    public void activateAccountThenMain() {
        LoginActivity a = launch(true);
        // Logging in as 13800000002 leads to ActivateAccountActivity, and the login screen stays
        // open until activation completes.
        login(a, "13800000002", "123456");
        ActivateAccountActivity act = Robolectric.buildActivity(ActivateAccountActivity.class, next(a, ActivateAccountActivity.class)).setup().get();
        assertFalse(a.isFinishing());
        // An empty password, and then a confirmation that does not match, are each rejected with a
        // synchronous toast.
        act.findViewById(R.id.tvNext).performClick();
        assertEquals(act.getString(R.string.empty_pass), ShadowToast.getTextOfLatestToast());
        type(act, R.id.etPw, "abc123");
        type(act, R.id.etConfirmPw, "abc124");
        act.findViewById(R.id.tvNext).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(act, R.id.etConfirmPw, "abc123");
        act.findViewById(R.id.tvNext).performClick();
        // Matching passwords start MainActivity from the activation screen and finish the login
        // screen. The portal sets need_set_pwd to "0" and stores the new hash.
        next(act, MainActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("0", user("13800000002").get("need_set_pwd").getAsString());
        assertEquals(Utils.getInstance().StrSha("abc123", "SHA-256"), user("13800000002").get("password_sha256").getAsString());
    }

    @Test
    public void chooseOrganisationThenMain() {
        LoginActivity a = launch(true);
        login(a, "13800000003", "123456");
        ChooseOrganizeActivity c = Robolectric.buildActivity(ChooseOrganizeActivity.class, next(a, ChooseOrganizeActivity.class)).setup().get();
        RecyclerView rv = c.findViewById(R.id.recyclerView);
        // No window lays out the list, so each poll measures and lays it out at 480×800 by hand.
        // Rows exist only after the portal's list has loaded and a layout pass has run.
        TestPortal.waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            return rv.getChildCount() == 2;
        });
        assertEquals("乙单位", ((TextView) rv.getChildAt(1).findViewById(R.id.tvOrganizeName)).getText().toString());

        // Tapping the second row selects org-b. The domain is saved in both places and the session
        // uses the portal's token for this user.
        rv.getChildAt(1).performClick();
        next(c, MainActivity.class);
        assertEquals("org-b", SPUserUtils.getInstance().getUserDomain());
        assertEquals("org-b", UserDomainMangaer.domain);
        assertEquals(user("13800000003").get("token").getAsString(), SPUserUtils.getInstance().getUserToken());
    }
}
