/*
 * Loads the device's videos in the background and keeps only those whose file still exists. It
 * shows them in a grid where each tap flips an entry's checked flag. The import button copies
 * every checked file to a freshly generated .mp4 path, then shows a toast and leaves the screen.
 * The statics type, fileName, albumType and hasPermission are read while the screen is built or
 * the list arrives, so they steer that run. When hasPermission is false, a toast is shown and both
 * the grid and the import button are hidden.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.adapter.AlbumVideoAdapter;
import app.album.AlbumConstants;
import app.databinding.ActivityVideoInputBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import lib.media.select.config.type.MediaType;
import lib.media.select.loader.MediaLoader;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists device videos in a three-column grid. Every checked entry is copied to
 * a new .mp4 path, in a folder chosen by the static type.
 */
public class VideoInputActivity extends BaseAc<ActivityVideoInputBinding> {

    /**
     * Holds the empty list from initView until loading finishes, then the filtered list; the
     * import handler scans it for checked entries, so an import pressed before loading finds none.
     */
    public List<SelectMediaEntity> mSelectMediaEntityList;
    public AlbumVideoAdapter mVideoAdapter;

    /**
     * Subfolder under /appVideoFile, used only when type matches neither album constant.
     */
    public static String fileName;

    /**
     * Chooses the copy target: typeVideo goes to /appOpenAlbum, typeAudio to /appPrivacyAlbum, and
     * any other value to /appVideoFile/ plus fileName.
     */
    public static int type;

    /**
     * Copied into the adapter's showPlayIcon in initView.
     */
    public static int albumType;

    /**
     * Read when the media list arrives; false skips the listing entirely and hides the grid and
     * import button.
     */
    public static boolean hasPermission;

