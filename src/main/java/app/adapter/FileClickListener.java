package app.adapter;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.activity.VideoPlayActivity;

import app.model.FileBean;

/**
 * Static fields are set before the player starts so it reads this file's path and name.
 */
public class FileClickListener implements View.OnClickListener {
    public final FileBean item;

    public FileClickListener(FileListAdapter.FileItemProvider provider, FileBean item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        VideoPlayActivity.videoPlayUrl=item.path;
        VideoPlayActivity.videoPlayTitle=item.name;
        ActivityUtils.startActivity(VideoPlayActivity.class);
    }
}
