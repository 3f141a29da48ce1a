/*
 * Shows a horizontal strip of pictures from the static resultPictureLists and displays the
 * selected one large with Glide. The picture is cast through CastScreenManager's lelinkPlayer.
 * Each cast is appended to a history list stored with SPUtil, followed by a
 * "sample.broadcast.castPlaySuccess" broadcast. The caller must fill resultPictureLists before
 * starting this screen: initView marks item 0 selected and casts it, and initData shows and
 * records it. tmpPosition tracks the selected index so that a tap can clear the old flag before
 * setting the new one.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.adapter.ResultPictureAdapter;
import app.databinding.ResultPictureBinding;
import app.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

import lib.cast.screen.core.CastScreenManager;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class ResultPictureActivity extends BaseAc<ResultPictureBinding> {
    public ResultPictureAdapter resultPictureAdapter;
    /**
     * Static and read directly by initView; it must hold at least one item, or get(0) throws.
     */
    public static List<MediaItem> resultPictureLists;
    /**
     * Cast history: loaded from SPUtil in initData, extended on each cast, and written back in
     * full every time.
     */
    public List<MediaItem> mCastScreenBeanList;
    public int tmpPosition;

    public CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_result_picture;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mCastScreenBeanList = new ArrayList<>();
        tmpPosition = 0;
        // The selected flag set here is what the adapter shows as the current item.
        resultPictureLists.get(tmpPosition).selected = true;
        mCastScreenManager = CastScreenManager.getInstance();
        pushPlay(resultPictureLists.get(tmpPosition).name);

        mDataBinding.rvPicture.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        resultPictureAdapter = new ResultPictureAdapter();
        mDataBinding.rvPicture.setAdapter(resultPictureAdapter);
        resultPictureAdapter.setOnItemClickListener(this);
        resultPictureAdapter.setNewInstance(resultPictureLists);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // Uses resultPictureAdapter, so initView must already have run. Item 0 is the same picture
        // that initView cast.
        Glide.with(mDataBinding.ivPicture.getContext()).load(resultPictureAdapter.getItem(0).name).into(mDataBinding.ivPicture);
        List<MediaItem> mediaItems = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {}.getType());
        // A missing (null) or empty stored list leaves the history empty before the new entry is
        // added.
        if (mediaItems != null && mediaItems.size() != 0) {
            mCastScreenBeanList.addAll(mediaItems);
        }
        // Each entry holds the picture path, an empty string, false and the current time formatted
        // as yyyy-MM-dd HH:mm:ss.
        mCastScreenBeanList.add(new MediaItem(resultPictureLists.get(tmpPosition).name, "", false, TimeUtils.millis2String(TimeUtils.getNowMills(),"yyyy-MM-dd HH:mm:ss")));
        SPUtil.putObject(mContext, mCastScreenBeanList, new TypeToken<List<MediaItem>>() {}.getType());
        Intent intent = new Intent("sample.broadcast.castPlaySuccess");
        intent.putExtra("castPlaySuccess", "1");
        sendBroadcast(intent);
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setType(103);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            playerInfo.setLocalUri(uri);
        } else {
            playerInfo.setLocalPath(path);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(playerInfo);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof ResultPictureAdapter) {
            // Moves the selected flag from the old index to the tapped one and redraws the whole
            // strip. Tapping the current picture again still casts it and adds another history
            // entry.
            resultPictureAdapter.getItem(tmpPosition).selected = false;
            resultPictureAdapter.getItem(position).selected = true;
            tmpPosition = position;
            resultPictureAdapter.notifyDataSetChanged();
            Glide.with(mDataBinding.ivPicture.getContext()).load(resultPictureAdapter.getItem(position).name).into(mDataBinding.ivPicture);

            pushPlay(resultPictureAdapter.getItem(tmpPosition).name);
            mCastScreenBeanList.add(new MediaItem(resultPictureAdapter.getItem(tmpPosition).name, "", false,TimeUtils.millis2String(TimeUtils.getNowMills(),"yyyy-MM-dd HH:mm:ss")));
            SPUtil.putObject(mContext, mCastScreenBeanList, new TypeToken<List<MediaItem>>() {}.getType());
            Intent intent = new Intent("sample.broadcast.castPlaySuccess");
            intent.putExtra("castPlaySuccess", "1");
            sendBroadcast(intent);
        }
    }
}