    @Override
    public int onCreate() {
        return R.layout.activity_video_input;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mSelectMediaEntityList = new ArrayList<>();
        mDataBinding.ivVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon reports RESULT_OK, whereas the import path leaves through
                // onBackPressed without calling setResult.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        // Clicks on ivImportVideo are handled in onClickCallback below.
        mDataBinding.ivImportVideo.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mVideoAdapter = new AlbumVideoAdapter();
        mDataBinding.rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);
        mVideoAdapter.showSelector = 1;
        mVideoAdapter.notifyDataSetChanged();
        mVideoAdapter.showPlayIcon = albumType;
        mVideoAdapter.notifyDataSetChanged();

    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The loader runs off the main thread; accept then receives the full list before
                // any existence filtering.
                emitter.onNext(MediaLoader.loadMedia(mContext, MediaType.VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (hasPermission) {
                    // Drop entries whose file no longer exists
                    for (int i = 0; i < list.size(); i++) {
                        if (!FileUtils.isFileExists(list.get(i).getPath())) {
                            list.remove(i);
                            // Stepping i back keeps the entry that shifted into slot i from being
                            // skipped. With missing files at 0 and 1, removing 0 moves the second
                            // into slot 0, and i-- followed by i++ checks slot 0 again.
                            i--;
                        }

                    }
                    // An empty result shows the placeholder ivNoData instead of the grid.
                    if (list.size() == 0) {
                        mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                        mDataBinding.rvVideo.setVisibility(View.GONE);
                    } else {
                        mDataBinding.ivNoData.setVisibility(View.GONE);
                        mDataBinding.rvVideo.setVisibility(View.VISIBLE);
                    }
                    // The adapter and this field share the same entity objects, so flags flipped
                    // through adapter.getItem are the ones the import loop reads.
                    mSelectMediaEntityList = list;
                    mVideoAdapter.setList(list);
                }

                else {
                    // Without permission the loaded list is discarded and the field stays empty.
                    ToastUtils.showShort(R.string.permission_no_open);
                    mDataBinding.rvVideo.setVisibility(View.GONE);
                    mDataBinding.ivImportVideo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A second tap on the same entry unchecks it; the whole grid is redrawn afterwards.
        mVideoAdapter.getItem(position).setChecked(!mVideoAdapter.getItem(position).isChecked());
        mVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivImportVideo) {
            // Becomes true at the first checked entry; with none, a toast asks for a choice and
            // nothing is copied.
            boolean checked = false;
            if (type == AlbumConstants.typeVideo) {
                for (SelectMediaEntity entity : mSelectMediaEntityList) {
                    if (entity.isChecked()) {
                        checked = true;
                        break;
                    }
                }
                if (checked) {
                    // The dialog goes up before the background copies start and comes down in
                    // accept.
                    showDialog(getString(R.string.move_font));
                    // Each checked entry gets its own generated path. The copies run in the
                    // background, and the dialog is dismissed only after every copy has returned.
                    RxUtil.create(new RxUtil.Callback<Boolean>() {
                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            for (int i = 0; i < mSelectMediaEntityList.size(); i++) {
                                if (mSelectMediaEntityList.get(i).isChecked()) {
                                    String appVideoPath = FileUtil.generateFilePath("/appOpenAlbum", ".mp4");
                                    FileUtils.copy(mSelectMediaEntityList.get(i).getPath(), appVideoPath);
                                }
                            }
                            // A single true is emitted after every checked file has been copied;
                            // accept ignores its value.
                            emitter.onNext(true);
                        }

                        @Override
                        public void accept(Boolean done) {
                            dismissDialog();
                            ToastUtils.showShort(R.string.import_successfully);
                            // Leaves without setResult, unlike the back icon.
                            onBackPressed();
                        }
                    });
                } else {
                    ToastUtils.showShort(R.string.choose_move_video);
                }
            } else if (type == AlbumConstants.typeAudio) {
                for (SelectMediaEntity entity : mSelectMediaEntityList) {
                    if (entity.isChecked()) {
                        checked = true;
                        break;
                    }
                }
                if (checked) {
                    showDialog(getString(R.string.move_font));
                    RxUtil.create(new RxUtil.Callback<Boolean>() {
                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            for (int i = 0; i < mSelectMediaEntityList.size(); i++) {
                                if (mSelectMediaEntityList.get(i).isChecked()) {
                                    String appVideoPath = FileUtil.generateFilePath("/appPrivacyAlbum", ".mp4");
                                    FileUtils.copy(mSelectMediaEntityList.get(i).getPath(), appVideoPath);
                                }
                            }
                            emitter.onNext(true);
                        }

                        @Override
                        public void accept(Boolean done) {
                            dismissDialog();
                            ToastUtils.showShort(R.string.import_successfully);
                            onBackPressed();
                        }
                    });
                } else {
                    ToastUtils.showShort(R.string.choose_move_video);
                }
            } else {
                for (SelectMediaEntity entity : mSelectMediaEntityList) {
                    if (entity.isChecked()) {
                        checked = true;
                        break;
                    }
                }
                if (checked) {
                    showDialog(getString(R.string.move_font));
                    RxUtil.create(new RxUtil.Callback<Boolean>() {
                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            for (int i = 0; i < mSelectMediaEntityList.size(); i++) {
                                if (mSelectMediaEntityList.get(i).isChecked()) {
                                    // fileName becomes part of the folder path; a null value turns
                                    // into the literal text null by string concatenation.
                                    String appVideoPath = FileUtil.generateFilePath("/appVideoFile/" + fileName, ".mp4");
                                    FileUtils.copy(mSelectMediaEntityList.get(i).getPath(), appVideoPath);
                                    // Prints each destination path to standard output.
                                    System.out.println(appVideoPath);
                                }
                            }
                            emitter.onNext(true);
                        }

                        @Override
                        public void accept(Boolean done) {
                            dismissDialog();
                            ToastUtils.showShort(R.string.import_successfully);
                            onBackPressed();
                        }
                    });
                } else {
                    ToastUtils.showShort(R.string.choose_move_video);
                }
            }
        }
    }
}
