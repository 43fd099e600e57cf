/*
 * Shows the user saved locally through SPUserUtils: avatar, name, phone, organization, position
 * and position class. The data is loaded in onResume rather than onCreate, and mUser is set there
 * before the screen can take taps. Tapping the position or position class opens its edit screen
 * with the current value.
 */
package com.quarozo.frame.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.quarozo.frame.R;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.bean.UserBean;
import com.quarozo.frame.databinding.ActivityMyInfoBinding;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.GlideApp;
import com.quarozo.frame.utils.SPUserUtils;

/**
 * 个人信息: 显示保存的用户, 职务和职务类别可修改.
 */
public class MyInfoActivity extends BaseActivity {
    private ActivityMyInfoBinding mBinding;
    /**
     * Replaced on every resume; the click handlers read it at tap time, so they see the values
     * loaded last.
     */
    private UserBean mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_info);
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页 (包括修改职务后) 重新显示保存的用户
        initData();
    }

    @Override
    public void initView() {
        mBinding.bar.tvPublicTitle.setText("个人信息");
    }

    @Override
    public void initData() {
        mUser = SPUserUtils.getInstance().getUserInfo();
        // The avatar is cropped to a circle, and img_head stands in while loading and on error.
        GlideApp.with(this).load(mUser.getAvatar_url()).apply(new RequestOptions().circleCrop()).error(R.mipmap.img_head).placeholder(R.mipmap.img_head).into(mBinding.ivAvatar);
        mBinding.tvName.setText(mUser.getTraineeName());
        mBinding.tvPhone.setText(mUser.getPhone());
        mBinding.tvOrganization.setText(mUser.getOrganizationName());
        mBinding.tvPosition.setText(mUser.getPosition());
        mBinding.tvPositionClass.setText(mUser.getPositionClass());
    }

    @Override
    public void initListener() {
        mBinding.bar.llPublicLeft.setOnClickListener(v -> finish());
        mBinding.llPosition.setOnClickListener(v -> fix(FixPositionActivity.class, mUser.getPosition()));
        mBinding.llPositionClass.setOnClickListener(v -> fix(FixPositionClassActivity.class, mUser.getPositionClass()));
    }

    /**
     * Opens the given edit screen with the current value under RESOURCE_CONTENT. Nothing is
     * returned here; this screen simply re-reads the saved user when it resumes.
     */
    private void fix(Class<?> cls, String content) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(Constants.RESOURCE_CONTENT, content);
        startActivity(intent);
    }
}
