/*
 * Lists the device's videos in a three-column grid, lets the user pick one, and casts it to a
 * connected screen. initData loads the videos on a background task and, when results arrive, drops
 * entries whose files are gone before showing the grid or a no-data view. A click on a grid item
 * checks that item and stores it as the single cast candidate. The confirm button casts that
 * candidate through the shared CastScreenManager, or opens a device picker if nothing is
 * connected. Each successful cast is added to a history list saved through SPUtil, and a broadcast
 * is sent.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;
import flc.ast.fragment.CastScreenFragment;

import app.databinding.ActivityVideoBinding;
import app.adapter.AlbumVideoAdapter;
import app.model.MediaItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import lib.cast.screen.core.CastScreenManager;
import lib.media.select.config.type.MediaType;
import lib.media.select.loader.MediaLoader;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class VideoActivity extends BaseAc<ActivityVideoBinding> {

    public List<SelectMediaEntity> mSelectMediaEntityList;
    /**
     * Cast history that is saved as a whole; it is seeded from the saved copy in initData and
     * grows by one entry for each successful cast.
     */
    public List<MediaItem> mHistoryList;
    public AlbumVideoAdapter mAlbumAdapter;
    /**
     * Static, and read only in initView: when it equals 1, the grid adapter is told to show its
     * selection markers.
     */
    public static int type;
    public CastScreenManager mCastScreenManager;

    /**
     * Holds at most one entry: onItemClickCallback adds the first pick and then overwrites index
     * 0, and onClickCallback reads only index 0.
     */
    public List<MediaItem> mCastScreenBeanList;
    public AlbumVideoAdapter mCastAdapter;

    /**
     * Static flag checked when the loaded list arrives; when false, the no-data view is shown
     * whatever the loader returned.
     */
    public static boolean hasPermission;
    /**
     * Grid position of the checked item. It starts at 0, so the first click also unchecks item 0.
     */
    public int mVideoTmpPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mSelectMediaEntityList = new ArrayList<>();
        mCastScreenBeanList = new ArrayList<>();
        mCastScreenManager = CastScreenManager.getInstance();
        mVideoTmpPosition = 0;
        mHistoryList = new ArrayList<>();

        mDataBinding.ivVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every back press reports RESULT_OK to the caller before the screen closes.
                setResult(Activity.RESULT_OK);
                onBackPressed();
            }
        });
        mDataBinding.ivVideoConfirm.setOnClickListener(this);

        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
        mAlbumAdapter.showPlayIcon = 0;
        mAlbumAdapter.notifyDataSetChanged();
        if (type == 1) {
            mAlbumAdapter.showSelector = 1;
            mAlbumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivVideoConfirm) {
            // Nothing has been picked yet, so the user gets a toast and no cast is attempted.
            if (mCastScreenBeanList.size() == 0) {
                ToastUtils.showShort(R.string.tv_please_choose_video);
            } else {
                // Casting needs a live connection. Without one, the CastScreenFragment dialog is
                // shown instead, and neither history nor broadcast is touched.
                if (mCastScreenManager.isConnected()) {
                    pushPlay(mCastScreenBeanList.get(0).name);
                    ToastUtils.showShort(R.string.cast_success);

                    // The new entry is appended and the whole list is saved again, so entries read
                    // back in initData are kept alongside it.
                    mHistoryList.add(new MediaItem(mCastScreenBeanList.get(0).name, mCastScreenBeanList.get(0).path, false,
                            TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm:ss")));
                    SPUtil.putObject(mContext, mHistoryList, new TypeToken<List<MediaItem>>() {
                    }.getType());

                    // Tell listeners that casting has started
                    Intent intent = new Intent("sample.broadcast.castPlaySuccess");
                    intent.putExtra("castPlaySuccess", "1");
                    sendBroadcast(intent);
                } else {
                    new CastScreenFragment().show(getSupportFragmentManager(), "view");
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof AlbumVideoAdapter) {


            // Keeps the selection single. For example, after a click on 2 and then on 5, item 2 is
            // unchecked and item 5 checked, and mVideoTmpPosition becomes 5.
            mAlbumAdapter.getItem(mVideoTmpPosition).setChecked(false);
            mAlbumAdapter.getItem(position).setChecked(true);
            mVideoTmpPosition = position;
            mAlbumAdapter.notifyDataSetChanged();
            // The candidate carries the clicked item's path, its duration formatted as mm:ss
            // (90000 ms gives "01:30"), and the click time.
            if (mCastScreenBeanList.size() == 0) {
                mCastScreenBeanList.add(new MediaItem(mAlbumAdapter.getItem(position).getPath(),
                        TimeUtils.millis2String(mAlbumAdapter.getItem(position).getDuration(), "mm:ss"), false,
                        TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
            } else {
                mCastScreenBeanList.set(0, new MediaItem(mAlbumAdapter.getItem(position).getPath(),
                        TimeUtils.millis2String(mAlbumAdapter.getItem(position).getDuration(), "mm:ss"), false,
                        TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
            }
        }
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The media scan runs in doBackground; its list is handed to accept once it has
                // been emitted.
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaType.VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (hasPermission) {
                    // Removing at i shifts the next entry down into slot i, so i is decremented to
                    // check that slot again. For example, with two missing files at 0 and 1, both
                    // are removed and the loop then checks the file that was at 2.
                    for (int i = 0; i < selectMediaEntities.size(); i++) {
                        // Only entries whose path still exists are kept.
                        if (!FileUtils.isFileExists(selectMediaEntities.get(i).getPath())) {
                            selectMediaEntities.remove(i);
                            i--;
                        }
                    }
                    // An empty list after filtering swaps the grid for the no-data view.
                    if (selectMediaEntities.size() == 0) {
                        mDataBinding.videoNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvVideoList.setVisibility(View.GONE);
                    } else {
                        mDataBinding.videoNoData.setVisibility(View.GONE);
                        mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
                    }
                    mSelectMediaEntityList = selectMediaEntities;
                    mAlbumAdapter.setList(selectMediaEntities);
                } else {
                    mDataBinding.videoNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvVideoList.setVisibility(View.GONE);
                }
            }
        });

        // Saved history may be absent or empty; only a non-empty list is merged into mHistoryList.
        List<MediaItem> castHistoryList = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {
        }.getType());
        if (castHistoryList != null && castHistoryList.size() != 0) {
            mHistoryList.addAll(castHistoryList);
        }
    }

    private void pushPlay(String videoPath) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(102);
        Uri uri = Uri.parse(videoPath);

        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);

        } else {
            lelinkPlayerInfo.setLocalPath(videoPath);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(lelinkPlayerInfo);
    }

}
