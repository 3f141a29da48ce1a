package flc.ast;

import android.app.Application;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

/**
 * What the tests give the host: files in the shadow storage, real video clips made by ffmpeg,
 * the text of the latest toast, and waiting for work on other threads.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A file with real bytes in the device's shared storage. */
    public static File sharedFile(String relativePath, byte[] bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** A real video of the given length (a test pattern with a tone), written by ffmpeg. */
    public static File video(File file, int seconds) throws Exception {
        file.getParentFile().mkdirs();
        Process process = new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-y",
                "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=duration=" + seconds,
                "-c:v", "mpeg4", "-c:a", "aac", "-shortest", file.getPath())
                .redirectErrorStream(true).redirectOutput(new File("target/ffmpeg-test.log")).start();
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IllegalStateException("ffmpeg could not make " + file);
        }
        return file;
    }

    /** What ffmpeg reports about a file (its container, streams and duration). */
    public static String probe(File file) throws Exception {
        Process process = new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-i", file.getPath())
                .redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        process.waitFor(60, TimeUnit.SECONDS);
        return out;
    }

    /** The text of the latest toast: blankj's ToastUtils shows its own view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** Runs the main looper until the condition holds or the time runs out. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }
}
