/*
 * Runs each launcher video tool on a real clip. The launcher's pick request is answered with the
 * clip's file Uri, the tool screen is built from the intent the launcher then starts, a choice is
 * made, and Save starts an export whose output appears in the public Movies directory. Exports
 * finish off the test thread, so files and toasts are polled with TestSupport.waitFor, and each
 * output is checked through TestSupport.probe for duration, frame size or container. Missing
 * choices and an unreadable input are checked to end in the right toast instead of a file.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import ctwu.xing.xinm.R;
import flc.ast.TestSupport;

/** The launcher's video tools: trim, text, sticker, background and format, each on a real clip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest {

    private File clip;
    private File movies;

    @Before
    public void setUp() throws Exception {
        // blankj's Utils keeps the first test's Application; the files root must be this test's.
        Utils.init(TestSupport.app());
        // The clip is remade under external DCIM for each test and is four seconds long, as the
        // 4000 ms metadata and the trim check assume.
        clip = TestSupport.video(new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4"), 4);
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        // Finished exports land here; awaitMovie polls this directory.
        movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps a tool on the launcher, answers the system picker with the clip and starts the tool's screen. */
    private <T extends Activity> T openTool(int buttonId, File video, Class<T> screen) {
        // A fresh launcher on each call lets one test open several tools in turn.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(buttonId).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picker's answer reaches the launcher as RESULT_OK with the file Uri as data, after
        // which the launcher must start the tool screen.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The player reports the clip's size, as a prepared VideoView would. */
    private static void prepare(VideoView view) {
        // The shadow VideoView only keeps its listener, so it is called here with a MediaPlayer
        // subclass reporting 320x240, 4000 ms and position 0.
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 320;
            }

            @Override
            public int getVideoHeight() {
                return 240;
            }

            @Override
            public int getDuration() {
                return 4000;
            }

            @Override
            public int getCurrentPosition() {
                return 0;
            }
        });
    }

    private File awaitMovie() throws Exception {
        // listFiles is null until the directory exists, hence the null check; waits up to 60 s and
        // then takes the first file listed.
        assertTrue(TestSupport.waitFor(() -> movies.listFiles() != null && movies.listFiles().length > 0, 60000));
        return movies.listFiles()[0];
    }

    private static void touch(View view, int action, float x) {
        // Down time and event time are both now and y is the view's vertical middle, so only x and
        // the action vary.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void trimsTheRangeChosenOnTheTrack() throws Exception {
        VideoClipsActivity activity = openTool(R.id.ivClips, clip, VideoClipsActivity.class);
        View track = activity.findViewById(R.id.trackView);
        // Handles are 16 dp wide in pixels and inner is the track between them. At width 1000 px
        // and density 2, handle is 32 and inner 936; the drag starts at 984, the right handle's
        // centre, and ends at 32 + 468 + 16 = 516, so the range covers half of the 4 s clip.
        float handle = 16 * activity.getResources().getDisplayMetrics().density;
        float inner = track.getWidth() - 2 * handle;
        // Drag the right handle from the end to the middle: the range becomes 0..2 s.
        touch(track, MotionEvent.ACTION_DOWN, track.getWidth() - handle / 2);
        touch(track, MotionEvent.ACTION_MOVE, handle + inner / 2 + handle / 2);
        touch(track, MotionEvent.ACTION_UP, handle + inner / 2 + handle / 2);
        activity.findViewById(R.id.ivSave).performClick();

        File out = awaitMovie();
        // The success toast is awaited on its own, since the file can appear before it.
        assertTrue(TestSupport.waitFor(() -> activity.getString(R.string.save_success_album).equals(TestSupport.latestToast()), 10000));
        // The probe output doubles as the failure message, showing what was actually written.
        assertTrue(TestSupport.probe(out), TestSupport.probe(out).contains("Duration: 00:00:02"));
    }

    @Test
    public void addsTextInTheChosenColour() throws Exception {
        VideoAddTextActivity activity = openTool(R.id.ivAddText, clip, VideoAddTextActivity.class);
        prepare(activity.mDataBinding.videoView);
        ((EditText) activity.findViewById(R.id.etVideoText)).setText("你好");
        // Confirms the entered text; with no text this control refuses, as
        // refusesToSaveWithoutAChoice checks.
        activity.findViewById(R.id.ivVideoTextRight).performClick();
        RecyclerView colours = activity.findViewById(R.id.rvColor);
        // Colour picks are single-choice: entry 3 becomes checked and entry 0 is not.
        colours.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(activity.mTextAdapter.getItem(3).checked);
        assertFalse(activity.mTextAdapter.getItem(0).checked);
        activity.findViewById(R.id.ivSave).performClick();

        File out = awaitMovie();
        // Besides Movies, the export keeps a file of the same name under files/appVideo.
        assertTrue(new File(new File(activity.getFilesDir(), "appVideo"), out.getName()).exists());
        // The output frame matches the 320x240 size reported by prepare.
        assertTrue(TestSupport.probe(out), TestSupport.probe(out).contains("320x240"));
    }

    @Test
    public void drawsTheChosenSticker() throws Exception {
        VideoStickerActivity activity = openTool(R.id.ivVideoSticker, clip, VideoStickerActivity.class);
        prepare(activity.mDataBinding.videoView);
        RecyclerView stickers = activity.findViewById(R.id.rvSticker);
        stickers.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.findViewById(R.id.ivSave).performClick();
        File out = awaitMovie();
        assertTrue(new File(new File(activity.getFilesDir(), "appVideo"), out.getName()).exists());
        assertTrue(TestSupport.probe(out), TestSupport.probe(out).contains("320x240"));
    }

    @Test
    public void putsTheVideoOnASquareBackground() throws Exception {
        VideoAddBgActivity activity = openTool(R.id.ivVideoBackground, clip, VideoAddBgActivity.class);
        RecyclerView colours = activity.findViewById(R.id.rvSolidBg);
        // Picking the second solid colour puts the clip on a square 360x360 frame.
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.ivSave).performClick();

        File out = awaitMovie();
        assertTrue(TestSupport.probe(out), TestSupport.probe(out).contains("360x360"));
    }

    @Test
    public void convertsToTheChosenContainer() throws Exception {
        FormatChargeActivity activity = openTool(R.id.ivFormat, clip, FormatChargeActivity.class);
        // Choosing MKV must give a .mkv name and a matroska container in the probe output.
        activity.findViewById(R.id.tvMkv).performClick();
        activity.findViewById(R.id.ivSave).performClick();

        File out = awaitMovie();
        assertTrue(TestSupport.waitFor(() -> activity.getString(R.string.save_Success).equals(TestSupport.latestToast()), 10000));
        assertTrue(out.getName().endsWith(".mkv"));
        assertTrue(TestSupport.probe(out), TestSupport.probe(out).contains("matroska"));
    }

    @Test
    public void refusesToSaveWithoutAChoice() throws Exception {
        // Each tool opens fresh and Save or confirm is pressed with nothing chosen; each answers
        // with its own prompt, the background tool with a literal string.
        VideoClipsActivity clips = openTool(R.id.ivClips, clip, VideoClipsActivity.class);
        clips.findViewById(R.id.ivSave).performClick();
        assertEquals(clips.getString(R.string.video_move_tailor_hint), TestSupport.latestToast());

        VideoAddTextActivity text = openTool(R.id.ivAddText, clip, VideoAddTextActivity.class);
        text.findViewById(R.id.ivVideoTextRight).performClick();
        assertEquals(text.getString(R.string.et_video_text_tips), TestSupport.latestToast());

        VideoStickerActivity sticker = openTool(R.id.ivVideoSticker, clip, VideoStickerActivity.class);
        sticker.findViewById(R.id.ivSave).performClick();
        assertEquals(sticker.getString(R.string.select_sticker_tips), TestSupport.latestToast());

        VideoAddBgActivity bg = openTool(R.id.ivVideoBackground, clip, VideoAddBgActivity.class);
        bg.findViewById(R.id.ivSave).performClick();
        assertEquals("请先选择一种背景", TestSupport.latestToast());

        // No export started: nothing is written under <files>/appVideo.
        assertFalse(TestSupport.waitFor(() -> new File(bg.getFilesDir(), "appVideo").exists(), 1000));
    }

    @Test
    public void reportsAFailedConversion() throws Exception {
        // A shared file named .mp4 holds plain text; Save is pressed with no container chosen and
        // must report format_failure within 30 s.
        File broken = TestSupport.sharedFile("DCIM/broken.mp4", "not a video".getBytes());
        FormatChargeActivity activity = openTool(R.id.ivFormat, broken, FormatChargeActivity.class);
        activity.findViewById(R.id.ivSave).performClick();
        assertTrue(TestSupport.waitFor(() -> activity.getString(R.string.format_failure).equals(TestSupport.latestToast()), 30000));
    }
}
