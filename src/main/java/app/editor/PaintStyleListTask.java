/*
 * Gson type token that captures List<MediaItem>, so the element type survives erasure when
 * parsing.
 */
package app.editor;

import flc.ast.activity.PaintActivity;

import com.google.gson.reflect.TypeToken;

import app.model.MediaItem;

import java.util.List;

public class PaintStyleListTask extends TypeToken<List<MediaItem>> {
    public PaintStyleListTask(PaintActivity.LoadListener listener) {
    }
}
