/*
 * Shows one image, loaded with Glide from the static photoUrl, and offers a back button that
 * leaves the screen.
 */
package flc.ast.activity;

import android.view.View;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.databinding.PhotoActivityBinding;

import com.bumptech.glide.Glide;

import stark.common.basic.event.EventStatProxy;

public class PhotoActivity extends BaseAc<PhotoActivityBinding> {

    /**
     * Shared handoff field: it must hold the image location before this activity loads its data,
     * since no intent extra is read.
     */
    public static String photoUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(photoUrl).into(mDataBinding.ivPhoto);
    }

}
