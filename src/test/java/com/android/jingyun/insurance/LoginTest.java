/*
 * Covers first launch through login: the consent dialog and its two agreement links, the login
 * screen's own links, the checks made before a code is requested, and signing in with a code typed
 * into the code screen. The consent dialog's cancel is expected to call System.exit(0); a
 * temporary SecurityManager turns that exit into a SecurityException the test can catch, and the
 * finally block puts the previous manager back. A successful login is confirmed through what it
 * stores: token, role, user and the audit flag.
 */
package com.android.jingyun.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.android.jingyun.insurance.bean.UserBean;
import com.android.jingyun.insurance.utils.SPUtil;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 3: consent dialog, agreement texts, login with an SMS code. */
public class LoginTest extends AppTest {

    @Test
    public void consentDialogLinksOpenTheTextsAndCancelEndsTheApp() {
        Activity login = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.dialog_agreement_txt);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links: the first opens the user agreement, the second the privacy text.
        assertEquals(2, links.length);
        links[0].onClick(text);
        AgreementActivity agreement = next(AgreementActivity.class);
        assertEquals("用户协议", ((TextView) view(agreement, R.id.agreement_title_txt)).getText().toString());
        assertEquals(agreement.getString(R.string.insurance_agreement),
                ((TextView) view(agreement, R.id.agreement_txt)).getText().toString());
        links[1].onClick(text);
        assertEquals("隐私协议", ((TextView) view(next(AgreementActivity.class), R.id.agreement_title_txt)).getText().toString());

        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty check lets every other permission pass, including putting the previous
            // manager back.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.dialog_agreement_btn_1).performClick();
            // If the click returns normally, the exit never happened and the test fails.
            throw new AssertionError("cancel did not end the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The app ends by exiting, not by finishing the login screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginScreenLinksOpenTheAgreementAndPrivacyTexts() {
        Activity login = launch();
        click(login, R.id.login_agree_1);
        // The first link passes type 1 to the agreement screen.
        assertEquals(1, next(AgreementActivity.class).getIntent().getIntExtra("type", 0));
        click(login, R.id.login_agree_2);
        AgreementActivity privacy = next(AgreementActivity.class);
        assertEquals(privacy.getString(R.string.privacy), ((TextView) view(privacy, R.id.agreement_txt)).getText().toString());
    }

    @Test
    public void loginRefusesEmptyPhoneAndMissingConsent() {
        Activity login = launch();
        click(login, R.id.login_code_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone_edit, ROLE_3);
        click(login, R.id.login_code_btn);
        assertEquals("请先同意用户政策和隐私协议", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts a screen.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        // the WeChat link only swaps in a second phone field
        click(login, R.id.login_wx_layout);
        click(login, R.id.login_agree_check);
        type(login, R.id.login_wx_phone_edit, ROLE_4);
        click(login, R.id.login_code_btn);
        // ROLE_3 is still in the first field, yet the code screen gets ROLE_4, so the second field
        // is the one read.
        assertEquals(ROLE_4, next(CodeActivity.class).getIntent().getStringExtra("phone"));
    }

    @Test
    public void wrongCodeShowsTheServerMessageAndClearsTheBoxesThenTheRightOneLogsIn() {
        Activity login = launch();
        click(login, R.id.login_agree_check);
        type(login, R.id.login_phone_edit, ROLE_4);
        click(login, R.id.login_code_btn);
        CodeActivity code = next(CodeActivity.class);
        waitFor(() -> server.lastCode(ROLE_4) != null);
        String right = server.lastCode(ROLE_4);
        // The wrong code is chosen to differ from the right one, whatever that is.
        String wrong = right.equals("00000") ? "11111" : "00000";
        typeCode(code, wrong);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) view(code, R.id.code_edit_1)).getText().toString());
        assertEquals("", ((EditText) view(code, R.id.code_edit_5)).getText().toString());

        click(code, R.id.code_send_txt); // no resend while the countdown runs
        assertEquals(right, server.lastCode(ROLE_4));
        typeCode(code, right);
        next(MainActivity.class);
        assertNotEquals("", SPUtil.getData("token", ""));
        // The role stored for this account is 4.
        assertEquals(4, (int) SPUtil.getData("role", 3));
        assertEquals(ROLE_4, ((UserBean) SPUtil.getData("user", new UserBean())).getPhone());
        assertFalse((boolean) SPUtil.getData("onAudit", true));
        assertTrue(code.isFinishing());
        assertTrue(login.isFinishing());
        // Runs the main-looper tasks still queued before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
