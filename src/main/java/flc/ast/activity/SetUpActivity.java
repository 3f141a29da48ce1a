/*
 * Settings screen with one switch for personal recommendation. The switch row is shown only when
 * MorePrefUtil.showPersonalRecommend() is true. The switch starts from
 * MoreUiUtil.isPersonalRecommendOpened(), and each tap writes the new value back through
 * MoreUiUtil.setPersonalRecommendOpened.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MorePrefUtil;
import com.stark.more.MoreUiUtil;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.databinding.RecommendLayoutBinding;

public class SetUpActivity extends BaseAc<RecommendLayoutBinding> {
    /**
     * Mirrors the stored setting and the switch's selected state.
     */
    public boolean hasSwitch;

    @Override
    public int onCreate() {
        return R.layout.activity_setup;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.rlRecommend.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rlRecommend.setVisibility(View.GONE);
        }
        hasSwitch = MoreUiUtil.isPersonalRecommendOpened();
        mDataBinding.ivSwitch.setOnClickListener(this);
        mDataBinding.ivSwitch.setSelected(hasSwitch);
        mDataBinding.ivSwitch.setOnClickListener(this);

        mDataBinding.ivSetUpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSwitch:
                // Flips the value, then updates the view and the stored setting together so that
                // the two stay equal.
                hasSwitch = !hasSwitch;
                mDataBinding.ivSwitch.setSelected(hasSwitch);
                MoreUiUtil.setPersonalRecommendOpened(hasSwitch);
                break;
        }
    }

    @Override
    public void initData() {

    }
}
