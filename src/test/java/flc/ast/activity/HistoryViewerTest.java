/*
 * Saves one history entry, taps its row on the launcher and builds the screen that tap starts. It
 * checks that a video path reaches the player and starts playing, and that a photo is decoded and
 * drawn. A third test toggles the recommendation switch on the settings screen and reads the
 * stored preference after each tap. Native graphics let the test decode the photo and read real
 * pixels.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.List;

import app.model.MediaItem;
import ctwu.xing.xinm.R;
import flc.ast.TestSupport;
import stark.common.basic.utils.SPUtil;

/** A cast-history entry opens the player or the photo viewer; the settings switch is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryViewerTest {

    @Before
    public void setUp() {
        // blankj's Utils keeps the first test's Application; its preferences must be this test's.
        Utils.init(TestSupport.app());
    }

    /** Saves one history entry, taps it on the launcher and builds the screen it starts. */
    private <T extends android.app.Activity> T openEntry(File file, Class<T> screen) {
        // Replaces the whole history with this one entry, so row 0 is the given file.
        SPUtil.putObject(TestSupport.app(), Collections.singletonList(new MediaItem(file.getPath(), "", false, "")),
                new TypeToken<List<MediaItem>>() {}.getType());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView history = home.findViewById(R.id.rvHistory);
        // A real click on the laid-out row, so the launcher's own row listener runs.
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void playsAVideoEntry() throws Exception {
        File clip = TestSupport.video(new File(Environment.getExternalStorageDirectory(), "Movies/cast.mp4"), 1);
        VideoPlayActivity activity = openEntry(clip, VideoPlayActivity.class);
        // The player's first child is an Android VideoView, whose shadow records the path it was
        // given and its playback state.
        VideoView view = (VideoView) activity.videoPlayer.getChildAt(0);
        assertEquals(clip.getPath(), shadowOf(view).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
        // The title shows the bare file name without its folder.
        assertEquals("cast.mp4", activity.videoPlayer.getTitleTextView().getText().toString());
    }

    @Test
    public void showsAPhotoEntry() throws Exception {
        // A solid red 40 × 30 PNG, so any shown pixel, such as the centre, must be red.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File photo = TestSupport.sharedFile("Pictures/cast.png", png.toByteArray());

        PhotoActivity activity = openEntry(photo, PhotoActivity.class);
        ImageView image = activity.findViewById(R.id.ivPhoto);
        // The image is set asynchronously; the test polls up to 10 seconds for a drawable.
        assertTrue(TestSupport.waitFor(() -> image.getDrawable() != null, 10000));
        // Draws the drawable into a bitmap the size of the view, so the centre pixel is read at
        // the view's own scale.
        Bitmap shown = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.getDrawable().draw(new android.graphics.Canvas(shown));
        assertEquals(Color.RED, shown.getPixel(image.getWidth() / 2, image.getHeight() / 2));
    }

    @Test
    public void savesTheRecommendationSwitchOnEachTap() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvSetting).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        SetUpActivity activity = Robolectric.buildActivity(SetUpActivity.class, started).setup().get();
        // The switch starts on, matching the true default that prefs() uses when nothing is
        // stored.
        assertTrue(activity.findViewById(R.id.ivSwitch).isSelected());

        activity.findViewById(R.id.ivSwitch).performClick();
        assertFalse(activity.findViewById(R.id.ivSwitch).isSelected());
        assertFalse(prefs());
        // A fresh screen built from the same intent reads back the stored off state.
        SetUpActivity again = Robolectric.buildActivity(SetUpActivity.class, started).setup().get();
        assertFalse(again.findViewById(R.id.ivSwitch).isSelected());

        again.findViewById(R.id.ivSwitch).performClick();
        assertTrue(prefs());
    }

    private static boolean prefs() {
        // Reads the key the screen saves; a missing value counts as on.
        return TestSupport.app().getSharedPreferences("stark_more", 0).getBoolean("personal_recommend_opened", true);
    }
}
