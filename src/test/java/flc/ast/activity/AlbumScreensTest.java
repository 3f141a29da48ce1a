/*
 * Robolectric tests of three video list screens and of VideoInputActivity, which imports device
 * videos into the screen that opened it. The three screens are the open album, the
 * password-guarded privacy album and a named folder under /appVideoFile. Helpers write small files
 * with chosen modification times into the app's internal files directory, reach each screen by
 * tapping HomeActivity and building the activity from the intent it started, and drive menus and
 * rename dialogs through ShadowDialog's latest dialog. Shared check methods run the same steps on
 * all three screens; only the directory, the showType passed to ShootImportActivity and the edit
 * bar id differ.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import app.adapter.FileListAdapter;
import app.album.AlbumConstants;
import ctwu.xing.xinm.R;
import flc.ast.TestSupport;
import stark.common.basic.utils.SPUtil;

/** Jobs 10-13: the open album, the privacy album, the named folders and importing device videos into them. */
@RunWith(RobolectricTestRunner.class)
public class AlbumScreensTest {

    @Before
    public void setUp() {
        // blankj's Utils keeps the first test's Application (and its files dir) in a static.
        Utils.init(TestSupport.app());
        // Granted on the shadow application so the screens may write; the permission test flips
        // VideoInputActivity.hasPermission instead.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // ShootImportActivity's statics outlive each test, so they are reset to null and -1,
        // values none of the checks expect.
        ShootImportActivity.receivePathList = null;
        ShootImportActivity.showType = -1;
    }

    /**
     * Writes the file's own name as its content, so a renamed or copied file can be identified
     * later by reading its bytes. The directory sits under blankj's internal files path and is
     * created if missing; the modification time set here decides the screens' newest-first order.
     */
    private static File albumFile(String dir, String name, long modified) throws Exception {
        File file = new File(PathUtils.getInternalAppFilesPath() + dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        file.setLastModified(modified);
        return file;
    }

    /**
     * Asserts that the latest started activity is cls, then builds it from that same intent so its
     * extras arrive. If nothing was started, getComponent() on the null intent throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static OpenAlbumActivity openAlbum() {
        HomeActivity home = home();
        home.findViewById(R.id.tvOpenAlbum).performClick();
        return next(home, OpenAlbumActivity.class);
    }

    private static PrivacyAlbumActivity privacyAlbum() {
        // The password is stored before the tap, so typing "1234" passes InputPwdDialog's check.
        // The dialog then starts PrivacyAlbumActivity from home as long as its static type is not
        // 1.
        SPUtil.putString(TestSupport.app(), "password", "1234");
        HomeActivity home = home();
        home.findViewById(R.id.tvPrivacyAlbum).performClick();
        // The dialog shown by the tvPrivacyAlbum tap, which holds etPwd and ivPwdConfirm.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPwd)).setText("1234");
        dialog.findViewById(R.id.ivPwdConfirm).performClick();
        return next(home, PrivacyAlbumActivity.class);
    }

    private static FolderVideoActivity folder(String name) {
        // The folder must exist before HomeActivity is built so it appears in rvFolder; the
        // callers expect the named folder at row 0.
        new File(PathUtils.getInternalAppFilesPath() + "/appVideoFile/" + name).mkdirs();
        HomeActivity home = home();
        row(home, R.id.rvFolder, 0).performClick();
        return next(home, FolderVideoActivity.class);
    }

    private static View row(Activity activity, int listId, int position) {
        // Idling lets the list lay out, so the holder lookup below finds the row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(listId);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static FileListAdapter adapter(Activity activity) {
        return (FileListAdapter) ((RecyclerView) activity.findViewById(R.id.rvFileList)).getAdapter();
    }

    /** Opens the more menu of a row and taps one of its entries. */
    private static void more(Activity activity, int position, int entry) {
        // The row's ivMore opens a menu dialog, and the entry id is then looked up in that latest
        // dialog.
        row(activity, R.id.rvFileList, position).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
    }

    /** Types a name into the latest rename dialog, confirms it and returns the toast. */
    private static String confirmName(int editId, int confirmId, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(editId)).setText(name);
        dialog.findViewById(confirmId).performClick();
        // The toast is read after confirming; on a refusal the dialog stays open, so the next call
        // types into the same one.
        return TestSupport.latestToast();
    }

