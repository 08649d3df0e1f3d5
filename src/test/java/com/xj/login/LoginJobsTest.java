/*
 * Covers sign-up, phone, email and house-number login, password recovery and third-party phone
 * binding against the test server. SMS codes are read from what the server prints on System.out.
 * Before each test, any kept sign-in is cleared, permissions are granted, and System.out is
 * replaced by a stream that passes every byte to the real console and also copies it into console;
 * After restores the original. printedCode scans that copy for the latest code for a phone,
 * retrying with settle() while the server's reply is pending, and assertShown likewise retries
 * until a toast shows the text. logIn drains intents started earlier, so the screen it returns is
 * the one this login opened.
 */
package com.xj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.CheckBox;

import com.ly.appmanager.AppUserHelp;
import com.galralix.activity.ChatJobsTest;
import com.galralix.fragment.ListenerJobsTest;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.main.SignedInElsewhereJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.Store;

/** Registering with the SMS code the server prints, logging out and in by phone, and recovering the password. */
public class LoginJobsTest extends AppTest {

    /**
     * Holds every byte printed since the test began; its own lock guards writes and reads, as
     * printing may come from other threads.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    /**
     * The real console, kept both for passing output through and for restoring it.
     */
    private PrintStream stdout;

    @Before
    public void watchConsole() {
        // a sign-in kept by an earlier test's screens: these jobs start logged out
        AppUserHelp.getInstance().removeUser();
        // The permissions the login and registration screens ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA);
        stdout = System.out;
        // Auto-flush is on, so each println reaches the copy at once.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Output still goes to the real console first, so it stays visible while tests
                // run.
                stdout.write(b);
                synchronized (console) {
                    console.write(b);
                }
            }
        }, true));
    }

    @After
    public void restoreConsole() {
        // Restoring stops later tests from writing into this test's buffer.
        System.setOut(stdout);
    }

    @Test
    public void newUserRegistersLogsOutAndLogsInAgainByPhone() throws Exception {
        // Opening the main screen logged out starts the no-login screen, whose submit2 leads to
        // registration.
        MainActivity main = open(MainActivity.class);
        Activity noLogin = follow(main);
        tap(noLogin, R.id.submit2);
        Activity register = follow(noLogin);
        type(register, R.id.edt_1, "13700000001");
        ((CheckBox) register.findViewById(R.id.ckbox)).setChecked(true);
        tap(register, R.id.submit);
        Activity code = follow(register);
        type(code, R.id.edt_1, printedCode("13700000001"));
        tap(code, R.id.submit);
        Activity info = follow(code);
        type(info, R.id.edt_1, "secret12");
        type(info, R.id.edt_2, "secret12");
        type(info, R.id.edt_3, "Lily");
        // edt_4 opens a picker dialog; btn_done accepts its preselected value, which the check
        // below expects to be 北京市.
        tap(info, R.id.edt_4);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        type(info, R.id.edt_5, "12345");
        type(info, R.id.edt_7, "lily@example.com");
        tap(info, R.id.edt_8);
        // edt_8 opens a role list; Father is tapped and then confirmed with dialog_ok.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Father");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        tap(info, R.id.submit);
        assertShown("注册并登录成功");
        assertTrue(follow(info) instanceof com.xj.activity.tab4.InfoDetailActivity);
        Map<String, Object> lily = server.store.find("member", "mobile", "13700000001");
        assertEquals("Lily", lily.get("user_name"));
        assertEquals("北京市", lily.get("province"));
        assertEquals("1", lily.get("relation")); // the role chosen, Father
        assertEquals(lily.get("uid"), AppUserHelp.getInstance().getUserInfo().getUid());

        // back on the main screen that opened logged out: Mine loads, a chat message goes, a login elsewhere logs out
        ShadowToast.reset();
        tap(main, R.id.tab5_layout);
        assertFalse(toast(), ShadowToast.showedToast("请先登录"));
        tap(main, R.id.tab1_layout);
        // Opens a chat from the listener row named 听雨 and sends it 你好.
        Activity chat = ChatJobsTest.chat(ListenerJobsTest.tapRow(main, R.id.rv, "听雨"));
        type(chat, R.id.rc_edit_text, "你好");
        tap(chat, R.id.rc_send_toggle);
        // Signing the same uid in from another client logs this device out; the dialog's OK then
        // opens the no-login screen.
        SignedInElsewhereJobsTest.signsInElsewhere(lily.get("uid"));
        assertFalse(AppUserHelp.getInstance().isLogin());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_one).performClick();
        noLogin = follow(main);
        // Signs in as the member with uid 101 and opens a fresh main screen. Its first
        // conversation row must contain 你好 and end with (1).
        ChatJobsTest.signedInAs(server.store, server.store.find("member", "uid", "101"));
        String row = String.valueOf(ChatJobsTest.conversations(open(MainActivity.class)).getAdapter().getItem(0));
        assertTrue(row, row.contains("你好") && row.endsWith("(1)"));

        tap(noLogin, R.id.submit1);
        LoginActivity login = (LoginActivity) follow(noLogin);
        // A wrong password starts no screen, so logIn returns null.
        assertNull(logIn(login, "13700000001", "wrong1"));
        assertShown("密码错误");
        // An unregistered phone is refused with its own message.
        assertNull(logIn(login, "13700000009", "secret12"));
        assertShown("该手机号未注册");
        assertTrue(logIn(login, "13700000001", "secret12") instanceof MainActivity);
        assertEquals("Lily", AppUserHelp.getInstance().getUserInfo().getUser_name());
    }

    @Test
    public void forgottenPasswordIsReplacedByTheOneSetWithTheSmsCode() {
        server.store.newMember(Store.row("mobile", "13700000002", "password", "old12345", "user_name", "Ann"));
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.find);
        Activity select = follow(login);
        // The selection screen offers ways to recover; the phone one is chosen.
        tapText(select.getWindow().getDecorView(), "手机找回");
        Activity byTel = follow(select);
        type(byTel, R.id.edt_1, "13700000002");
        tapText(byTel.getWindow().getDecorView(), "获取验证码");
        // The code is read only after 获取验证码 was tapped, which makes the server print it.
        type(byTel, R.id.edt_2, printedCode("13700000002"));
        tapText(byTel.getWindow().getDecorView(), "下一步");
        Activity newPswd = follow(byTel);
        type(newPswd, R.id.edt_1, "new12345");
        type(newPswd, R.id.edt_2, "new12345");
        tap(newPswd, R.id.submit);
        assertShown("修改成功");

        login = open(LoginActivity.class);
        // After the change, the old password is refused and the new one works.
        assertNull(logIn(login, "13700000002", "old12345"));
        assertShown("密码错误");
        assertTrue(logIn(login, "13700000002", "new12345") instanceof MainActivity);
    }

    @Test
    public void aRememberedPasswordIsStillFilledInAfterVisitingPasswordRecovery() {
        server.store.newMember(Store.row("mobile", "13700000007", "password", "pass1234", "user_name", "Eve"));
        LoginActivity first = open(LoginActivity.class);
        ((CheckBox) first.findViewById(R.id.ckbox)).setChecked(true);
        assertTrue(logIn(first, "13700000007", "pass1234") instanceof MainActivity);
        // Logging out here keeps the remembered password, which the fresh login screen below must
        // fill in.
        AppUserHelp.getInstance().removeUser();

        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        tap(login.get(), R.id.find);
        // This lifecycle round trip imitates coming back from the recovery screen opened by the
        // find tap.
        login.pause().stop().restart().start().resume(); // back from the recovery screen
        assertEquals("pass1234", ((TextView) login.get().findViewById(R.id.edt_2)).getText().toString());
        // Drops the recovery screen's intent so follow afterwards reaches the main screen.
        shadowOf(login.get()).getNextStartedActivity(); // the recovery screen
        tap(login.get(), R.id.submit);
        assertTrue(follow(login.get()) instanceof MainActivity);
    }

    @Test
    public void aRegisteredPhoneAndAWrongCodeAreRefused() {
        server.store.newMember(Store.row("mobile", "13700000003", "password", "pass1234", "user_name", "Bob"));
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.edt_1, "13700000003");
        ((CheckBox) register.findViewById(R.id.ckbox)).setChecked(true);
        tap(register, R.id.submit);
        assertShown("该手机号已注册");
        // A refused phone starts no screen.
        assertNull(shadowOf(register).getNextStartedActivity());

        type(register, R.id.edt_1, "13700000004");
        tap(register, R.id.submit);
        Activity code = follow(register);
        // Chooses a code sure to differ from the printed one: 000000, or 111111 when the printed
        // code happens to be 000000.
        type(code, R.id.edt_1, "000000".equals(printedCode("13700000004")) ? "111111" : "000000");
        tap(code, R.id.submit);
        assertShown("验证码错误或已过期");
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void membersLogInByEmailAndByHouseNumber() {
        Map<String, Object> ann = server.store.newMember(Store.row("mobile", "13700000005", "password", "pass1234",
                "user_name", "Ann", "email", "ann@example.com", "member_id", "100077"));
        LoginActivity login = open(LoginActivity.class);
        // login_type1 switches to the email login screen.
        tap(login, R.id.login_type1);
        Activity byEmail = follow(login);
        type(byEmail, R.id.edt_1, "ann@example.com");
        type(byEmail, R.id.edt_2, "pass1234");
        tap(byEmail, R.id.submit);
        assertTrue(follow(byEmail) instanceof MainActivity);
        assertEquals(ann.get("uid"), AppUserHelp.getInstance().getUserInfo().getUid());

        Activity byNumber = open(LoginActivityByCC.class);
        // 100078 matches no member_id, whereas Ann's is 100077.
        type(byNumber, R.id.edt_1, "100078");
        type(byNumber, R.id.edt_2, "pass1234");
        tap(byNumber, R.id.submit);
        assertShown("该门牌号不存在");
        type(byNumber, R.id.edt_1, "100077");
        type(byNumber, R.id.edt_2, "pass1234");
        tap(byNumber, R.id.submit);
        assertTrue(follow(byNumber) instanceof MainActivity);
    }

    @Test
    public void weChatFindsNoAccountAndTheBindingScreenBindsAPhone() {
        NoLoginActivity noLogin = open(NoLoginActivity.class);
        tap(noLogin, R.id.wxLogin);
        // Tapping the platform login starts no screen in this environment.
        assertNull(shadowOf(noLogin).getNextStartedActivity());

        // the screen NoLoginActivity opens when the server answers 99999 for a platform account it doesn't know
        Activity bind = open(com.xj.mvp.view.activity.TelBingdingActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), com.xj.mvp.view.activity.TelBingdingActivity.class)
                .putExtra("data0", "wx-openid-1").putExtra("data1", "access").putExtra("data2", "2"));
        type(bind, R.id.telEdt, "13700000006");
        tap(bind, R.id.codeBt);
        type(bind, R.id.codeEdt, printedCode("13700000006"));
        tap(bind, R.id.submit);
        assertShown("登录成功");
        Map<String, Object> m = server.store.find("member", "mobile", "13700000006");
        assertEquals(m.get("uid"), AppUserHelp.getInstance().getUserInfo().getUid());
        // Binding stores an acc_third row that links the platform account id to the new member's
        // uid.
        assertEquals(m.get("uid"), server.store.find("acc_third", "username", "wx-openid-1").get("uid"));
    }

    /** Types the phone and password and taps log in; the screen it opens then (the main screen), or null. */
    private static Activity logIn(LoginActivity login, String phone, String password) {
        // Each call removes one queued intent, so the loop ends once the queue is empty.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens that earlier screens opened: not this login's
        }
        type(login, R.id.edt_1, phone);
        type(login, R.id.edt_2, password);
        tap(login, R.id.submit);
        // Peeking decides between success and failure without consuming the intent, which follow
        // then opens; a refused login stays put and gives null.
        return shadowOf(login).peekNextStartedActivity() == null ? null : follow(login);
    }

    /** Fails unless a toast (plain or the app's own centred one) showed the text. */
    public static void assertShown(String text) {
        List<String> shown = new ArrayList<>();
        // At most five rounds of settling, stopping as soon as the text was shown either as a
        // plain toast or by a custom one.
        for (int tries = 0; tries < 5 && !ShadowToast.showedToast(text) && !shown.contains(text); tries++) {
            // the server's answer may still be on its way
            settle();
            shown.clear();
            // Toasts built with their own TextView view are matched by that view's text, which
            // showedToast does not see.
            for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                if (t.getView() instanceof TextView) {
                    shown.add(((TextView) t.getView()).getText().toString());
                }
            }
        }
        // On failure the message lists the last plain toast and every custom toast text.
        assertTrue(toast() + " " + shown, ShadowToast.showedToast(text) || shown.contains(text));
    }

    /** The last SMS code the server printed on the console for the phone. */
    private String printedCode(String phone) {
        String code = null;
        // At most five reads; only the retries settle first.
        for (int tries = 0; code == null && tries < 5; tries++) {
            if (tries > 0) {
                settle();
            }
            String printed;
            synchronized (console) {
                printed = console.toString();
            }
            // Every match is walked and the last one is kept, so a code sent again for the same
            // phone wins.
            Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(printed);
            while (m.find()) {
                code = m.group(1);
            }
        }
        // Five reads without a matching line fail the test here instead of typing a null code.
        if (code == null) {
            throw new AssertionError("no SMS code printed for " + phone);
        }
        return code;
    }
}
