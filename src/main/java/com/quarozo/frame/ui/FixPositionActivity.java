/*
 * Lets the user edit their job title. The screen is pre-filled from the "resource_content" intent
 * extra, and the title bar's right-hand text acts as the save button. A non-empty, trimmed value
 * is stored in the position field, then sent by patchFixMyInfo as a JSON body under the key
 * "position". onCreate binds the layout before calling initView, initData and initListener, so
 * each of them can use mBinding. On a successful response, the returned UserBean is saved through
 * SPUserUtils and the screen closes.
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
import com.quarozo.frame.databinding.ActivityFixPisitionBinding;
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
 * 修改用户职务
 */
public class FixPositionActivity extends BaseActivity {
    private ActivityFixPisitionBinding mBinding;
    private String position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding has to be assigned before the init calls below, because each of them reads
        // views from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fix_pisition);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        // The text is filled in here, before initListener attaches the TextWatcher, so the watcher
        // does not fire for it. That is why the delete icon's visibility is set by hand. For
        // example, "Manager" puts the cursor at index 7, the end of the text.
        String resource_content = getIntent().getStringExtra("resource_content");
        if (!TextUtils.isEmpty(resource_content)) {
            mBinding.etPosition.setText(resource_content);
            mBinding.etPosition.setSelection(resource_content.length());
            mBinding.ivDel.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivDel.setVisibility(View.GONE);
        }
        // The right-hand bar text is hidden by default in the shared bar layout and is used here
        // as the save action.
        mBinding.bar.tvPublicRight.setVisibility(View.VISIBLE);
        mBinding.bar.tvPublicTitle.setText(getResources().getString(R.string.write_position));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //确定保存
        mBinding.bar.tvPublicRight.setOnClickListener(v -> {
            // Trimming makes whitespace-only input such as "   " count as empty. That input gets
            // the toast and is never sent.
            position = Objects.requireNonNull(mBinding.etPosition.getText()).toString().trim();
            if (TextUtils.isEmpty(position)) {
                ToastUtils.toast(this, "请填写职务");
                return;
            }
            patchFixMyInfo();
        });
        //编辑内容改变监听
        mBinding.etPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the delete icon and the save text's colour in step with the field. Both
                // show as active (color_0) when there is any text, and the icon hides and the text
                // greys (color_B6B6B6) when the field is empty.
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
        // Clearing the field fires onTextChanged with length 0, which hides this icon and greys
        // the save text.
        mBinding.ivDel.setOnClickListener(v -> mBinding.etPosition.setText(""));
    }

    private void patchFixMyInfo() {
        JSONObject jsonObject = new JSONObject();
        // If put throws, the stack trace is printed and the request still goes out without the
        // "position" key.
        try {
            jsonObject.put("position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtil.getInstance().patchFixMyInfo(Utils.getInstance().getRequestBody(jsonObject))
                .compose(RxUtils.applySchedulers()).safeSubscribe(new BaseObserver<HttpResponse<UserBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<UserBean> userBeanHttp) {
                // Any non-empty server message is shown, even on failure. Only a successful
                // response stores the user and finishes, so a failed update keeps the screen open
                // with the typed text.
                if (!TextUtils.isEmpty(userBeanHttp.getMsg())) {
                    showMsg(FixPositionActivity.this, userBeanHttp.getMsg());
                }
                if (userBeanHttp.isSuccess()) {
                    SPUserUtils.getInstance().saveUserInfo(userBeanHttp.getData());
                    finish();
                }
            }
        });
    }
}
