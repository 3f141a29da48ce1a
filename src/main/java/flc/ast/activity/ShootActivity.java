package flc.ast.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import g.c.a.d.r;
import g.c.a.d.x;
import g.e.a.c.a.j_2;
import g.m.a.f0.b;
import g.m.a.o_2;
import g.m.a.s;
import g.m.a.t.f_2;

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

/**
 * Camera screen that records short clips with a selectable filter. The finished file is handed to
 * ShootPreviewActivity through its static sVideoPath.
 */
public class ShootActivity extends BaseAc<CameraBaseBinding> {
    public int mRecordTime;
    public Handler mHandler;
    public List<FilterBean> mFilterBeans;
    public FilterAdapter mFilterAdapter;
    public int mPosition;
    public ProgressDialog mProgressDialog;
    /**
     * Torch state. clickFlash flips it before applying it, so the first tap sets TORCH and the
     * next tap sets OFF.
     */
    public boolean mIsSwitch;

    /**
     * 每秒更新录制时长，满10秒时停止录制
     */
    public final Runnable mUpdateRecordTimeTask = new Runnable() {
        // Given the "00:10" comparison below, getMmss returns mm:ss. substring(4) keeps only the
        // last seconds digit, so 7 gives "7s" but 10 would give "0s".
        public void run() {
            mRecordTime++;
            String s = TimeUtil.getMmss(mRecordTime * 1000L);
            mDataBinding.tvRecordTime.setText(s.substring(4) + "s");
            String current = TimeUtil.getMmss(mRecordTime * 1000L);
            // At 10 seconds the label is overwritten with "10s" because of the single-digit cut
            // above. Later ticks read 00:11 and up, so this matches only once per clip.
            if (current.equals("00:10")) {
                mDataBinding.tvRecordTime.setText("10s");
                // l() is called only while h() is true.
                if (mDataBinding.cameraView.h()) {
                    mDataBinding.cameraView.l();
                }
            }
            // Reposts itself unconditionally. Only stopRecordTime, reached from listener e() or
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
        // Drops the pending tick so it cannot touch the binding after the screen is gone.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    @Override
    public void initData() {
        getFilterData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        // Must exist before listener f() can call startRecordTime, which posts to it.
        mHandler = new Handler();
        mRecordTime = 0;
        reqPermissions();
        //初始化cameraView
        initCameraView();
        // FilterData, reached from initData, clears mFilterBeans and fills mFilterAdapter, so both
        // must already be created here.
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
            case R.id.ivFlashLampOff:
                clickFlash();
                break;
            case R.id.rlVideo:
                mDataBinding.cameraView.l();
                break;
            case R.id.ivReversal:
                clickSwitchCamera();
                break;
            case R.id.ivPicVideo:
                clickTakePicVideo();
                break;
        }
    }

    /**
     * Clears the old selection through mPosition before marking the new one, so mPosition must
     * always be a valid adapter index. Tapping the selected row clears it and sets it again, so it
     * stays selected.
     */
    @Override
    public void onItemClickCallback(j_2<?, ?> adapter, View view, int position) {
        ((FilterBean) mFilterAdapter.getItem(mPosition)).selected = false;
        ((FilterBean) mFilterAdapter.getItem(position)).selected = true;
        mPosition = position;
        g.m.a.v.b filter = (g.m.a.v.b) ((FilterBean) mFilterAdapter.getData().get(position)).filter;
        mDataBinding.cameraView.setFilter(filter);
        // A full redraw repaints both the old row and the new row.
        mFilterAdapter.notifyDataSetChanged();
    }

    private void FilterData() {
        mFilterBeans.clear();
        // List order defines the adapter positions. The first entry is preselected to match
        // mPosition's initial 0.
        mFilterBeans.add(new FilterBean(getString(R.string.filter_1), g.m.a.v.c_2.NONE.a(), R.drawable.f4, true));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_2), g.m.a.v.c_2.GRAYSCALE.a(), R.drawable.f1, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_3), g.m.a.v.c_2.BLACK_AND_WHITE.a(), R.drawable.f2, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_4), g.m.a.v.c_2.SATURATION.a(), R.drawable.f3, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_5), g.m.a.v.c_2.POSTERIZE.a(), R.drawable.f4, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_6), g.m.a.v.c_2.SHARPNESS.a(), R.drawable.f5, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_7), g.m.a.v.c_2.FILL_LIGHT.a(), R.drawable.f6, false));
        mFilterBeans.add(new FilterBean(getString(R.string.filter_8), g.m.a.v.c_2.AUTO_FIX.a(), R.drawable.f7, false));
        mFilterAdapter.setList(mFilterBeans);
    }

    private void clickFlash() {
        // Flip first, then apply. Exactly one of the two lamp icons is visible afterwards.
        mIsSwitch = !mIsSwitch;
        mDataBinding.cameraView.setFlash(mIsSwitch ? f_2.TORCH : f_2.OFF);
        if (mIsSwitch) {
            mDataBinding.ivFlashLampOn.setVisibility(View.VISIBLE);
            mDataBinding.ivFlashLampOff.setVisibility(View.GONE);
        } else {
            mDataBinding.ivFlashLampOn.setVisibility(View.GONE);
            mDataBinding.ivFlashLampOff.setVisibility(View.VISIBLE);
        }
        mDataBinding.ivFlashLampOn.setSelected(mIsSwitch);
    }

    private void clickSwitchCamera() {
        //切换摄像头
        mDataBinding.cameraView.setFacing(mDataBinding.cameraView.getFacing() == g.m.a.t.e_2.BACK ? g.m.a.t.e_2.FRONT : g.m.a.t.e_2.BACK);
    }

    private void clickTakePicVideo() {
        // One button both starts and stops. If h() is true it calls l(); otherwise it calls n()
        // with a new file.
        if (mDataBinding.cameraView.h()) {
            mDataBinding.cameraView.l();
        } else {
            String path = WorkPathUtil.generateVideoFilePath(null);   //获取录制文件
            // A null path does nothing and gives the user no feedback.
            if (path != null) {
                mDataBinding.cameraView.n(new File(path));
            }
        }
    }

    //初始化滤镜数据
    private void getFilterData() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        FilterData();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // A 1080 x 2340 screen passes 2527200 to a1, and S1 keeps only sizes whose a equals 1080.
        int width = DensityUtil.getWith(this);
        int height = DensityUtil.getHeight(this);
        g.m.a.f0.c_2 largest = x.a1(width * height);
        g.m.a.f0.c_2 pictureSize = x.S1((size) -> matchesWidth(width, size));
        mDataBinding.cameraView.setPictureSize(x.b(largest, pictureSize));

        mDataBinding.cameraView.r_2.add(new g.m.a.c_2() {
            @Override
            public void b(g.m.a.b error) {
            }

            @Override
            public void c(g.m.a.e_2 options) {
            }

            @Override
            public void d(o_2 result) {
            }

            // Restores the shutter button, resets the label and stops the ticker started in f().
            @Override
            public void e() {
                mDataBinding.ivPicVideo.setVisibility(View.VISIBLE);
                mDataBinding.rlVideo.setVisibility(View.GONE);
                mDataBinding.tvRecordTime.setText("0s");
                stopRecordTime();
            }

            @Override
            public void g(s result) {
                File file = result.a;
                if (file == null) {
                    // Without a file there is no path to hand to the preview, so this throws
                    // instead.
                    throw new RuntimeException("File is only available when takeVideo(File) is used.");
                }
                // Static hand-off. It must be set before startActivity because the preview reads
                // it in initView.
                ShootPreviewActivity.sVideoPath = file.getPath();
                startActivity(ShootPreviewActivity.class);
            }

            @Override
            public void a() {
            }

            @Override
            public void f() {
                mDataBinding.ivPicVideo.setVisibility(View.GONE);
                mDataBinding.rlVideo.setVisibility(View.VISIBLE);
                startRecordTime();
            }
        });
    }

    private void reqPermissions() {
        r request = new r(getPermissions());
        // The callback is attached before f(). A denial only shows a toast and the screen stays
        // open.
        request.e_4 = new r.e_2() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
                ToastUtils.f(R.string.permission_no_granted);
            }
        };
        request.f();
    }

    private String[] getPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        g.m.a.t.a audio = mDataBinding.cameraView.getAudio();
        // Audio permission is requested only when audio is set and not OFF. A null value counts as
        // off.
        if (audio != null && audio != g.m.a.t.a.OFF) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        String[] permission = new String[permissions.size()];
        return permissions.toArray(permission);
    }

    private void startRecordTime() {
        mRecordTime = 0;
        // Removing first stops repeated starts from stacking two ticking tasks. The count restarts
        // at 0.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);//延时1s后再开始
        mDataBinding.recordProgress.setProgressNum(100, 11000);
    }

    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    /**
     * Predicate for S1: true when the size's a equals the given width.
     */
    public static boolean matchesWidth(int width, b size) {
        return size.a == width;
    }
}
