// Stand-in for EpMedia's VideoHandle.EpEditor: runs the ffmpeg that ws.schild jave ships
// (jave-nativebin-*) on a worker thread and reports to an OnEditorListener from that thread.
package VideoHandle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

public class EpEditor {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Draws each EpDraw picture of the video on it and writes outputOption's path. */
    public static void exec(EpVideo video, OutputOption outputOption, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.path));
        StringBuilder filter = new StringBuilder();
        String last = "0:v";
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw draw = video.draws.get(i);
            args.add("-i");
            args.add(draw.picPath);
            int w = Math.max(1, Math.round(draw.w));
            int h = Math.max(1, Math.round(draw.h));
            String angle = String.format(Locale.US, "%f", Math.toRadians(draw.rotate));
            // The turned picture's box grows, so it is placed to keep its centre where it was.
            filter.append(String.format(Locale.US,
                    "[%d:v]scale=%d:%d,format=rgba,rotate=a=%s:c=none:ow=rotw(%s):oh=roth(%s)[p%d];"
                            + "[%s][p%d]overlay=x=%d+(%d-w)/2:y=%d+(%d-h)/2[v%d];",
                    i + 1, w, h, angle, angle, angle, i, last, i, draw.x, w, draw.y, h, i));
            last = "v" + i;
        }
        if (filter.length() > 0) {
            filter.setLength(filter.length() - 1);
            args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[" + last + "]"));
        } else {
            args.addAll(Arrays.asList("-map", "0:v"));
        }
        args.addAll(Arrays.asList("-map", "0:a?", "-c:a", "aac", "-pix_fmt", "yuv420p", outputOption.outPath));
        run(args, 0, outputOption.outPath, listener);
    }

    /** Scales the video to fit w x h and pads it to that size on the "#RRGGBB" colour. */
    public static void insertBgColor(String src, int w, int h, String hexColor, String out, OnEditorListener listener) {
        String color = "0x" + hexColor.replace("#", "");
        String filter = String.format(Locale.US,
                "scale=%d:%d:force_original_aspect_ratio=decrease,scale=trunc(iw/2)*2:trunc(ih/2)*2,"
                        + "pad=%d:%d:(ow-iw)/2:(oh-ih)/2:color=%s", w, h, w, h, color);
        run(Arrays.asList("-i", src, "-vf", filter, "-c:a", "aac", "-pix_fmt", "yuv420p", out), 0, out, listener);
    }

    /** Runs ffmpeg with these arguments (no leading "ffmpeg"); the last one is the output. */
    public static void execCmd(String[] args, long durationMs, OnEditorListener listener) {
        run(Arrays.asList(args), durationMs, args[args.length - 1], listener);
    }

    private static void run(List<String> args, long durationMs, String out, OnEditorListener listener) {
        new Thread(() -> {
            boolean ok = false;
            try {
                File outFile = new File(out);
                File dir = outFile.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                List<String> cmd = new ArrayList<>();
                // This stub starts the ffmpeg executable that jave locates as a separate process,
                // while EpMedia runs ffmpeg through its own native library inside the app.
                cmd.add(new DefaultFFMPEGLocator().getExecutablePath());
                cmd.addAll(Arrays.asList("-y", "-nostdin"));
                cmd.addAll(args);
                Process process = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                readProgress(process.getErrorStream(), durationMs, listener);
                ok = process.waitFor() == 0 && outFile.length() > 0;
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, "EpEditor").start();
    }

    /** ffmpeg ends its progress lines with '\r'; "time=" against the duration gives the fraction. */
    private static void readProgress(InputStream in, long durationMs, OnEditorListener listener) throws IOException {
        long total = durationMs;
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            Matcher m;
            if (total <= 0 && (m = DURATION.matcher(line)).find()) {
                total = millis(m);
            } else if (total > 0 && (m = TIME.matcher(line)).find()) {
                listener.onProgress(Math.min(1f, (float) millis(m) / total));
            }
            line.setLength(0);
        }
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
