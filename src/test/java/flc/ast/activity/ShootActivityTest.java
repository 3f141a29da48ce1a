/*
 * Exercises the camera screen and its preview from the launcher under Robolectric, where no camera
 * records and no video view plays. One test checks the filter list, torch and facing toggles on
 * the CameraView. Another feeds recording start, end and result events straight into the view's
 * engine callback to check the record timer and the hand-off of the clip to the preview. The third
 * gives the shadowed player and metadata reader the clip's probed length to check play, pause,
 * seeking and the move to the import screen. The screens pass paths through static fields, which
 * the tests set and read directly.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.filters.GrayscaleFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ctwu.xing.xinm.R;
import flc.ast.TestSupport;
import stark.common.basic.utils.WorkPathUtil;

@RunWith(RobolectricTestRunner.class)
public class ShootActivityTest {

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(TestSupport.app());
        // Camera, audio and storage are granted on the application's shadow before any screen
        // opens.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Builds the camera screen from the very intent the launcher started, so it receives whatever
     * the launcher puts in it.
     */
    private ShootActivity openShoot() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvShoot).performClick();
        return Robolectric.buildActivity(ShootActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void opensFromLauncherWithFiltersTorchAndCameraSwitch() {
        ShootActivity shoot = openShoot();
        // No toast right after opening: the screen raised no error or refusal while starting.
        assertNull(TestSupport.latestToast());
        CameraView camera = shoot.findViewById(R.id.cameraView);
        shoot.findViewById(R.id.ivTakeFilter).performClick();
        assertEquals(View.VISIBLE, shoot.findViewById(R.id.llFilter).getVisibility());
        // The filter list is laid out only when the main looper runs, so its view holders exist
        // only after this idle.
        ShadowLooper.idleMainLooper();
        RecyclerView filters = shoot.findViewById(R.id.rvFilter);
        assertEquals(8, filters.getAdapter().getItemCount());
        assertTrue(shoot.mFilterAdapter.getItem(0).selected);
        // Tapping entry 1 installs a grayscale filter on the camera and moves the selection there
        // from entry 0.
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(camera.getFilter() instanceof GrayscaleFilter);
        assertTrue(shoot.mFilterAdapter.getItem(1).selected);

        // The torch toggles through two icons: the off icon sets TORCH and shows the on icon,
        // which sets OFF again.
        shoot.findViewById(R.id.ivFlashLampOff).performClick();
        assertEquals(Flash.TORCH, camera.getFlash());
        assertEquals(View.VISIBLE, shoot.findViewById(R.id.ivFlashLampOn).getVisibility());
        shoot.findViewById(R.id.ivFlashLampOn).performClick();
        assertEquals(Flash.OFF, camera.getFlash());

        shoot.findViewById(R.id.ivReversal).performClick();
        assertEquals(Facing.FRONT, camera.getFacing());
        shoot.findViewById(R.id.ivReversal).performClick();
        assertEquals(Facing.BACK, camera.getFacing());
    }

    /**
     * The camera cannot record here, so the test reports for it through CameraView's engine
     * callbacks what a recording does: it starts, ends, and leaves a real clip.
     */
    @Test
    public void recordTimerReachesTenSecondsStopsWithTheRecordingAndClipGoesToPreview() throws Exception {
        ShootActivity shoot = openShoot();
        // The engine's callback sits in a private field of CameraView, reached by reflection so
        // the test can dispatch the events a camera engine would.
        Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
        field.setAccessible(true);
        CameraEngine.Callback engine = (CameraEngine.Callback) field.get(shoot.findViewById(R.id.cameraView));
        TextView time = shoot.findViewById(R.id.tvRecordTime);

        // Animations off, as in the developer settings: else the host runs the record ring's
        // 11 s animation at once and moves its clock past the whole recording.
        android.animation.ValueAnimator.setDurationScale(0);
        // The start event hides the picture control and shows the recording layout once the main
        // looper runs the posted work.
        engine.dispatchOnVideoRecordingStart();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, shoot.findViewById(R.id.rlVideo).getVisibility());
        assertEquals(View.GONE, shoot.findViewById(R.id.ivPicVideo).getVisibility());
        // After 9.5 s of looper time the label reads "9s", and at 10.5 s "10s": it counts whole
        // elapsed seconds.
        ShadowLooper.idleMainLooper(9500, TimeUnit.MILLISECONDS);
        assertEquals("9s", time.getText().toString());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("10s", time.getText().toString());

        // After the end event the label resets to "0s" and stays there through five more seconds,
        // so the timer has stopped.
        engine.dispatchOnVideoRecordingEnd();
        ShadowLooper.idleMainLooper();
        assertEquals("0s", time.getText().toString());
        assertEquals(View.VISIBLE, shoot.findViewById(R.id.ivPicVideo).getVisibility());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("0s", time.getText().toString());

        File clip = TestSupport.video(new File(WorkPathUtil.generateVideoFilePath(null)), 2);
        // VideoResult.Stub's no-argument constructor is not public, so it is opened by reflection
        // to build a result whose file field can be set.
        Constructor<VideoResult.Stub> stubs = VideoResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        VideoResult.Stub result = stubs.newInstance();
        result.file = clip;
        engine.dispatchOnVideoTaken(result);
        ShadowLooper.idleMainLooper();
        // The preview gets the clip through its static sVideoPath, checked here alongside the
        // started component.
        Intent next = shadowOf(shoot).getNextStartedActivity();
        assertEquals(ShootPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(clip.getPath(), ShootPreviewActivity.sVideoPath);
    }

    @Test
    public void previewPlaysPausesSeeksAndSendsTheClipToImport() throws Exception {
        File clip = TestSupport.video(new File(WorkPathUtil.generateVideoFilePath(null)), 3);
        // The host's player and metadata reader learn the clip's real length from ffmpeg.
        Matcher m = Pattern.compile("Duration: 00:00:(\\d\\d)\\.(\\d\\d)").matcher(TestSupport.probe(clip));
        assertTrue(m.find());
        // Seconds and hundredths are joined and scaled to milliseconds: "03.04" gives "0304", then
        // 304, then 3040 ms.
        int length = Integer.parseInt(m.group(1) + m.group(2)) * 10;
        // Every data source of a shadowed MediaPlayer gets this duration with no preparation
        // delay, and the metadata reader answers the same value for the clip's path.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length, 0));
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(length));
        // The preview reads its clip from this static field during setup, so it must be set before
        // the activity is built.
        ShootPreviewActivity.sVideoPath = clip.getPath();
        ShootPreviewActivity preview = Robolectric.buildActivity(ShootPreviewActivity.class).setup().get();
        TextView start = preview.findViewById(R.id.tvStartTime);
        SeekBar bar = preview.findViewById(R.id.sbProgress);
        ImageView play = preview.findViewById(R.id.ivPlay);
        assertEquals("00:03", ((TextView) preview.findViewById(R.id.tvEndTime)).getText().toString());
        // The host's video view only records what it is told; the test reports for it that the
        // clip is prepared and, at the end, that it completed, with a player holding the clip.
        ShadowVideoView video = shadowOf(preview.mDataBinding.videoView);
        assertEquals(clip.getPath(), video.getVideoPath());
        // A shadowed MediaPlayer given the clip's path takes its duration from the provider above,
        // which the prepared listener then sees.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(clip.getPath());
        player.prepare();
        video.getOnPreparedListener().onPrepared(player);
        // The seek bar spans the clip's length in milliseconds.
        assertEquals(length, bar.getMax());

        // Dragging the bar to its end seeks there when the finger lifts.
        float y = bar.getHeight() / 2f;
        // One pixel inside the right padding is the end of the bar's track, so a tap there sets
        // progress near the maximum; more than 2500 of about 3000 is required.
        float x = bar.getWidth() - bar.getPaddingRight() - 1;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(bar.getProgress() > 2500);
        // On release the view seeks to exactly the bar's progress; the "00:0" prefix in the label
        // check holds only below ten seconds.
        assertEquals(bar.getProgress(), preview.mDataBinding.videoView.getCurrentPosition());
        assertEquals("00:0" + bar.getProgress() / 1000, start.getText().toString());

        play.performClick();
        assertTrue(preview.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.aazantin, shadowOf(play.getDrawable()).getCreatedFromResId());
        // The host's view does not move while playing: move it as playback would.
        preview.mDataBinding.videoView.seekTo(1000);
        // 600 ms of looper time lets the preview's progress update copy the 1000 ms position into
        // both the label and the bar.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("00:01", start.getText().toString());
        assertEquals(1000, bar.getProgress());
        play.performClick();
        assertFalse(preview.mDataBinding.videoView.isPlaying());
        assertEquals(R.drawable.aabof, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Playback resumes, then completion is reported: the label jumps to the full length and
        // the icon returns to aabof.
        play.performClick();
        video.getOnCompletionListener().onCompletion(player);
        assertEquals("00:03", start.getText().toString());
        assertEquals(R.drawable.aabof, shadowOf(play.getDrawable()).getCreatedFromResId());

        preview.findViewById(R.id.ivImport).performClick();
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(ShootImportActivity.class.getName(), next.getComponent().getClassName());
        // Import passes its show type 3 and the clip both as a one-element list and as sVideoPath,
        // all through static fields.
        assertEquals(3, ShootImportActivity.showType);
        assertEquals(Collections.singletonList(clip.getPath()), ShootImportActivity.receivePathList);
        assertEquals(clip.getPath(), ShootImportActivity.sVideoPath);
    }
}
