/*
 * Checks where the import screen files a recorded clip: into the open album, into a named folder
 * it creates, and into the privacy album only after a password has been set and then entered
 * correctly. Each test first fills the static fields the preview would set, and each destination
 * is checked to hold exactly one .mp4 that is byte-for-byte the clip. Blank and duplicate folder
 * names are checked to be refused without creating anything.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import ctwu.xing.xinm.R;
import flc.ast.TestSupport;
import flc.ast.dialog.InputPwdDialog;
import flc.ast.dialog.SetPwdDialog;

@RunWith(RobolectricTestRunner.class)
public class ShootImportActivityTest {

    private File clip;

    /** The import screen as the preview opens it for a recorded clip. */
    @Before
    public void setUp() throws Exception {
        com.blankj.utilcode.util.Utils.init(TestSupport.app());
        clip = TestSupport.video(new File(TestSupport.app().getFilesDir(), "work/clip.mp4"), 1);
        ShootImportActivity.showType = 3;
        ShootImportActivity.sVideoPath = clip.getPath();
        ShootImportActivity.receivePathList = Collections.singletonList(clip.getPath());
    }

    private ShootImportActivity open() {
        return Robolectric.buildActivity(ShootImportActivity.class).setup().get();
    }

    private File dir(String name) {
        return new File(TestSupport.app().getFilesDir(), name);
    }

    /** The one file in dir, checked to hold the clip's bytes. */
    private void assertHoldsClip(File dir) throws Exception {
        // listFiles returns null for a missing directory, so an absent destination fails here with
        // an exception rather than a count mismatch.
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".mp4"));
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(files[0].toPath()));
    }

    /**
     * Opens the create-folder dialog, types the name and confirms; the dialog is left up for the
     * caller to inspect.
     */
    private static void createFolder(ShootImportActivity screen, String name) {
        screen.findViewById(R.id.ivCreateFile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etNewName)).setText(name);
        dialog.findViewById(R.id.ivNewConfirm).performClick();
    }

    @Test
    public void filesTheClipIntoTheOpenAlbumAndIntoANewFolder() throws Exception {
        ShootImportActivity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutOpen).getVisibility());
        // With no folders yet the empty-state image shows; it is hidden once a folder exists.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivNotFile).getVisibility());
        screen.findViewById(R.id.ivOpen).performClick();
        assertEquals(screen.getString(R.string.open_album_success), TestSupport.latestToast());
        assertHoldsClip(dir("appOpenAlbum"));

        // Leading and trailing spaces are dropped, so " Trips " becomes appVideoFile/Trips.
        createFolder(screen, " Trips ");
        assertEquals(screen.getString(R.string.created_successfully), TestSupport.latestToast());
        assertTrue(dir("appVideoFile/Trips").isDirectory());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, screen.findViewById(R.id.ivNotFile).getVisibility());
        RecyclerView folders = screen.findViewById(R.id.rvRecord);
        // The folder list fills on the main looper; after idling it holds the one new folder, and
        // tapping it copies the clip in.
        ShadowLooper.idleMainLooper();
        assertEquals(1, folders.getAdapter().getItemCount());
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(screen.getString(R.string.import_successfully), TestSupport.latestToast());
        assertHoldsClip(dir("appVideoFile/Trips"));
    }

    @Test
    public void refusesAnEmptyOrTakenFolderName() {
        // The folder exists before the screen opens, so it is taken already.
        assertTrue(dir("appVideoFile/Trips").mkdirs());
        ShootImportActivity screen = open();
        // Once a folder exists the create button is hidden; the refusal still stands behind it.
        createFolder(screen, "   ");
        // A name made only of spaces counts as empty, and the dialog stays open.
        assertEquals(screen.getString(R.string.enter_name), TestSupport.latestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        createFolder(screen, "Trips");
        assertEquals(screen.getString(R.string.files_repeating), TestSupport.latestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Neither refusal created anything: appVideoFile still holds only Trips.
        assertEquals(1, dir("appVideoFile").list().length);
    }

    @Test
    public void privacyAlbumTakesTheClipOnlyBehindThePassword() throws Exception {
        ShootImportActivity screen = open();
        screen.findViewById(R.id.ivPrivacy).performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        assertTrue(set instanceof SetPwdDialog);
        ((EditText) set.findViewById(R.id.etPwd)).setText("2468");
        ((EditText) set.findViewById(R.id.etPwdAgain)).setText("2468");
        set.findViewById(R.id.ivPwdConfirm).performClick();
        // With no password stored, the first tap only sets one; nothing is imported yet.
        assertFalse(dir("appPrivacyAlbum").exists());

        screen.findViewById(R.id.ivPrivacy).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof InputPwdDialog);
        ((EditText) input.findViewById(R.id.etPwd)).setText("1357");
        input.findViewById(R.id.ivPwdConfirm).performClick();
        assertEquals(screen.getString(R.string.pwd_wrong), TestSupport.latestToast());
        // A wrong password leaves the privacy album uncreated.
        assertFalse(dir("appPrivacyAlbum").exists());
        ((EditText) input.findViewById(R.id.etPwd)).setText("2468");
        input.findViewById(R.id.ivPwdConfirm).performClick();
        assertEquals(screen.getString(R.string.import_successfully), TestSupport.latestToast());
        assertHoldsClip(dir("appPrivacyAlbum"));
        assertFalse(input.isShowing());
    }
}
