/*
 * Records a clip through a CameraView with a horizontal strip of live filters, a torch toggle and
 * a front/back switch, then hands the saved file to ShootPreviewActivity. initView creates the
 * handler, the filter list and its adapter, requests permissions and configures the camera;
 * initData builds the filter entries. One button starts and stops recording. The camera's
 * recording start and end callbacks swap the shutter and stop views and start or stop a
 * self-reposting one-second ticker, which counts mRecordTime and stops the recording at ten
 * seconds. mPosition tracks the selected filter and mIsSwitch the torch state.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.adapter.FilterAdapter;
import app.databinding.CameraBaseBinding;
import app.main.model.FilterBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class ShootActivity extends BaseAc<CameraBaseBinding> {
    /**
     * Whole seconds recorded so far. startRecordTime resets it to 0 and each tick raises it by
     * one.
     */
    public int mRecordTime;
    public Handler mHandler;
    public List<FilterBean> mFilterBeans;
    public FilterAdapter mFilterAdapter;
    /**
     * Index of the selected filter. It starts at 0, matching the first bean, which is built with
     * selected true, so the first tap can clear that entry.
     */
    public int mPosition;
    public ProgressDialog mProgressDialog;
    /**
     * The torch is on when this is true. It starts false, so the first tap turns the torch on.
     */
    public boolean mIsSwitch;

    /**
     * 每秒更新录制时长，满10秒时停止录制
     */
    public final Runnable mUpdateRecordTimeTask = new Runnable() {
        public void run() {
            // The count is raised before it is shown, so the first tick, one second after
            // recording starts, shows 1. If getMmss gives "00:03" for 3000 ms, as the comparison
            // below expects, substring(4) keeps "3" and the label reads "3s".
            mRecordTime++;
            mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(mRecordTime * 1000L).substring(4) + "s");
            String current = TimeUtil.getMmss(mRecordTime * 1000L);
            // At ten ticks the substring above would leave only "0", so the label is set to "10s"
            // directly and the recording is stopped.
            if (current.equals("00:10")) {
                mDataBinding.tvRecordTime.setText("10s");
                // stopVideo() is called only while isTakingVideo() is true.
                if (mDataBinding.cameraView.isTakingVideo()) {
                    mDataBinding.cameraView.stopVideo();
                }
            }
            // Reposts itself unconditionally. Only stopRecordTime, reached from onVideoRecordingEnd or
            // onDestroy, ends the loop.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_shoot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the self-reposting task does not keep running after the
        // screen is gone.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    @Override
    public void initData() {
        getFilterData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        // Must exist before onVideoRecordingStart() can call startRecordTime, which posts to it.
        mHandler = new Handler();
        mRecordTime = 0;
        // getPermissions reads the camera's audio setting to decide whether the microphone is
        // requested.
        reqPermissions();
        //初始化cameraView
        initCameraView();
        // fillFilterData, reached from initData, clears mFilterBeans and fills mFilterAdapter, so
        // both must already be created here.
        mFilterBeans = new ArrayList<>();
        mFilterAdapter = new FilterAdapter();
        mFilterAdapter.setOnItemClickListener(this);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each id registered here has a case in onClickCallback.
        mDataBinding.ivPicVideo.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
        mDataBinding.rlVideo.setOnClickListener(this);
        mDataBinding.ivFlashLampOn.setOnClickListener(this);
        mDataBinding.ivFlashLampOff.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.ivTakeFilter.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                mDataBinding.rlFilter.setVisibility(View.GONE);
                break;
            case R.id.ivTakeFilter:
                mDataBinding.rlFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.ivFlashLampOn:
            // Both torch icons share one handler. clickFlash keeps exactly one of them visible at
            // a time.
            case R.id.ivFlashLampOff:
                clickFlash();
                break;
            case R.id.rlVideo:
                // Stopping here leads to onVideoRecordingEnd, which restores the shutter button
                // and stops the ticker.
                mDataBinding.cameraView.stopVideo();
                break;
            case R.id.ivReversal:
                clickSwitchCamera();
                break;
            case R.id.ivPicVideo:
                clickTakePicVideo();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // With filter 0 selected and a tap on row 3, item 0 is cleared, item 3 is set, mPosition
        // becomes 3 and the camera gets the SATURATION filter. notifyDataSetChanged redraws the
        // whole strip so both rows update.
        mFilterAdapter.getItem(mPosition).selected = false;
        mFilterAdapter.getItem(position).selected = true;
        mPosition = position;
        mDataBinding.cameraView.setFilter(mFilterAdapter.getData().get(position).filter);
        mFilterAdapter.notifyDataSetChanged();
    }

    private void fillFilterData() {
        // Clearing first makes a repeat call rebuild the eight entries instead of appending to
        // them. Only the first entry starts selected, which agrees with mPosition starting at 0.
        mFilterBeans.clear();
        mFilterBeans.add(new FilterBean(getString(R.string.filter_1), Filters.NONE.newInstance(), R.drawable.f4, true));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_2), Filters.GRAYSCALE.newInstance(), R.drawable.f1, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_3), Filters.BLACK_AND_WHITE.newInstance(), R.drawable.f2, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_4), Filters.SATURATION.newInstance(), R.drawable.f3, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_5), Filters.POSTERIZE.newInstance(), R.drawable.f4, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_6), Filters.SHARPNESS.newInstance(), R.drawable.f5, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_7), Filters.FILL_LIGHT.newInstance(), R.drawable.f6, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_8), Filters.AUTO_FIX.newInstance(), R.drawable.f7, false));
        mFilterAdapter.setList(mFilterBeans);
    }

    private void clickFlash() {
        // Flips the flag, then sets TORCH or OFF on the camera and shows the matching icon.
        mIsSwitch = !mIsSwitch;
        mDataBinding.cameraView.setFlash(mIsSwitch ? Flash.TORCH : Flash.OFF);
        if (mIsSwitch) {
            mDataBinding.ivFlashLampOn.setVisibility(View.VISIBLE);
            mDataBinding.ivFlashLampOff.setVisibility(View.GONE);
        } else {
            mDataBinding.ivFlashLampOn.setVisibility(View.GONE);
            mDataBinding.ivFlashLampOff.setVisibility(View.VISIBLE);
        }
        mDataBinding.ivFlashLampOn.setSelected(mIsSwitch);
    }

    /**
     * Any facing other than BACK switches to BACK, and BACK switches to FRONT.
     */
    private void clickSwitchCamera() {
        //切换摄像头
        mDataBinding.cameraView.setFacing(mDataBinding.cameraView.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
    }

    private void clickTakePicVideo() {
        // One button both starts and stops: stopVideo() while recording, otherwise takeVideo()
        // with a new file.
        if (mDataBinding.cameraView.isTakingVideo()) {
            mDataBinding.cameraView.stopVideo();
        } else {
            String path = WorkPathUtil.generateVideoFilePath(null);   //获取录制文件
            // A null path means no file is created and recording does not start.
            if (path != null) {
                mDataBinding.cameraView.takeVideo(new File(path));
            }
        }
    }

    //初始化滤镜数据
    private void getFilterData() {
        // The dialog is configured here as a horizontal bar out of 100 that neither the back key
        // nor an outside touch can dismiss. The filter list is built afterwards.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        fillFilterData();
    }

    private void initCameraView() {
        // Binding the camera to this activity's lifecycle lets the view open and close the camera
        // along with the screen.
        mDataBinding.cameraView.setLifecycleOwner(this);
        // A 1080 x 2340 screen passes 2527200 to maxArea, and the filter keeps only sizes 1080 wide.
        int width = DensityUtil.getWith(this);
        int height = DensityUtil.getHeight(this);
        SizeSelector largest = SizeSelectors.maxArea(width * height);
        SizeSelector pictureSize = SizeSelectors.withFilter((size) -> matchesWidth(width, size));
        // and() keeps only sizes that pass both the area cap and the width test.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(largest, pictureSize));

        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(CameraException error) {
            }

            @Override
            public void onCameraOpened(CameraOptions options) {
            }

            @Override
            public void onPictureTaken(PictureResult result) {
            }

            // Restores the shutter button, resets the label and stops the ticker started above.
            @Override
            public void onVideoRecordingEnd() {
                mDataBinding.ivPicVideo.setVisibility(View.VISIBLE);
                mDataBinding.rlVideo.setVisibility(View.GONE);
                mDataBinding.tvRecordTime.setText("0s");
                stopRecordTime();
            }

            @Override
            public void onVideoTaken(VideoResult result) {
                // clickTakePicVideo records with takeVideo(File), so a file is expected here. A
                // null result throws instead of starting the preview.
                File file = result.getFile();
                if (file == null) {
                    throw new RuntimeException("File is only available when takeVideo(File) is used.");
                }
                // The path goes through a static field, so it is set before the preview activity
                // starts and reads it.
                ShootPreviewActivity.sVideoPath = file.getPath();
                startActivity(ShootPreviewActivity.class);
            }

            @Override
            public void onCameraClosed() {
            }

            @Override
            public void onVideoRecordingStart() {
                // Swaps the shutter for the stop control and starts counting from zero.
                mDataBinding.ivPicVideo.setVisibility(View.GONE);
                mDataBinding.rlVideo.setVisibility(View.VISIBLE);
                startRecordTime();
            }
        });
    }

    private void reqPermissions() {
        PermissionUtils request = PermissionUtils.permission(getPermissions());
        // The callback is attached before request(). A denial only shows a toast and the screen stays
        // open.
        request.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(R.string.permission_no_granted);
            }
        });
        request.request();
    }

    private String[] getPermissions() {
        List<String> permissions = new ArrayList<>();
        // Storage and camera are always requested. RECORD_AUDIO is added only when the view's
        // audio is set and not OFF, so a muted camera skips the microphone prompt.
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        Audio audio = mDataBinding.cameraView.getAudio();
        if (audio != null && audio != Audio.OFF) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        return permissions.toArray(new String[permissions.size()]);
    }

    private void startRecordTime() {
        mRecordTime = 0;
        // Removing any pending tick before posting stops a second start from running two tickers,
        // which would count two seconds per second.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);//延时1s后再开始
        mDataBinding.recordProgress.setProgressNum(100, 11000);
    }

    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    /**
     * Predicate for withFilter: true when the size's width equals the given width.
     */
    public static boolean matchesWidth(int width, Size size) {
        return size.getWidth() == width;
    }
}
