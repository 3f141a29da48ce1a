/*
 * Opens the paint screen from the launcher, draws a red line and checks saving and casting. With
 * storage mounted, the save puts a PNG with the expected pixels into MediaStore under DCIM. With
 * SDK_INT forced to Android 9, it toasts a failure and writes nothing. Casting first opens the
 * receiver list, then pushes a PNG written under the app's myAlbum folder. That PNG is recorded in
 * history and opens from the launcher grid. Before each test, setUp clears the singleton player so
 * the test starts disconnected with one receiver.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

import app.model.MediaItem;
import ctwu.xing.xinm.R;
import flc.ast.TestSupport;
import lib.cast.screen.core.CastScreenManager;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest {

    /**
     * Colour of palette row 2, the row paintRedLine taps; saved pixels are compared with it
     * exactly.
     */
    private static final int RED = Color.parseColor("#FF6565");
    /**
     * Kept so the cast test can resume the launcher after painting.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        // blankj keeps the application of the test before; the app files root comes from it.
        com.blankj.utilcode.util.Utils.init(TestSupport.app());
        LelinkPlayer.PUSHED.clear();
        // The connected receiver lives on a shared singleton; clearing it makes the first cast tap
        // open the receiver list.
        java.lang.reflect.Field connected = LelinkPlayer.class.getDeclaredField("connectedInfo");
        connected.setAccessible(true);
        connected.set(CastScreenManager.getInstance().lelinkPlayer, null);
        // One receiver, TV, so row 0 of the list is it.
        System.setProperty("lelink.receivers", "TV");
    }

    /** Opens the paint screen from the launcher, picks red at size 40 and draws a diagonal. */
    private PaintActivity paintRedLine() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvPaint).performClick();
        // Pauses the launcher as leaving it would, so home.resume() in the cast test returns it
        // from a paused state.
        home.pause();
        PaintActivity paint = Robolectric.buildActivity(PaintActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        RecyclerView colours = paint.findViewById(R.id.rvColor);
        // Row 2 of the colour list is RED.
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((SeekBar) paint.findViewById(R.id.sbSize)).setProgress(40);
        // Down at (20,20) and up at (200,200): a diagonal along y = x.
        stroke(paint.findViewById(R.id.drawView), 20, 20, 200, 200);
        return paint;
    }

    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // Only DOWN and UP are sent, no MOVE; the pixel checks show a line drawn between the two
        // points, and equal points mark a single spot.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void drawsWithColourSizeAndEraserAndSavesPngIntoDcim() throws Exception {
        // The device's MediaProvider takes the wildcard "image/*" the code gives for a .PNG name;
        // Robolectric's fake provider compares it exactly with the extension's type, so the host
        // is told that PNG is "image/*", and that shared storage is mounted.
        MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
        shadowOf(mimeTypes).clearMappings();
        shadowOf(mimeTypes).addExtensionMimeTypeMapping("PNG", "image/*");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PaintActivity paint = paintRedLine();
        View eraser = paint.findViewById(R.id.ivEraser);
        // The eraser is a toggle; selected, it paints the sheet's white.
        eraser.performClick();
        assertTrue(eraser.isSelected());
        // A single spot at (110,110), the middle of the line, erased at size 40.
        stroke(paint.findViewById(R.id.drawView), 110, 110, 110, 110);

        paint.findViewById(R.id.ivSave).performClick();
        // Saving finishes off the main thread; the save_puzzle toast marks it done.
        assertTrue(TestSupport.waitFor(() -> paint.getString(R.string.save_puzzle).equals(TestSupport.latestToast()), 5000));
        String data;
        try (Cursor c = paint.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data", "relative_path", "is_pending", "_display_name"}, null, null, null)) {
            // Exactly one image row was inserted.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // The relative path is DCIM followed by the package name.
            assertEquals("DCIM/ctwu.xing.xinm", c.getString(1));
            // is_pending 0 means the insert was completed and published.
            assertEquals(0, c.getInt(2));
            // The name is digits then _100.PNG; the message shows the actual name if the match
            // fails.
            assertTrue(c.getString(3), c.getString(3).matches("\\d+_100\\.PNG"));
            data = c.getString(0);
        }
        Bitmap saved = BitmapFactory.decodeFile(data);
        assertNotNull(saved);
        // (40,40) and (180,180) lie on the line, away from the spot erased at 110.
        assertEquals(RED, saved.getPixel(40, 40));
        assertEquals(RED, saved.getPixel(180, 180));
        // The eraser cleared the middle of the line down to the white sheet.
        assertEquals(Color.WHITE, saved.getPixel(110, 110));
        // The pen is 40 px wide: 18 px off the line is drawn, 35 px off is not.
        assertEquals(RED, saved.getPixel(160, 135));
        // Distance from y = x is |x − y| / √2: (160,135) gives 25/√2 ≈ 17.7 and (170,120) gives
        // 50/√2 ≈ 35.4, against a half pen width of 20.
        assertEquals(Color.WHITE, saved.getPixel(170, 120));
    }

    @Test
    public void saveWithoutStoragePermissionOnAndroid9ReportsFailure() throws Exception {
        PaintActivity paint = paintRedLine();
        // An Android 9 device on which the storage permission was not granted: nothing is written.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        // The real level is restored in finally, so a failed wait cannot leave Android 9 set for
        // later tests.
        try {
            paint.findViewById(R.id.ivSave).performClick();
            // Waits for any toast; outside the try the test checks that it is the failure text.
            assertTrue(TestSupport.waitFor(() -> TestSupport.latestToast() != null, 5000));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(paint.getString(R.string.video_paint_failure), TestSupport.latestToast());
        // The DCIM folder named after the package was never created.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paint.getPackageName()).exists());
    }

    @Test
    public void castAsksForReceiverUntilConnectedThenPushesPngFromMyAlbum() throws Exception {
        PaintActivity paint = paintRedLine();
        // Disconnected, so this tap only shows the receiver list.
        paint.findViewById(R.id.ivCast).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(LelinkPlayer.PUSHED.isEmpty());
        androidx.fragment.app.DialogFragment list = (androidx.fragment.app.DialogFragment)
                paint.getSupportFragmentManager().findFragmentByTag("view");
        RecyclerView devices = list.getView().findViewById(R.id.rvDevice);
        // Tapping TV's laid-out row runs the list's own listener and connects.
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(CastScreenManager.getInstance().isConnected());

        paint.findViewById(R.id.ivCast).performClick();
        // The second tap, now connected, renders and pushes asynchronously.
        assertTrue(TestSupport.waitFor(() -> !LelinkPlayer.PUSHED.isEmpty(), 5000));
        LelinkPlayerInfo pushed = LelinkPlayer.PUSHED.get(0);
        // The drawing is pushed with 103, the same type the photo casts use.
        assertEquals(103, pushed.getType());
        File file = new File(pushed.getLocalPath());
        // Canonical files make both sides of the comparison resolve to the same form of the path.
        assertEquals(new File(paint.getFilesDir(), "myAlbum").getCanonicalFile(), file.getParentFile().getCanonicalFile());
        assertTrue(file.getName().endsWith(".png"));
        // (110,110) is red here because this drawing was never erased.
        assertEquals(RED, BitmapFactory.decodeFile(file.getPath()).getPixel(110, 110));
        assertEquals(paint.getString(R.string.cast_success), TestSupport.latestToast());
        List<MediaItem> history = SPUtil.getObject(paint, new TypeToken<List<MediaItem>>() {}.getType());
        // The drawing's path is the newest, last history entry.
        assertEquals(file.getPath(), history.get(history.size() - 1).name);

        // Back on the launcher, the grid shows the drawing, and its entry opens the photo viewer.
        home.resume();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = home.get().findViewById(R.id.rvHistory);
        // The new entry is the grid's last row; its click starts the photo viewer and leaves the
        // path in PhotoActivity.photoUrl.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        assertEquals(PhotoActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(file.getPath(), PhotoActivity.photoUrl);
    }
}
