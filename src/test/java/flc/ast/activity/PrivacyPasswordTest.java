/*
 * Drives the launcher's privacy-album tile end to end under Robolectric. The first tap must offer
 * a set-password dialog, which rejects an empty or mismatched pair and stores the agreed value
 * under the "password" preference. The next tap must offer a password-entry dialog that opens the
 * album only for that stored value. Toasts are read through TestSupport and started activities
 * through the application's shadow.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ctwu.xing.xinm.R;
import flc.ast.TestSupport;
import flc.ast.dialog.InputPwdDialog;
import flc.ast.dialog.SetPwdDialog;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPasswordTest {

    @Before
    public void setUp() {
        // The utility library needs this test's application before any screen or SPUtil call runs.
        com.blankj.utilcode.util.Utils.init(TestSupport.app());
    }

    /**
     * Fills one field of a dialog by view id; the cast assumes the id names an EditText.
     */
    private static void enter(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void launcherSetsThePasswordThenOpensThePrivacyAlbumOnlyWithIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvPrivacyAlbum).performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        assertTrue(set instanceof SetPwdDialog);
        // An empty first field with a filled second one must hit the empty check first.
        enter(set, R.id.etPwd, "");
        enter(set, R.id.etPwdAgain, "1234");
        set.findViewById(R.id.ivPwdConfirm).performClick();
        assertEquals(home.getString(R.string.pwd_empty), TestSupport.latestToast());
        enter(set, R.id.etPwd, "1234");
        enter(set, R.id.etPwdAgain, "1243");
        set.findViewById(R.id.ivPwdConfirm).performClick();
        assertEquals(home.getString(R.string.pwd_not_same), TestSupport.latestToast());
        // No preference is written while the pair disagrees, so the default "" comes back.
        assertEquals("", SPUtil.getString(home, "password", ""));
        // Only the second field changes; the first still holds "1234".
        enter(set, R.id.etPwdAgain, "1234");
        set.findViewById(R.id.ivPwdConfirm).performClick();
        assertEquals(home.getString(R.string.pwd_set_success), TestSupport.latestToast());
        assertEquals("1234", SPUtil.getString(home, "password", ""));
        assertFalse(set.isShowing());

        // With a password now stored, the same tile must show the entry dialog instead.
        home.findViewById(R.id.tvPrivacyAlbum).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof InputPwdDialog);
        enter(input, R.id.etPwd, "4321");
        input.findViewById(R.id.ivPwdConfirm).performClick();
        assertEquals(home.getString(R.string.pwd_wrong), TestSupport.latestToast());
        // A wrong password starts nothing and leaves the dialog up for another try.
        assertNull(shadowOf(TestSupport.app()).getNextStartedActivity());
        assertTrue(input.isShowing());
        enter(input, R.id.etPwd, "1234");
        input.findViewById(R.id.ivPwdConfirm).performClick();
        Intent next = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(PrivacyAlbumActivity.class.getName(), next.getComponent().getClassName());
        // The album screen is built from the captured intent and must stay open after setup.
        assertFalse(Robolectric.buildActivity(PrivacyAlbumActivity.class, next).setup().get().isFinishing());
        assertFalse(input.isShowing());
    }
}
