/*
 * Lets the user pick device photos and pass them on for casting. Photos are loaded on a background
 * task through MediaLoader, filtered to files that still exist and shown in a three-column grid;
 * the static hasPermission flag decides whether they are shown at all. Each tap toggles a photo's
 * checked state and adds or removes a MediaItem for its path in mCastScreenBeanList. Confirming
 * opens the cast device dialog when no device is connected; otherwise it hands the list to
 * ResultPictureActivity through that activity's static field and starts it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;
import flc.ast.fragment.CastScreenFragment;

import app.adapter.PictureAdapter;
import app.databinding.PictureActivityBinding;
import app.model.MediaItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import lib.cast.screen.core.CastScreenManager;
import lib.media.select.config.type.MediaType;
import lib.media.select.loader.MediaLoader;
import stark.common.basic.utils.RxUtil;

public class PictureActivity extends BaseAc<PictureActivityBinding> {

    /**
     * Read when the loaded photos arrive; when it is false, the empty state is shown even if
     * photos were found.
     */
    public static boolean hasPermission;
    public CastScreenManager mCastScreenManager;
    /**
     * Selected photos in tap order; each MediaItem keeps the photo path in name, which is how
     * deselection finds it.
     */
    public List<MediaItem> mCastScreenBeanList;
    public List<SelectMediaEntity> mSelectMediaEntityList;
    public PictureAdapter mPictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_picture;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mSelectMediaEntityList = new ArrayList<>();
        mCastScreenBeanList = new ArrayList<>();
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK to the caller before leaving.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        mDataBinding.ivPictureConfirm.setOnClickListener(this);
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPictureAdapter = new PictureAdapter();
        mDataBinding.rvPicture.setAdapter(mPictureAdapter);
        mPictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaType.PHOTO));
            }

            @Override
            public void accept(List<SelectMediaEntity> photoEntities) {
                if (hasPermission) {
                    // Drop entries whose files no longer exist
                    for (int i = 0; i < photoEntities.size(); i++) {
                        if (!FileUtils.isFileExists(photoEntities.get(i).getPath())) {
                            photoEntities.remove(i);
                            // Removing shifts the next entry into index i, so i is stepped back to
                            // test that entry too; e.g. with missing files at 2 and 3, both are
                            // removed.
                            i--;
                        }
                    }
                    if (photoEntities.size() == 0) {
                        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvPicture.setVisibility(View.GONE);
                    } else {
                        mDataBinding.tvNoData.setVisibility(View.GONE);
                        mDataBinding.rvPicture.setVisibility(View.VISIBLE);
                        mPictureAdapter.setNewInstance(photoEntities);
                    }
                    // The filtered list is kept and given to the adapter even when it is empty, so
                    // the field and the adapter hold the same list.
                    mSelectMediaEntityList = photoEntities;
                    mPictureAdapter.setList(photoEntities);
                } else {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvPicture.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof PictureAdapter) {
            // The checked flag on the adapter item and the presence of its path in
            // mCastScreenBeanList change together.
            if (mPictureAdapter.getItem(position).isChecked()) {
                mPictureAdapter.getItem(position).setChecked(false);
                for (int i = 0; i < mCastScreenBeanList.size(); i++) {
                    if (mPictureAdapter.getItem(position).getPath().equals(mCastScreenBeanList.get(i).name)) {
                        mCastScreenBeanList.remove(i);
                    }
                }
            } else {
                // A size over 23 blocks the add, so at most 24 photos can be selected; the 25th
                // tap shows a centered toast and leaves the item unchecked.
                if (mCastScreenBeanList.size() > 23) {
                    ToastUtils toast = new ToastUtils();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show(R.string.select_picture_tips5);
                    return;
                }
                mPictureAdapter.getItem(position).setChecked(true);
                mCastScreenBeanList.add(new MediaItem(mPictureAdapter.getItem(position).getPath(), "", false, TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm:ss")));
            }
            mPictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPictureConfirm:
                // An empty selection only shows a hint; the connection is checked only once
                // something is selected.
                if (mCastScreenBeanList.size() == 0) {
                    ToastUtils.showShort(R.string.first_chose_pic);
                } else {
                    if (!mCastScreenManager.isConnected()) {
                        new CastScreenFragment().show(getSupportFragmentManager(), "view");
                    } else {
                        // The list reference itself is assigned, so ResultPictureActivity works on
                        // this activity's selection list.
                        ResultPictureActivity.resultPictureLists = mCastScreenBeanList;
                        startActivity(new Intent(mContext, ResultPictureActivity.class));
                    }
                }
                break;
        }
    }
}