    private static String text(int id) {
        return TestSupport.app().getString(id);
    }

    @Test
    public void openAlbumFromLauncherListsNewestFirst() throws Exception {
        // Written out of name and time order, so only sorting by modification time can give new,
        // mid, old.
        albumFile("/appOpenAlbum", "old.mp4", 1_600_000_000_000L);
        albumFile("/appOpenAlbum", "new.mp4", 1_700_000_000_000L);
        albumFile("/appOpenAlbum", "mid.mp4", 1_650_000_000_000L);
        FileListAdapter adapter = adapter(openAlbum());
        assertEquals(3, adapter.getItemCount());
        assertEquals("new.mp4", adapter.getItem(0).name);
        assertEquals("mid.mp4", adapter.getItem(1).name);
        assertEquals("old.mp4", adapter.getItem(2).name);
    }

    @Test
    public void privacyAlbumOpensBehindPasswordNewestFirst() throws Exception {
        albumFile("/appPrivacyAlbum", "old.mp4", 1_600_000_000_000L);
        albumFile("/appPrivacyAlbum", "new.mp4", 1_700_000_000_000L);
        // A file in the open album checks that the privacy screen lists only its own directory.
        albumFile("/appOpenAlbum", "open.mp4", 1_650_000_000_000L);
        FileListAdapter adapter = adapter(privacyAlbum());
        assertEquals(2, adapter.getItemCount());
        assertEquals("new.mp4", adapter.getItem(0).name);
        assertEquals("old.mp4", adapter.getItem(1).name);
    }

