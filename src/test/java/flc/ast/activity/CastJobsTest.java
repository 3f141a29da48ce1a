/*
 * Drives the launcher and its casting screens under Robolectric. It checks that a browsed receiver
 * can be connected, and that picked photos, a video and an audio file are pushed to the player. It
 * also checks that each cast is saved to the history and announced by a broadcast. The receivers
 * come from the "lelink.receivers" system property, which setUp sets and tearDown clears. setUp
 * also empties the player's connected receiver and its PUSHED list, so each test starts
 * disconnected with nothing pushed. Helpers tap rows through the adapter's click listener and
 * build each started screen from its intent, idling the main looper so posted work runs before
 * assertions.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import app.model.MediaItem;
import ctwu.xing.xinm.R;
import flc.ast.TestSupport;
import lib.cast.screen.core.CastScreenManager;
import stark.common.basic.utils.SPUtil;

/** Jobs 1-4 and 6: connect a receiver, cast photos, a video and an audio file, the cast history. */
@RunWith(RobolectricTestRunner.class)
public class CastJobsTest {

    /**
     * Bytes written as the content of every picture file these tests create.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * Gson type of the saved cast history, a list of MediaItem, used to read and write it through
     * SPUtil.
     */
    private static final Type HISTORY = new TypeToken<List<MediaItem>>() {}.getType();
    /**
     * Action counted by castBroadcasts; each successful cast here sends one, so two photo casts
     * give 2 and one video cast gives 1.
     */
    private static final String CAST_ACTION = "sample.broadcast.castPlaySuccess";
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = TestSupport.app();
        // Browsing offers two receivers, TV then Box, unless a test clears or replaces this
        // property.
        System.setProperty("lelink.receivers", "TV,Box");
        // The player belongs to a singleton shared by all tests, so its connected receiver is
        // reset by reflection; a receiver left connected by an earlier test would make confirm
        // skip the receiver list.
        Field connected = LelinkPlayer.class.getDeclaredField("connectedInfo");
        connected.setAccessible(true);
        connected.set(CastScreenManager.getInstance().lelinkPlayer, null);
        // Pushes left by earlier tests would make assertPushed and the emptiness checks read stale
        // entries.
        LelinkPlayer.PUSHED.clear();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Keeps the receiver property from reaching tests in other classes run in the same JVM.
        System.clearProperty("lelink.receivers");
    }

    /**
     * Three passes over the connect button. With no receivers the list shows its empty message.
     * With two, tapping the second connects Box and closes the list. Opened again, the two rows
     * show different icons.
     */
    @Test
    public void connectsReceiverFromLauncher() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        System.clearProperty("lelink.receivers"); // no receiver found: the list says so
        home.findViewById(R.id.tvConnect).performClick();
        // Lets the posted fragment transaction commit so the fragment tagged "view" can be found.
        ShadowLooper.idleMainLooper();
        assertTrue(castFragment(home).requireView().findViewById(R.id.tvNoDevice).isShown());
        ((DialogFragment) castFragment(home)).dismiss();

        System.setProperty("lelink.receivers", "TV,Box");
        home.findViewById(R.id.tvConnect).performClick();
        RecyclerView list = receivers(home);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is Box, the second name in the property.
        tap((BaseQuickAdapter<?, ?>) list.getAdapter(), 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Box", CastScreenManager.getInstance().lelinkPlayer.getConnectedInfo().getName());
        // Connecting dismisses the list, so no fragment with the tag is left.
        assertNull(castFragment(home));

        home.findViewById(R.id.tvConnect).performClick();
        list = receivers(home);
        // Row 0, TV, is drawn with aalianjie and row 1, Box, the connected one, with aaylj; rows
        // are told apart by the resource each drawable was created from.
        assertEquals(R.drawable.aalianjie, icon(list, 0));
        assertEquals(R.drawable.aaylj, icon(list, 1));
    }

    /**
     * Picks two photos and connects through the confirm button. It then casts and recasts the
     * second from the result screen, so history holds both in tap order.
     */
    @Test
    public void castsPickedPhotosFromLauncher() throws Exception {
        TestSupport.sharedFile("Pictures/a.png", PNG);
        TestSupport.sharedFile("Pictures/b.png", PNG);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvCastPicture).performClick();
        PictureActivity picture = follow(home, PictureActivity.class);
        // The list fills asynchronously, so the test polls for up to 5 seconds until both files
        // are listed.
        assertTrue(TestSupport.waitFor(() -> picture.mPictureAdapter.getData().size() == 2, 5000));
        // Paths are read back from the adapter because its order, not the file names, decides
        // which row is first.
        String first = picture.mPictureAdapter.getItem(0).getPath();
        String second = picture.mPictureAdapter.getItem(1).getPath();
        tap(picture.mPictureAdapter, 0);
        tap(picture.mPictureAdapter, 1);

        // While disconnected, the first confirm only opens the receiver list; the second, once
        // connected, starts the result screen.
        connectThroughScreen(picture, R.id.ivPictureConfirm);
        picture.findViewById(R.id.ivPictureConfirm).performClick();
        ResultPictureActivity result = follow(picture, ResultPictureActivity.class);
        // Starting the result screen pushes the first picked photo, with type 103.
        assertPushed(103, first);
        // Tapping row 1 of the result list pushes the second photo with the same type.
        tap(result.resultPictureAdapter, 1);
        assertPushed(103, second);

        // Each push added one history entry, first then second, and sent one cast broadcast.
        List<MediaItem> history = SPUtil.getObject(app, HISTORY);
        assertEquals(Arrays.asList(first, second), names(history));
        assertEquals(2, castBroadcasts());
    }

    /**
     * Checks the picker limits. Confirm with nothing checked toasts and starts nothing. Of 25
     * photos at most 24 can be checked at once.
     */
    @Test
    public void photoPickRules() throws Exception {
        for (int i = 0; i < 25; i++) {
            TestSupport.sharedFile("Pictures/p" + i + ".png", PNG);
        }
        // Static flag set before the screen is built; connecting first lets confirm start the
        // result screen instead of the receiver list.
        PictureActivity.hasPermission = true;
        connect();
        PictureActivity picture = Robolectric.buildActivity(PictureActivity.class).setup().get();
        assertTrue(TestSupport.waitFor(() -> picture.mPictureAdapter.getData().size() == 25, 5000));
        picture.findViewById(R.id.ivPictureConfirm).performClick();
        assertToast(R.string.first_chose_pic);
        assertNull(shadowOf(picture).getNextStartedActivity());

        // Taps on all 25 rows check rows 0 to 23; the 25th tap is refused with the tips5 toast, so
        // the limit is 24.
        for (int i = 0; i < 25; i++) {
            tap(picture.mPictureAdapter, i);
        }
        assertToast(R.string.select_picture_tips5);
        assertFalse(picture.mPictureAdapter.getItem(24).isChecked());
        // Unchecking one frees its place for the 25th.
        tap(picture.mPictureAdapter, 0);
        // After row 0 is unchecked only 23 are checked, so row 24 fits as the 24th.
        tap(picture.mPictureAdapter, 24);
        assertTrue(picture.mPictureAdapter.getItem(24).isChecked());
        picture.findViewById(R.id.ivPictureConfirm).performClick();
        follow(picture, ResultPictureActivity.class);
        // The picker fills this static list before starting the result screen; it holds rows 1 to
        // 24.
        List<String> picked = names(ResultPictureActivity.resultPictureLists);
        assertEquals(24, picked.size());
        assertFalse(picked.contains(picture.mPictureAdapter.getItem(0).getPath()));
        assertTrue(picked.contains(picture.mPictureAdapter.getItem(24).getPath()));
    }

    /**
     * Starts with one saved entry, so the cast must append rather than replace. Also checks
     * confirm with no video chosen, and that the launcher grid shows both entries afterwards.
     */
    @Test
    public void castsVideoFromLauncherAndAppendsHistory() throws Exception {
        File clip = TestSupport.video(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"), 2);
        // A prior entry, /old.png, which must still come first after the cast.
        SPUtil.putObject(app, new ArrayList<>(Arrays.asList(new MediaItem("/old.png", "", false, ""))), HISTORY);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvCastVideo).performClick();
        VideoActivity video = follow(home, VideoActivity.class);
        assertTrue(TestSupport.waitFor(() -> video.mAlbumAdapter.getData().size() == 1, 5000));
        // Confirm before any row is checked only toasts.
        video.findViewById(R.id.ivVideoConfirm).performClick();
        assertToast(R.string.tv_please_choose_video);
        tap(video.mAlbumAdapter, 0);

        // Here the video is chosen before connecting, so the confirm after connecting casts at
        // once.
        connectThroughScreen(video, R.id.ivVideoConfirm);
        video.findViewById(R.id.ivVideoConfirm).performClick();
        // The video is pushed with type 102.
        assertPushed(102, clip.getPath());
        assertToast(R.string.cast_success);
        assertEquals(Arrays.asList("/old.png", clip.getPath()), names(SPUtil.getObject(app, HISTORY)));
        assertEquals(1, castBroadcasts());
        // Runs work queued on the main looper so the launcher grid has caught up with the saved
        // history.
        ShadowLooper.idleMainLooper();
        assertEquals(2, historyAdapter(home).getData().size());
    }

    /**
     * Connects while nothing is chosen, showing that the connection step comes before the
     * selection check. Then it casts a WAV with type 101 into an empty history.
     */
    @Test
    public void castsAudioFromLauncher() throws Exception {
        File song = TestSupport.sharedFile("Music/song.wav", wav());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvCastAudio).performClick();
        AudioActivity audio = follow(home, AudioActivity.class);
        assertTrue(TestSupport.waitFor(() -> audio.mAudioAdapter.getData().size() == 1, 5000));

        connectThroughScreen(audio, R.id.ivAudioConfirm);
        audio.findViewById(R.id.ivAudioConfirm).performClick();
        // Once connected, confirm with no row checked shows the choose-audio hint instead of
        // pushing.
        assertToast(R.string.choose_audio_hint);
        tap(audio.mAudioAdapter, 0);
        audio.findViewById(R.id.ivAudioConfirm).performClick();
        assertPushed(101, song.getPath());
        assertToast(R.string.cast_success);
        assertEquals(Arrays.asList(song.getPath()), names(SPUtil.getObject(app, HISTORY)));
        assertEquals(1, castBroadcasts());
    }

    /**
     * Row 0 opens the photo viewer and row 1 the video player, each given the entry's path in a
     * static field. The clear dialog then empties both the grid and the saved list.
     */
    @Test
    public void historyOnLauncherOpensEntriesAndClears() throws Exception {
        // The launcher tells a photo from a video by decoding it: a video must not decode as a bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File photo = TestSupport.sharedFile("Pictures/h.png", PNG);
        File clip = TestSupport.video(new File(Environment.getExternalStorageDirectory(), "Movies/h.mp4"), 1);
        SPUtil.putObject(app, new ArrayList<>(Arrays.asList(new MediaItem(photo.getPath(), "", false, ""),
                new MediaItem(clip.getPath(), "00:01", false, ""))), HISTORY);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BaseQuickAdapter<MediaItem, ?> history = historyAdapter(home);
        assertEquals(2, history.getData().size());

        tap(history, 0);
        follow(home, PhotoActivity.class);
        assertEquals(photo.getPath(), PhotoActivity.photoUrl);
        tap(history, 1);
        follow(home, VideoPlayActivity.class);
        assertEquals(clip.getPath(), VideoPlayActivity.videoPlayUrl);

        home.findViewById(R.id.tvClear).performClick();
        // The clear dialog is a plain Dialog, found through Robolectric's record of the latest one
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivClearConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, history.getData().size());
        // The saved value is an empty list, not null.
        assertTrue(((List<?>) SPUtil.getObject(app, HISTORY)).isEmpty());
    }

    /**
     * Connects to the first browsed receiver without the UI; with the setUp property that is TV.
     */
    private void connect() {
        CastScreenManager manager = CastScreenManager.getInstance();
        manager.connect(manager.browse().get(0));
    }

    /** Confirm while disconnected opens the receiver list and pushes nothing; its first row connects. */
    private void connectThroughScreen(FragmentActivity screen, int confirmId) {
        // While disconnected, confirm shows the receiver fragment instead of pushing or starting a
        // screen.
        screen.findViewById(confirmId).performClick();
        RecyclerView list = receivers(screen);
        assertTrue(LelinkPlayer.PUSHED.isEmpty());
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap((BaseQuickAdapter<?, ?>) list.getAdapter(), 0);
        assertTrue(CastScreenManager.getInstance().isConnected());
    }

    /**
     * The receiver list is a fragment added with the tag "view"; this returns null once it is
     * dismissed.
     */
    private static Fragment castFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("view");
    }

    private static RecyclerView receivers(FragmentActivity activity) {
        // Idles first so a just-requested fragment transaction has committed; fails if the list is
        // not showing.
        ShadowLooper.idleMainLooper();
        Fragment fragment = castFragment(activity);
        assertNotNull(fragment);
        return fragment.requireView().findViewById(R.id.rvDevice);
    }

    private static int icon(RecyclerView list, int position) {
        // Works only for rows already laid out, since findViewHolderForAdapterPosition returns
        // null for others.
        ImageView icon = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv);
        // Compares resource ids because Robolectric records which resource each drawable was
        // created from.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<MediaItem, ?> historyAdapter(HomeActivity home) {
        // Unchecked cast: the history grid's adapter holds MediaItem rows.
        return (BaseQuickAdapter<MediaItem, ?>) ((RecyclerView) home.findViewById(R.id.rvHistory)).getAdapter();
    }

    /** A tap on a row, as the list delivers it to the listener the screen set. */
    private void tap(BaseQuickAdapter<?, ?> adapter, int position) {
        // Calls the listener the screen registered instead of clicking a view, so the row need not
        // be laid out; the View passed is a throwaway.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(app), position);
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Idles so a start posted by the click is recorded. getNextStartedActivity removes the
        // intent it returns, so each call consumes one start. The screen is then built with that
        // intent and its extras.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void assertPushed(int type, String path) {
        // Checks only the latest push, so earlier pushes in the same test do not matter.
        LelinkPlayerInfo pushed = LelinkPlayer.PUSHED.get(LelinkPlayer.PUSHED.size() - 1);
        assertEquals(type, pushed.getType());
        assertEquals(path, pushed.getLocalPath());
    }

    private void assertToast(int text) {
        // Toasts are posted, so the looper is idled before the latest one is read.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(text), TestSupport.latestToast());
    }

    private long castBroadcasts() {
        // Counts every broadcast the app has sent in this test with the cast action.
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> CAST_ACTION.equals(i.getAction())).count();
    }

    private static List<String> names(List<MediaItem> items) {
        List<String> names = new ArrayList<>();
        for (MediaItem item : items) {
            // The history stores each path in MediaItem's name field.
            names.add(item.name);
        }
        return names;
    }

    /** One second of silence as 8 kHz 8-bit mono PCM WAV. */
    private static byte[] wav() {
        // 8000 samples at 8000 per second make one second; with 8-bit mono each sample is one
        // byte, so n is also the data size.
        int n = 8000;
        // 44 header bytes plus n data bytes, little-endian as WAV requires.
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is 36 + n, the whole file minus its first 8 bytes. Then come fmt size 16,
        // format 1 for PCM and 1 channel. Rate 8000 and byte rate 8000 = 8000 × 1 channel × 1 byte
        // follow. Last are block align 1, 8 bits per sample, and a data chunk of n bytes.
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) {
            // 0x80 is the midpoint of unsigned 8-bit samples, so the data is silence.
            b.put((byte) 0x80);
        }
        return b.array();
    }
}
