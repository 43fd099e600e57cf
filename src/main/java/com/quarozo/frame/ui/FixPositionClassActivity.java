/*
 * Lets the user edit their position class, using the same flow as the job-title screen. The
 * "resource_content" intent extra pre-fills the field, and the right-hand bar text saves. A
 * non-empty, trimmed value is kept in positionClass and then sent by patchFixMyInfo as a JSON body
 * under the key "positionClass". onCreate sets the binding first and then runs initView, initData
 * and initListener in that order. A successful response replaces the stored user info through
 * SPUserUtils and closes the screen.
 */
package com.quarozo.frame.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.bean.UserBean;
import com.quarozo.frame.databinding.ActivityFixPisitionClassBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.ToastUtils;
import com.quarozo.frame.utils.Utils;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改职务类别
 */
public class FixPositionClassActivity extends BaseActivity {
    private ActivityFixPisitionClassBinding mBinding;
    private String positionClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before the init methods, because all three dereference mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fix_pisition_class);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        // The field is filled before the TextWatcher is attached in initListener, so the delete
        // icon is toggled by hand here. For "Clerk", the cursor lands at index 5, after the last
        // character.
        String resource_content = getIntent().getStringExtra("resource_content");
        if (!TextUtils.isEmpty(resource_content)) {
            mBinding.etPositionClass.setText(resource_content);
            mBinding.etPositionClass.setSelection(resource_content.length());
            mBinding.ivDel.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivDel.setVisibility(View.GONE);
        }
        // The bar's right text starts hidden and is turned into the save button for this screen.
        mBinding.bar.tvPublicRight.setVisibility(View.VISIBLE);
        mBinding.bar.tvPublicTitle.setText(getResources().getString(R.string.write_position_class));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //确定保存
        mBinding.bar.tvPublicRight.setOnClickListener(v -> {
            // After trimming, input made only of spaces is empty. It triggers the string-resource
            // toast and no request is made.
            positionClass = Objects.requireNonNull(mBinding.etPositionClass.getText()).toString().trim();
            if (TextUtils.isEmpty(positionClass)) {
                ToastUtils.toast(this, getString(R.string.str_position_class_please_write));
                return;
            }
            patchFixMyInfo();
        });
        //编辑内容改变监听
        mBinding.etPositionClass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text shows the delete icon and sets the save text to color_0.
                // Empty text hides the icon and greys the save text with color_B6B6B6.
                if (s.length() > 0) {
                    mBinding.ivDel.setVisibility(View.VISIBLE);
                    mBinding.bar.tvPublicRight.setTextColor(getResources().getColor(R.color.color_0));
                } else {
                    mBinding.ivDel.setVisibility(View.GONE);
                    mBinding.bar.tvPublicRight.setTextColor(getResources().getColor(R.color.color_B6B6B6));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Setting empty text runs onTextChanged with length 0, which hides this icon and greys the
        // save text.
        mBinding.ivDel.setOnClickListener(v -> mBinding.etPositionClass.setText(""));
    }

    private void patchFixMyInfo() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the request is still sent with an object lacking
        // "positionClass".
        try {
            jsonObject.put("positionClass", positionClass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtil.getInstance().patchFixMyInfo(Utils.getInstance().getRequestBody(jsonObject))
                .compose(RxUtils.applySchedulers()).safeSubscribe(new BaseObserver<HttpResponse<UserBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<UserBean> userBeanHttp) {
                // The server message is shown whenever it is non-empty, success or not. Saving the
                // returned UserBean and finishing happen only when isSuccess is true, so a failure
                // leaves the user on this screen.
                if (!TextUtils.isEmpty(userBeanHttp.getMsg())) {
                    showMsg(FixPositionClassActivity.this, userBeanHttp.getMsg());
                }
                if (userBeanHttp.isSuccess()) {
                    SPUserUtils.getInstance().saveUserInfo(userBeanHttp.getData());
                    finish();
                }
            }
        });
    }
}