    @Test
    public void folderOpensFromLauncherWithItsTitle() throws Exception {
        albumFile("/appVideoFile/Trip", "old.mp4", 1_600_000_000_000L);
        albumFile("/appVideoFile/Trip", "new.mp4", 1_700_000_000_000L);
        FolderVideoActivity folder = folder("Trip");
        // The folder screen shows the directory name as its title.
        assertEquals("Trip", ((TextView) folder.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(2, adapter(folder).getItemCount());
        assertEquals("new.mp4", adapter(folder).getItem(0).name);
    }

    /** A batch saved within the same three seconds still lists newest first on each screen. */
    @Test
    public void sameSecondBatchListsNewestFirst() throws Exception {
        // Each directory gets 36 files whose times cycle through three values 1 s apart: i % 3 of
        // 0, 1 or 2 subtracts 0, 1000 or 2000 ms. Twelve files therefore share each time, e.g. v4
        // gets 1_699_999_999_000.
        for (String dir : Arrays.asList("/appOpenAlbum", "/appPrivacyAlbum", "/appVideoFile/Trip")) {
            for (int i = 0; i < 36; i++) {
                albumFile(dir, "v" + i + ".mp4", 1_700_000_000_000L - i % 3 * 1000);
            }
        }
        for (Activity screen : Arrays.asList(openAlbum(), privacyAlbum(), folder("Trip"))) {
            FileListAdapter adapter = adapter(screen);
            assertEquals(36, adapter.getItemCount());
            // Dates are compared as yyyy.MM.dd HH:mm:ss strings. Row 0 must show the latest of the
            // three times and row 35 the earliest, 2000 ms earlier; any order among the twelve
            // files of one time passes.
            assertEquals(TimeUtils.millis2String(1_700_000_000_000L, "yyyy.MM.dd HH:mm:ss"), adapter.getItem(0).date);
            assertEquals(TimeUtils.millis2String(1_699_999_998_000L, "yyyy.MM.dd HH:mm:ss"), adapter.getItem(35).date);
        }
    }

    /** Rename refusals (empty, dot, taken) and a rename, on the file list of each screen. */
    @Test
    public void renameRefusesEmptyDottedAndTakenNames() throws Exception {
        // a is newer than b, so a is row 0, the row renamed in checkRename.
        albumFile("/appOpenAlbum", "a.mp4", 1_700_000_000_000L);
        albumFile("/appOpenAlbum", "b.mp4", 1_600_000_000_000L);
        checkRename(openAlbum(), "/appOpenAlbum");
        albumFile("/appPrivacyAlbum", "a.mp4", 1_700_000_000_000L);
        albumFile("/appPrivacyAlbum", "b.mp4", 1_600_000_000_000L);
        checkRename(privacyAlbum(), "/appPrivacyAlbum");
        albumFile("/appVideoFile/Trip", "a.mp4", 1_700_000_000_000L);
        albumFile("/appVideoFile/Trip", "b.mp4", 1_600_000_000_000L);
        checkRename(folder("Trip"), "/appVideoFile/Trip");
    }

    private void checkRename(Activity activity, String dir) throws Exception {
        String root = PathUtils.getInternalAppFilesPath() + dir;
        more(activity, 0, R.id.rlRename);
        // The typed name has no extension and .mp4 is added. So "b" clashes with b.mp4, "c.d" is
        // refused for its dot, and an empty name brings the name prompt as a toast.
        assertEquals(text(R.string.name), confirmName(R.id.etName, R.id.ivRenameConfirm, ""));
        assertEquals(text(R.string.not_legal), confirmName(R.id.etName, R.id.ivRenameConfirm, "c.d"));
        assertEquals(text(R.string.alread_exist), confirmName(R.id.etName, R.id.ivRenameConfirm, "b"));
        // After three refusals the file is untouched and the same rename dialog is still open for
        // the next try.
        assertTrue(new File(root, "a.mp4").exists());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(text(R.string.rename_success), confirmName(R.id.etName, R.id.ivRenameConfirm, "c"));
        assertFalse(new File(root, "a.mp4").exists());
        // The content "a.mp4" proves that c.mp4 is the renamed file and not a new empty one.
        assertEquals("a.mp4", new String(Files.readAllBytes(new File(root, "c.mp4").toPath())));
        assertEquals("c.mp4", adapter(activity).getItem(0).name);
        // The row updates in place: both its name and its full path follow the rename.
        assertEquals(root + "/c.mp4", adapter(activity).getItem(0).path);
    }

    /** The more menu moves that row (to ShootImportActivity with the screen's showType) and deletes it. */
    @Test
    public void moreMenuMovesAndDeletesThatRow() throws Exception {
        albumFile("/appOpenAlbum", "a.mp4", 1_700_000_000_000L);
        albumFile("/appOpenAlbum", "b.mp4", 1_600_000_000_000L);
        // Expected showType per screen: 1 for the open album, 0 for the privacy album and 3 for a
        // folder.
        checkMoreMenu(openAlbum(), "/appOpenAlbum", 1);
        albumFile("/appPrivacyAlbum", "a.mp4", 1_700_000_000_000L);
        albumFile("/appPrivacyAlbum", "b.mp4", 1_600_000_000_000L);
        checkMoreMenu(privacyAlbum(), "/appPrivacyAlbum", 0);
        albumFile("/appVideoFile/Trip", "a.mp4", 1_700_000_000_000L);
        albumFile("/appVideoFile/Trip", "b.mp4", 1_600_000_000_000L);
        checkMoreMenu(folder("Trip"), "/appVideoFile/Trip", 3);
    }

    private void checkMoreMenu(Activity activity, String dir, int showType) {
        String root = PathUtils.getInternalAppFilesPath() + dir;
        // Row 1 is b, the older file; rlPrivacy sends that single path to ShootImportActivity.
        more(activity, 1, R.id.rlPrivacy);
        ShootImportActivity shootImport = next(activity, ShootImportActivity.class);
        assertEquals(Collections.singletonList(root + "/b.mp4"), ShootImportActivity.receivePathList);
        assertEquals(showType, ShootImportActivity.showType);
        // The move screen is closed without moving anything, so b.mp4 is still there for the
        // delete below.
        shootImport.finish();
        more(activity, 1, R.id.rlDelete);
        // The delete entry only asks; the confirm tap in the follow-up dialog removes the file.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDeleteConfirm).performClick();
        assertEquals(text(R.string.delete_success), TestSupport.latestToast());
        assertFalse(new File(root, "b.mp4").exists());
        assertTrue(new File(root, "a.mp4").exists());
        assertEquals(1, adapter(activity).getItemCount());
    }

    /** Multi-select: select all toggles, rows tapped one by one count as all, move and delete act on the selection. */
    @Test
    public void multiSelectTogglesMovesAndDeletes() throws Exception {
        // Times fall from a to c, so each list shows a, b, c in rows 0 to 2.
        for (String dir : Arrays.asList("/appOpenAlbum", "/appPrivacyAlbum", "/appVideoFile/Trip")) {
            albumFile(dir, "a.mp4", 1_700_000_000_000L);
            albumFile(dir, "b.mp4", 1_650_000_000_000L);
            albumFile(dir, "c.mp4", 1_600_000_000_000L);
        }
        checkMultiSelect(openAlbum(), "/appOpenAlbum", 1, R.id.editBar);
        checkMultiSelect(privacyAlbum(), "/appPrivacyAlbum", 0, R.id.editBar);
        checkMultiSelect(folder("Trip"), "/appVideoFile/Trip", 3, R.id.llBottomBar);
    }

    private void checkMultiSelect(Activity activity, String dir, int showType, int barId) {
        String root = PathUtils.getInternalAppFilesPath() + dir;
        FileListAdapter adapter = adapter(activity);
        activity.findViewById(R.id.ivChoice).performClick();
        // ivChoice turns on choice mode and shows the screen's bar: editBar on the albums,
        // llBottomBar on the folder.
        assertEquals(View.VISIBLE, activity.findViewById(barId).getVisibility());
        activity.findViewById(R.id.ivLocalImport).performClick();
        // With nothing selected, import is refused with the no_data_modify toast.
        assertEquals(text(R.string.no_data_modify), TestSupport.latestToast());
        activity.findViewById(R.id.ivLocalSelectAll).performClick();
        assertEquals(3, selected(adapter));
        activity.findViewById(R.id.ivLocalSelectAll).performClick();
        assertEquals(0, selected(adapter));
        for (int i = 0; i < 3; i++) {
            row(activity, R.id.rvFileList, i).performClick();
        }
        // Tapping every row one at a time selects all three, the same state select all produces.
        assertEquals(3, selected(adapter));
        // All rows are selected now, so the next select-all tap clears them.
        activity.findViewById(R.id.ivLocalSelectAll).performClick();
        assertEquals(0, selected(adapter));
        // Rows 0 and 2 are a and c; receivePathList below keeps them in row order.
        row(activity, R.id.rvFileList, 0).performClick();
        row(activity, R.id.rvFileList, 2).performClick();
        activity.findViewById(R.id.ivLocalImport).performClick();
        // Closed at once; receivePathList is static, so it can still be read after finish().
        next(activity, ShootImportActivity.class).finish();
        assertEquals(Arrays.asList(root + "/a.mp4", root + "/c.mp4"), ShootImportActivity.receivePathList);
        assertEquals(showType, ShootImportActivity.showType);
        // Delete acts on the same selection: a and c go, leaving only b on disk and in the list.
        activity.findViewById(R.id.ivLocalDelete).performClick();
        assertEquals(text(R.string.delete_success), TestSupport.latestToast());
        assertArrayEquals(new String[]{"b.mp4"}, new File(root).list());
        assertEquals(1, adapter.getItemCount());
        activity.findViewById(R.id.ivLocalDelete).performClick();
        // The selection went with the deleted rows, so a second delete finds nothing and is
        // refused.
        assertEquals(text(R.string.no_data_modify), TestSupport.latestToast());
        // Back from the move screen, choice mode is off and the header's import button shows again.
        row(activity, R.id.rvFileList, 0).performClick();
        activity.findViewById(R.id.ivLocalImport).performClick();
        next(activity, ShootImportActivity.class).finish();
        // onPause and onResume are called directly, as returning from ShootImportActivity would
        // call them.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        assertEquals(View.GONE, activity.findViewById(barId).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivInputVideo).getVisibility());
    }

    /**
     * Reads the selected flag of every data item rather than the views.
     */
    private static int selected(FileListAdapter adapter) {
        int count = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            count += adapter.getItem(i).selected ? 1 : 0;
        }
        return count;
    }

    /** Folder management: rename refusals, rename (the title and rows follow), delete the folder. */
    @Test
    public void folderRenamesAndDeletes() throws Exception {
        albumFile("/appVideoFile/Trip", "a.mp4", 1_700_000_000_000L);
        albumFile("/appVideoFile/Trip", "b.mp4", 1_600_000_000_000L);
        // Other exists so that renaming Trip to it is refused as taken.
        new File(PathUtils.getInternalAppFilesPath() + "/appVideoFile/Other").mkdirs();
        FolderVideoActivity folder = folder("Trip");
        // ivManage opens a folder menu; its rename entry opens a second dialog with its own edit
        // and confirm ids.
        folder.findViewById(R.id.ivManage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlFolderReName).performClick();
        assertEquals(text(R.string.name), confirmName(R.id.etFolderReName, R.id.ivFolderRenameConfirm, ""));
        assertEquals(text(R.string.not_legal), confirmName(R.id.etFolderReName, R.id.ivFolderRenameConfirm, "x.y"));
        assertEquals(text(R.string.alread_exist), confirmName(R.id.etFolderReName, R.id.ivFolderRenameConfirm, "Other"));
        // The rename moves the whole directory: files follow, Trip is gone, and both
        // FolderVideoActivity's static title and the visible title change.
        assertEquals(text(R.string.rename_success), confirmName(R.id.etFolderReName, R.id.ivFolderRenameConfirm, "Holiday"));
        String videoFiles = PathUtils.getInternalAppFilesPath() + "/appVideoFile";
        assertTrue(new File(videoFiles + "/Holiday/a.mp4").exists());
        assertFalse(new File(videoFiles + "/Trip").exists());
        assertEquals("Holiday", FolderVideoActivity.title);
        assertEquals("Holiday", ((TextView) folder.findViewById(R.id.tvTitle)).getText().toString());
        // At once, the rows act on the renamed folder: move one to the open album, delete the other.
        more(folder, 1, R.id.rlPrivacy);
        // Row 1 is b; ivOpen copies it into the open album, and its bytes "b.mp4" identify the
        // copy. The source stays, since Holiday still holds b.mp4 below.
        next(folder, ShootImportActivity.class).findViewById(R.id.ivOpen).performClick();
        File[] opened = new File(PathUtils.getInternalAppFilesPath() + "/appOpenAlbum").listFiles();
        assertEquals("b.mp4", new String(Files.readAllBytes(opened[0].toPath())));
        // Row 0 is a; deleting it leaves only b.mp4 in the renamed folder.
        more(folder, 0, R.id.rlDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDeleteConfirm).performClick();
        assertArrayEquals(new String[]{"b.mp4"}, new File(videoFiles + "/Holiday").list());

        folder.findViewById(R.id.ivManage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlFolderDelete).performClick();
        // Two taps: rlFolderDelete opens a confirmation, and only ivFolderDeleteConfirm deletes.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivFolderDeleteConfirm).performClick();
        assertEquals(text(R.string.delete_success), TestSupport.latestToast());
        assertFalse(new File(videoFiles + "/Holiday").exists());
        assertTrue(new File(videoFiles + "/Other").exists());
        // Only the shown folder is removed; Other stays, and the screen finishes because its
        // folder is gone.
        assertTrue(folder.isFinishing());
    }

    /** Job 13 from the open album: nothing checked is refused; the checked video is copied into the album. */
    @Test
    public void importCopiesCheckedDeviceVideosIntoOpenAlbum() throws Exception {
        File first = TestSupport.video(new File(Environment.getExternalStorageDirectory(), "Movies/first.mp4"), 1);
        TestSupport.video(new File(Environment.getExternalStorageDirectory(), "Movies/second.mp4"), 1);
        // Dated a minute ahead so first is the newest clip; the test expects it at row 0 of the
        // importer.
        first.setLastModified(System.currentTimeMillis() + 60_000);
        OpenAlbumActivity album = openAlbum();
        album.findViewById(R.id.ivOpenAlbumImport).performClick();
        VideoInputActivity input = next(album, VideoInputActivity.class);
        RecyclerView grid = input.findViewById(R.id.rvVideo);
        assertTrue(TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2, 5000));
        // Import with nothing selected is refused with the choose_move_video toast.
        input.findViewById(R.id.ivImportVideo).performClick();
        assertEquals(text(R.string.choose_move_video), TestSupport.latestToast());
        row(input, R.id.rvVideo, 0).performClick();
        input.findViewById(R.id.ivImportVideo).performClick();
        // The copy runs in the background while the progress dialog shows.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Waits up to 5 s for the background copy to report success; by then the progress dialog
        // is closed and the importer is finishing.
        assertTrue(TestSupport.waitFor(() -> text(R.string.import_successfully).equals(TestSupport.latestToast()), 5000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(input.isFinishing());
        File[] copies = new File(PathUtils.getInternalAppFilesPath() + "/appOpenAlbum").listFiles();
        assertEquals(1, copies.length);
        // Exactly one copy, byte-equal to first, so the checked row and not the other clip was
        // imported.
        assertArrayEquals(Files.readAllBytes(first.toPath()), Files.readAllBytes(copies[0].toPath()));
    }

    /** The privacy album's import lands there; a folder's import lands in the folder, even after an album set the type. */
    @Test
    public void importLandsInPrivacyAlbumOrFolder() throws Exception {
        File video = TestSupport.video(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"), 1);
        String root = PathUtils.getInternalAppFilesPath();
        // The importer opened from the privacy album copies into /appPrivacyAlbum.
        importOne(privacyAlbum(), R.id.ivPrivacyAlbumImport);
        assertEquals(1, new File(root + "/appPrivacyAlbum").list().length);
        // The static type is set as an album screen might leave it; the folder import must still
        // land in Trip.
        VideoInputActivity.type = AlbumConstants.typeVideo;
        importOne(folder("Trip"), R.id.ivFolderVideoImport);
        File[] copies = new File(root + "/appVideoFile/Trip").listFiles();
        assertEquals(1, copies.length);
        // A single copy in Trip with the same bytes as clip.mp4.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(copies[0].toPath()));
    }

    private void importOne(Activity screen, int importId) throws Exception {
        screen.findViewById(importId).performClick();
        VideoInputActivity input = next(screen, VideoInputActivity.class);
        RecyclerView grid = input.findViewById(R.id.rvVideo);
        // One clip is on storage, so the grid waits for exactly one row.
        assertTrue(TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 1, 5000));
        row(input, R.id.rvVideo, 0).performClick();
        input.findViewById(R.id.ivImportVideo).performClick();
        assertTrue(TestSupport.waitFor(() -> text(R.string.import_successfully).equals(TestSupport.latestToast()), 5000));
    }

    @Test
    public void importWithoutPermissionShowsNoVideos() throws Exception {
        TestSupport.video(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"), 1);
        // Both statics are set before the activity is built, so its startup reads them: the toast
        // appears, and the grid and import button stay hidden.
        VideoInputActivity.hasPermission = false;
        VideoInputActivity.type = AlbumConstants.typeVideo;
        VideoInputActivity input = Robolectric.buildActivity(VideoInputActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> text(R.string.permission_no_open).equals(TestSupport.latestToast()), 5000));
        assertEquals(View.GONE, input.findViewById(R.id.rvVideo).getVisibility());
        assertEquals(View.GONE, input.findViewById(R.id.ivImportVideo).getVisibility());
    }
}
