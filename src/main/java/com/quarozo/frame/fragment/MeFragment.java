/*
 * Shows the stored user on the Me tab and sends its rows to other screens. The locally saved user
 * is drawn at once; getUserInfo later replaces it with the server copy, saves it and posts an
 * EventData(1). Switching organisation goes from ChooseOrganizeDialog to chooseOrganize. That
 * method stores the returned token and domain in SPUserUtils and UserDomainMangaer, posts
 * UserOrganizeChangeEvent, then reloads the user and the message-centre toggle. A callback set on
 * the shared MsgUtils instance shows or hides the messages row.
 */
package com.quarozo.frame.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseFragment;
import com.quarozo.frame.bean.ChooseOrganizeResponse;
import com.quarozo.frame.bean.EventData;
import com.quarozo.frame.bean.OrganizeBean;
import com.quarozo.frame.bean.OrganizeConfigBean;
import com.quarozo.frame.bean.UserBean;
import com.quarozo.frame.bean.event.UserOrganizeChangeEvent;
import com.quarozo.frame.databinding.FragmentMeBinding;
import com.quarozo.frame.dialog.ChooseOrganizeDialog;
import com.quarozo.frame.msg.MsgModelStatusCallBack;
import com.quarozo.frame.msg.MsgUtils;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.ui.MyInfoActivity;
import com.quarozo.frame.ui.MyMsgActivity;
import com.quarozo.frame.ui.SettingActivity;
import com.quarozo.frame.utils.GlideApp;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.ToastUtils;
import com.quarozo.frame.utils.UserDomainMangaer;
import com.quarozo.frame.utils.Utils;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Me tab: the stored user (avatar, name, organisation) and the rows my info, my messages,
 * switch organisation and settings.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Null until onCreateView runs, which is why showUser checks it before drawing.
     */
    private FragmentMeBinding binding;
    /**
     * 是否第一次进入
     */
    public boolean isResumeCreate = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        // Set before the init calls; onResume refetches the user only while this flag is false.
        isResumeCreate = true;
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isResumeCreate) {
            getUserInfo();
        }
    }

    @Override
    public void initView() {
        // Draws the locally saved user so the tab is filled without waiting for the network; a
        // null user leaves the layout's defaults.
        showUser(SPUserUtils.getInstance().getUserInfo());
    }

    @Override
    public void initData() {
        //消息中心开关
        MsgUtils.getInstance().setMsgModelStatusCallBack(new MsgModelStatusCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The data is cast to OrganizeConfigBean; a null answer or a false message flag
                // gives GONE.
                boolean show = data != null && ((OrganizeConfigBean) data).message;
                binding.tvMyMsg.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        // Called after the callback is set so the answer has somewhere to go; chooseOrganize
        // repeats this call after a switch.
        MsgUtils.getInstance().getShowMessageToggle(requireContext());
    }

    @Override
    public void initListener() {
        binding.tvMyInfo.setOnClickListener(this);
        binding.tvMyMsg.setOnClickListener(this);
        binding.tvSwitchOrganize.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All four rows share this listener, so the clicked row is found by comparing against the
        // bound views.
        if (v == binding.tvMyInfo) {
            Utils.getInstance().toNext(requireContext(), MyInfoActivity.class);
        } else if (v == binding.tvMyMsg) {
            Utils.getInstance().toNext(requireContext(), MyMsgActivity.class);
        } else if (v == binding.tvSwitchOrganize) {
            ChooseOrganizeDialog dialog = new ChooseOrganizeDialog();
            dialog.setItemSelectListener(new ChooseOrganizeDialog.ItemSelect() {
                @Override
                public void onItemSelect(OrganizeBean data) {
                    chooseOrganize(data);
                }

                @Override
                public void onDismiss() {
                }
            });
            // The child fragment manager ties the dialog to this fragment; only a selected item
            // leads to a request, and dismissing does nothing.
            dialog.show(getChildFragmentManager(), "organize");
        } else if (v == binding.tvSetting) {
            startActivity(new Intent(requireContext(), SettingActivity.class));
        }
    }

    /**
     * 获取用户信息，并通知资源页更新头像
     */
    public void getUserInfo() {
        // Returns while the fragment is detached, since BaseObserver needs a context for its
        // failure toast.
        if (getContext() == null) {
            return;
        }
        RequestUtil.getInstance().getUserInfo()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<UserBean>>(getContext()) {
                    @Override
                    public void onSuccess(HttpResponse<UserBean> response) {
                        // A refused answer or missing data leaves the shown and saved user
                        // unchanged.
                        if (response.isSuccess() && response.getData() != null) {
                            // Saved before drawing, so screens reading SPUserUtils see the same
                            // user that is shown here.
                            SPUserUtils.getInstance().saveUserInfo(response.getData());
                            showUser(response.getData());
                            EventBus.getDefault().post(new EventData(1));
                        }
                    }
                });
    }

    //切换机构
    private void chooseOrganize(OrganizeBean organize) {
        JSONObject json = new JSONObject();
        try {
            // The body is {"id": organisation id}; a JSONException is only printed and the request
            // is still sent.
            json.put("id", organize.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtil.getInstance().postChooseOrganize(Utils.getInstance().getRequestBody(json))
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<ChooseOrganizeResponse>>(getContext()) {
                    @Override
                    public void onSuccess(HttpResponse<ChooseOrganizeResponse> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            // The new token and domain go both to preferences and to the static
                            // UserDomainMangaer.domain. Requests that read either one, such as the
                            // study lists' getUserDomain, then use the chosen organisation.
                            SPUserUtils.getInstance().setUserToken(response.getData().token);
                            SPUserUtils.getInstance().setUserDomain(response.getData().domain);
                            UserDomainMangaer.domain = response.getData().domain;
                            // Posted after the new credentials are stored, so listeners that
                            // reload data already see them.
                            EventBus.getDefault().post(new UserOrganizeChangeEvent());
                            getUserInfo();
                            MsgUtils.getInstance().getShowMessageToggle(requireContext());
                        } else {
                            // A server refusal is toasted here; network and parse errors are
                            // toasted by BaseObserver instead.
                            ToastUtils.toast(getContext(), response.getMsg());
                        }
                    }
                });
    }

    private void showUser(UserBean user) {
        // binding is null before onCreateView, and user is null when nothing is saved; either case
        // skips drawing.
        if (binding == null || user == null) {
            return;
        }
        binding.tvName.setText(user.getTraineeName());
        binding.tvOrganize.setText(user.getOrganizationName());
        // Loads the avatar with a circle crop; img_head shows while loading and when the load
        // fails. Passing this fragment to with binds the load to the fragment's lifecycle.
        GlideApp.with(this).load(user.getAvatar_url())
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.img_head).error(R.mipmap.img_head))
                .into(binding.ivHead);
    }
}
