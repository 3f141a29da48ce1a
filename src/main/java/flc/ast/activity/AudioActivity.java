/*
 * Lists the device's audio files, lets the user pick one, and casts it to a connected receiver.
 * Audio loads in the background into mAudioBeanList. A tap stores the chosen path and formatted
 * duration in mSelectPath and mSelectTime, which the confirm button then reads. Confirm casts
 * through pushPlay when a receiver is connected, and otherwise opens the connection dialog
 * fragment. Each cast appends a record to mHistoryList, which initData seeds from preferences; the
 * whole list is then saved back and a broadcast is sent.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;
import flc.ast.fragment.CastScreenFragment;

import lib.cast.screen.core.CastScreenManager;

import app.adapter.AudioListAdapter;
import app.databinding.AudioListBinding;
import app.model.MediaItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

/**
 * 音频投屏页面
 */
public class AudioActivity extends BaseAc<AudioListBinding> {

    public List<AudioBean> mAudioBeanList;
    public AudioListAdapter mAudioAdapter;
    /**
     * Position of the highlighted item; it starts at 0, so the first tap clears item 0's
     * highlight.
     */
    public Integer mSelAudioPos;
    public CastScreenManager mCastScreenManager;
    /**
     * Stays null until the first item tap; while it is null, confirm only shows a hint toast.
     */
    public String mSelectPath;
    public String mSelectTime;
    /**
     * Static flag read in accept; when false, only the no-data text is shown.
     */
    public static boolean hasPermission;

    // 投屏记录
    public List<MediaItem> mHistoryList;

    @Override
    public int onCreate() {
        return R.layout.activity_audio;
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mAudioBeanList = new ArrayList<>();
        mHistoryList = new ArrayList<>();
        mSelAudioPos = 0;
        mCastScreenManager = CastScreenManager.getInstance();

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        });

        mDataBinding.ivAudioConfirm.setOnClickListener(this);

        mDataBinding.rvAudioList.setLayoutManager(new LinearLayoutManager(this));
        mAudioAdapter = new AudioListAdapter();
        mDataBinding.rvAudioList.setAdapter(mAudioAdapter);
        mAudioAdapter.setOnItemClickListener(this);

        mAudioAdapter.addChildClickViewIds(R.id.ivSelector);
        mAudioAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                // loadAudio is called twice, once to test for null and once to emit; when it
                // returns null nothing is emitted and accept does not run.
                if (MediaLoader.loadAudio() != null) {
                    emitter.onNext(MediaLoader.loadAudio());
                }
            }

            @Override
            public void accept(List<AudioBean> list) {
                if (hasPermission){
                    mAudioBeanList.addAll(list);
                    if (mAudioBeanList.size() == 0){
                        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvAudioList.setVisibility(View.GONE);
                    }else {
                        mDataBinding.tvNoData.setVisibility(View.GONE);
                        mDataBinding.rvAudioList.setVisibility(View.VISIBLE);
                    }
                    // The adapter is given mAudioBeanList itself as its data, so later item
                    // lookups read from this list.
                    mAudioAdapter.setNewInstance(mAudioBeanList);
                }else {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvAudioList.setVisibility(View.GONE);
                }
            }
        });

        // 获取已保存的投屏记录，之后在其后追加记录
        List<MediaItem> list = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {
        }.getType());
        // A null or empty saved list leaves the history empty; confirm later appends to it and
        // overwrites the stored value.
        if (list != null && list.size() != 0) {
            mHistoryList.addAll(list);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAudioConfirm://确定
                if (mCastScreenManager.isConnected()) {
                    if (mSelectPath == null) {
                        ToastUtils.showShort(R.string.choose_audio_hint);
                    } else {
                        pushPlay(mSelectPath);
                        ToastUtils.showShort(R.string.cast_success);
                        // 投屏记录
                        mHistoryList.add(new MediaItem(mSelectPath, mSelectTime, false, TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm:ss")));
                        // The whole history is saved on each cast, so the stored value also keeps
                        // the entries loaded from earlier sessions in initData.
                        SPUtil.putObject(mContext, mHistoryList, new TypeToken<List<MediaItem>>() {
                        }.getType());
                        // The extra "castPlaySuccess" set to "1" tells receivers of this action
                        // that a cast was started.
                        Intent intent = new Intent("sample.broadcast.castPlaySuccess");
                        intent.putExtra("castPlaySuccess", "1");
                        sendBroadcast(intent);
                    }
                } else {
                    // With no connection there is no cast and no history record; only the
                    // connection dialog appears.
                    new CastScreenFragment().show(getSupportFragmentManager(), "view");
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The previous highlight is cleared before the new one is set, so only one item is marked
        // selected.
        mAudioAdapter.getItem(mSelAudioPos).setSelected(false);
        mAudioAdapter.getItem(position).setSelected(true);
        mSelAudioPos = position;
        mSelectPath = mAudioAdapter.getItem(position).getPath();
        // The duration in milliseconds is formatted with the minutes:seconds pattern and stored
        // for the history record.
        mSelectTime = TimeUtils.millis2String(mAudioAdapter.getItem(position).getDuration(), "mm:ss");
        mAudioAdapter.notifyDataSetChanged();
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        // 101: audio media
        playerInfo.setType(101);

        // Content-scheme uris are passed as a uri; any other string is treated as a file path.
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            playerInfo.setLocalUri(uri);
        } else {
            playerInfo.setLocalPath(path);
        }
        // Playback is started through the manager's player on the connected receiver.
        mCastScreenManager.lelinkPlayer.startPlayMedia(playerInfo);
    }
}
