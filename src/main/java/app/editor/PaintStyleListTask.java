package app.editor;

import flc.ast.activity.PaintActivity;

import g.h.c.c.a;

import app.model.MediaItem;

import java.util.List;

public class PaintStyleListTask extends a<List<MediaItem>> {
    public PaintStyleListTask(PaintActivity.LoadListener listener) {
    }
}
