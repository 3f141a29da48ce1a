/*
 * Lists the device's videos in a three-column grid and lets the user check items, delete them, or
 * pass their paths on to ShootImportActivity. Media loads off the main thread through RxUtil, and
 * the result is filtered for files that no longer exist in accept. Edit mode is driven by the
 * adapter flags showSelector and showPlayIcon. The selection itself lives in each entity's checked
 * flag, which the item-click, select-all, cancel, delete and import handlers all read or change.
 * Import hands data over through static fields of ShootImportActivity, so those fields must be set
 * before it is started.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import lib.media.select.config.type.MediaType;
import lib.media.select.loader.MediaLoader;

import app.adapter.AlbumVideoAdapter;
import app.databinding.AlbumInputBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 本地视频选择页面
 */
public class AlbumInputActivity extends BaseAc<AlbumInputBinding> {

    /**
     * Values held in mEditMode: CHECK is the browsing state, EDIT is entered with ivLocalEdit and
     * left with ivLocalCancel.
     */
    public static final int MYLIVE_MODE_CHECK = 0;
    public static final int MYLIVE_MODE_EDIT = 1;
    public AlbumVideoAdapter mAlbumAdapter;
    public int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Holds what the next select-all press will do: true means it checks every item, false means
     * it unchecks them.
     */
    public boolean isSelectAll;
    /**
     * Static flag read in accept; when false, a permission toast is shown and the grid is hidden
     * instead of filled.
     */
    public static boolean hasPermission;
    public static int type;



    @Override
    public int onCreate() {
        return R.layout.activity_album_input;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        // Starts true so that the first select-all press checks everything.
        isSelectAll = true;
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        mDataBinding.ivLocalEdit.setOnClickListener(this);
        mDataBinding.ivLocalCancel.setOnClickListener(this);
        mDataBinding.ivLocalSelectAll.setOnClickListener(this);
        mDataBinding.ivLocalDelete.setOnClickListener(this);
        mDataBinding.ivLocalImport.setOnClickListener(this);
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext,3));
        mAlbumAdapter = new AlbumVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(mAlbumAdapter);
        // Tapping a cell goes to onItemClickCallback, which flips that entity's checked flag.
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The loader runs in the background step, and its list is delivered to accept.
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaType.VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (hasPermission){
                    // Drop every entry whose file no longer exists. The index steps back after a
                    // removal so the element that shifts into slot i is still tested.
                    for (int i = 0;i < list.size();i++){
                        if (!FileUtils.isFileExists(list.get(i).getPath())){
                            list.remove(i);
                            i--;
                        }
                    }
                    // The empty check runs after filtering, so a list whose files are all gone
                    // shows the no-data text. For example, 3 entries with 2 missing files leave 1,
                    // and the grid is shown.
                    if (list.size() == 0){
                        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvVideoList.setVisibility(View.GONE);
                    }else {
                        mDataBinding.tvNoData.setVisibility(View.GONE);
                        mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
                    }
                    mAlbumAdapter.setList(list);
                }else {
                    ToastUtils.showShort(R.string.permission_failure);
                    mDataBinding.rvVideoList.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The toggle works in either mode; checked flags stay set until cancel or select-all
        // clears them.
        mAlbumAdapter.getItem(position).setChecked(!mAlbumAdapter.getItem(position).isChecked());
        // 只刷新选中的item
        mAlbumAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ivLocalEdit:
                mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                mDataBinding.ivLocalEdit.setVisibility(View.GONE);
                mDataBinding.ivLocalCancel.setVisibility(View.VISIBLE);
                mEditMode = MYLIVE_MODE_EDIT;
                // showSelector 1 shows the check markers and showPlayIcon 0 hides the play icons;
                // each notify redraws every cell with the current flags.
                mAlbumAdapter.showSelector = 1;
                mAlbumAdapter.notifyDataSetChanged();
                mAlbumAdapter.showPlayIcon = 0;
                mAlbumAdapter.notifyDataSetChanged();
                break;
            case R.id.ivLocalCancel:
                mDataBinding.llEditBar.setVisibility(View.GONE);
                mDataBinding.ivLocalEdit.setVisibility(View.VISIBLE);
                mDataBinding.ivLocalCancel.setVisibility(View.GONE);
                mEditMode = MYLIVE_MODE_CHECK;
                mAlbumAdapter.showSelector = 0;
                mAlbumAdapter.notifyDataSetChanged();
                mAlbumAdapter.showPlayIcon = 1;
                mAlbumAdapter.notifyDataSetChanged();
                // Restores the select-all icon and clears every checked flag, so leaving edit mode
                // drops the selection and the next select-all press checks all items again.
                mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                for (SelectMediaEntity entity : mAlbumAdapter.getValidData()) {
                    entity.setChecked(false);
                    isSelectAll = true;
                    mAlbumAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ivLocalSelectAll:
                // The button toggles: the aaqxqx icon shows while all items are checked, and the
                // aaquanxuan icon shows while they are not.
                if (isSelectAll){
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaqxqx);
                    isSelectAll = false;
                    for (SelectMediaEntity entity : mAlbumAdapter.getValidData()) {
                        entity.setChecked(true);
                        isSelectAll = false;
                        mAlbumAdapter.notifyDataSetChanged();
                    }
                }else {
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                    isSelectAll = true;
                    for (SelectMediaEntity entity : mAlbumAdapter.getValidData()) {
                        entity.setChecked(false);
                        isSelectAll = true;
                        mAlbumAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.ivLocalDelete: //删除
                // Each checked item is removed from the media store by its uri and then from the
                // adapter. The index steps back so the item that slides into slot i is not
                // skipped.
                for (int i =0;i<mAlbumAdapter.getValidData().size();i++){
                    if (mAlbumAdapter.getValidData().get(i).isChecked()){
                        File file = new File(mAlbumAdapter.getValidData().get(i).getPath());
                        // The path is turned into a uri for the content resolver, and the delete
                        // is issued before removeAt, while index i still points at this item.
                        Uri contentUri = UriUtils.file2Uri(file);
                        mContext.getContentResolver().delete(contentUri, null, null);
                        mAlbumAdapter.removeAt(i);
                        i--;
                    }
                }
                ToastUtils.showShort(getString(R.string.delete_success));
                break;
            case R.id.ivLocalImport://导入播放页面
                // Paths are collected in list order; if nothing is checked, an empty list is still
                // handed over.
                ArrayList<String> checkedPaths = new ArrayList<>(); // 临时list
                for (SelectMediaEntity entity : mAlbumAdapter.getValidData()) {
                    if (entity.isChecked()){
                        checkedPaths.add(entity.getPath());
                    }
                }
                // The static fields are the hand-off to the next screen and must be assigned
                // before startActivity; showType is set to 3 for this source.
                ShootImportActivity.receivePathList = checkedPaths;
                ShootImportActivity.showType = 3;
                startActivity(ShootImportActivity.class);
                break;
        }
    }
}
