/*
 * Robolectric tests of AlbumInputActivity, the device video picker reached from HomeActivity's
 * tvLocalVideo. setUp writes two real one-second clips under shared Movies with fixed modification
 * times, so the newest-first order of the screen is known in advance. open() taps the launcher,
 * builds the activity from the intent that tap started, and waits for the background load to fill
 * the grid. The tests cover edit mode, select all, sending the checked video to
 * ShootImportActivity, deleting from the device and the refused-permission path.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import app.adapter.AlbumVideoAdapter;
import ctwu.xing.xinm.R;
import flc.ast.TestSupport;

/** Job 14: the device's videos, from the launcher's tvLocalVideo. */
@RunWith(RobolectricTestRunner.class)
public class AlbumInputActivityTest {

    /**
     * newer gets the later modification time, so it is expected at position 0 and older at
     * position 1.
     */
    private File newer;
    private File older;

    @Before
    public void setUp() throws Exception {
        // blankj's Utils keeps the first test's Application in a static.
        Utils.init(TestSupport.app());
        // Granted on the shadow application so the activity's storage read is allowed; the
        // permission test takes the refused path through AlbumInputActivity.hasPermission instead.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        older = TestSupport.video(new File(movies, "older.mp4"), 1);
        newer = TestSupport.video(new File(movies, "newer.mp4"), 1);
        // The two times differ by 100,000,000 seconds, so the sort can never tie them.
        older.setLastModified(1_600_000_000_000L);
        newer.setLastModified(1_700_000_000_000L);
        // The field is static and outlives each test, so it is cleared before any assertion reads
        // it.
        ShootImportActivity.receivePathList = null;
    }

    private AlbumInputActivity open() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvLocalVideo).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        AlbumInputActivity activity = Robolectric.buildActivity(AlbumInputActivity.class, intent).setup().get();
        // The grid fills from background work, so the main looper is pumped for up to 5 s until
        // both clips show.
        assertTrue(TestSupport.waitFor(() -> activity.mAlbumAdapter.getItemCount() == 2, 5000));
        return activity;
    }

    private static void tapCell(AlbumInputActivity activity, int position) {
        // Idling lets the RecyclerView lay out its rows, so findViewHolderForAdapterPosition
        // returns a holder and not null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rvAlbumImport);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Counts the data entries' checked flags rather than the views, so rows that are not laid out
     * still count.
     */
    private static int checked(AlbumVideoAdapter adapter) {
        int count = 0;
        for (SelectMediaEntity entity : adapter.getData()) {
            count += entity.isChecked() ? 1 : 0;
        }
        return count;
    }

    /** Edit mode, select all toggling, and sending the checked video to ShootImportActivity. */
    @Test
    public void sendsCheckedVideosToShootImport() throws Exception {
        AlbumInputActivity activity = open();
        AlbumVideoAdapter adapter = activity.mAlbumAdapter;
        assertEquals(newer.getPath(), adapter.getItem(0).getPath());
        activity.findViewById(R.id.ivLocalEdit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutLocalEdit).getVisibility());
        // Entering edit mode sets the adapter's showSelector to 1.
        assertEquals(1, adapter.showSelector);
        activity.findViewById(R.id.ivLocalSelectAll).performClick();
        assertEquals(2, checked(adapter));
        activity.findViewById(R.id.ivLocalSelectAll).performClick();
        assertEquals(0, checked(adapter));
        // The two select-all taps leave nothing checked, so after this tap only position 1, the
        // older clip, is checked.
        tapCell(activity, 1);
        activity.findViewById(R.id.ivLocalImport).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShootImportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Collections.singletonList(older.getPath()), ShootImportActivity.receivePathList);
        // This screen passes showType 3; the album screens in AlbumScreensTest pass 1 and 0.
        assertEquals(3, ShootImportActivity.showType);
    }

    /** Delete removes the checked video from the device; cancelling edit mode clears the checks. */
    @Test
    public void deletesCheckedVideoFromDevice() throws Exception {
        AlbumInputActivity activity = open();
        activity.findViewById(R.id.ivLocalEdit).performClick();
        // Position 0 is the newer clip, so the delete must remove newer.mp4 from storage and leave
        // older.mp4.
        tapCell(activity, 0);
        activity.findViewById(R.id.ivLocalDelete).performClick();
        assertEquals(TestSupport.app().getString(R.string.delete_success), TestSupport.latestToast());
        assertEquals(1, activity.mAlbumAdapter.getItemCount());
        assertFalse(newer.exists());
        assertTrue(older.exists());
        // Checks the one row left, so the cancel tap below must clear that check as well as hide
        // the edit bar.
        tapCell(activity, 0);
        activity.findViewById(R.id.ivLocalCancel).performClick();
        assertEquals(0, checked(activity.mAlbumAdapter));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutLocalEdit).getVisibility());
    }

    @Test
    public void withoutPermissionShowsNoVideos() throws Exception {
        // Set before the activity is built, so its startup takes the refused path; the toast is
        // awaited because it arrives through the looper.
        AlbumInputActivity.hasPermission = false;
        AlbumInputActivity activity = Robolectric.buildActivity(AlbumInputActivity.class).setup().get();
        String refused = TestSupport.app().getString(R.string.permission_failure);
        assertTrue(TestSupport.waitFor(() -> refused.equals(TestSupport.latestToast()), 5000));
        assertEquals(View.GONE, activity.findViewById(R.id.rvAlbumImport).getVisibility());
    }
}
