package app.adapter;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.activity.VideoPlayActivity;

/**
 * Passes the item through static fields, which are set first so the next screen reads this
 * item.
 */
public class VideoClickListener implements View.OnClickListener {
    public final SelectMediaEntity entity;

    public VideoClickListener(AlbumVideoAdapter.VideoItemProvider provider, SelectMediaEntity item) {
        entity = item;
    }

    @Override
    public void onClick(View v) {
        VideoPlayActivity.videoPlayUrl=entity.getPath();
        VideoPlayActivity.videoPlayTitle=entity.getMediaName();
        ActivityUtils.startActivity(VideoPlayActivity.class);
    }
}
