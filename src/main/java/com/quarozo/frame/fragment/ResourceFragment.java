/*
 * Home screen with a header of logo, avatar, search, voice and scan controls above a tab strip and
 * view pager whose pages come from a category list fetched from the server. getAllType loads the
 * categories, then initData rebuilds the parallel title and page lists and either refreshes the
 * existing adapter or creates it, links the tabs and styles them; click and tab listeners are
 * attached once. EventBus events refresh the avatar, and an organization change reloads logo,
 * categories and pending messages once the main thread goes idle. Scanning asks for camera
 * permission, opens a QR capture screen with request code 100, and posts the decoded content as a
 * login request.
 */
package com.quarozo.frame.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quarozo.frame.R;
import com.quarozo.frame.adapter.FragmentAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseFragment;
import com.quarozo.frame.bean.EventData;
import com.quarozo.frame.bean.LogoBean;
import com.quarozo.frame.bean.MessageBean;
import com.quarozo.frame.bean.QrBean;
import com.quarozo.frame.bean.SassMsgBean;
import com.quarozo.frame.bean.TypeClass;
import com.quarozo.frame.bean.UserBean;
import com.quarozo.frame.bean.event.UserOrganizeChangeEvent;
import com.quarozo.frame.databinding.FragmentRescourceBinding;
import com.quarozo.frame.dialog.DialogAlertMsg;
import com.quarozo.frame.dialog.DialogSassMsg;
import com.quarozo.frame.interf.CommonCallBackInterface;
import com.quarozo.frame.msg.MsgAlertCallBack;
import com.quarozo.frame.msg.MsgSassCallBack;
import com.quarozo.frame.msg.MsgUtils;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.tablayout.TabLayout;
import com.quarozo.frame.ui.MainActivity;
import com.quarozo.frame.ui.MyInfoActivity;
import com.quarozo.frame.ui.SearchActivity;
import com.quarozo.frame.utils.GlideApp;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.ToastUtils;
import com.quarozo.viewmode.AppLogoModel;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceFragment extends BaseFragment implements View.OnClickListener {
    private View mView;
    private RxPermissions mRxPermissions;
    private FragmentRescourceBinding binding;
    /**
     * Parallel lists: titles.get(i) labels the page views.get(i); they are handed to the adapter
     * when it is first built, and later reloads clear and refill these same objects instead of
     * reassigning them.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> views = new ArrayList<>();
    /**
     * Category list from the server; initData turns selected entries into pages, so it must be set
     * before initData runs.
     */
    private List<TypeClass> mTypeClasses = new ArrayList<>();

    private FragmentAdapter viewPagerAdapter;
    /**
     * Raw text returned by the scanner, written in onActivityResult and parsed by postQrLogin.
     */
    String qrContent;
    /**
     * Host activity captured at attach time, used as the context for the logo model, message
     * utilities and dialogs.
     */
    private Activity activity;
    /**
     * Created on first use and reused for later messages.
     */
    private DialogSassMsg dialogMsg;
    private DialogAlertMsg dialogAlertMsg;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the attaching context to be an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    public static ResourceFragment newInstance() {
        return new ResourceFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached across view recreation; it is detached from its old parent
        // before being returned, since a view may have only one parent and re-adding it would
        // throw. onDestroyView unregistered the event bus, so it is registered again here.
        if (mView != null) {
            container.removeView(mView);
            EventBus.getDefault().register(this);
            return mView;
        }
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rescource, container, false);
        mView = binding.getRoot();
        mRxPermissions = new RxPermissions(this);
        // initView needs the binding, since updateLogo and resetUserHead load images into its
        // views, so inflation must come first.
        initView();
        // The tabs and pages are built only after the category request succeeds, not here.
        getAllType();
        return mView;
    }



    @Override
    public void initView() {
        // Paired with the unregister in onDestroyView; the cached-view path in onCreateView
        // registers again to keep the pair balanced.
        EventBus.getDefault().register(this);
        updateLogo();
        resetUserHead();


    }
    /**
     * Types 1 and 2 both reload the avatar from stored user info; any other type, or a null event,
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventData eventData) {
        if (eventData != null) {
            if (eventData.getType() == 1) {
                resetUserHead();
            } else if (eventData.getType() == 2) {
                resetUserHead();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrganizeChangeEvent(UserOrganizeChangeEvent event) {
        // Work is deferred until the main looper's queue is empty; returning false removes the
        // handler after that single run.
        Looper.myQueue().addIdleHandler(() -> {
            getLogoSetting();
            getAllType();
            // The SaaS message is fetched only while the stored flag is true; the dialog's
            // callback clears it, so it is not fetched again after dismissal.
            boolean isShowMsg = SPUserUtils.getInstance().getSassMsg();
            if (isShowMsg) {
                getSassMsg();
            }
            getMsg();
            return false;
        });
    }

    /**
     * Uses the stored uploaded logo URL, falling back to an empty URL when none is saved; the
     * rectangle icon serves as both placeholder and error image.
     */
    public void updateLogo() {
        LogoBean mLogoBean = SPUserUtils.getInstance().getLogoBean();
        String imagUrl = "";
        if (mLogoBean != null && !TextUtils.isEmpty(mLogoBean.getUp_logo())) {
            imagUrl = mLogoBean.getUp_logo();
        }
        GlideApp.with(this).load(imagUrl).error(R.mipmap.icon_logo_rectangle).placeholder(R.mipmap.icon_logo_rectangle).into(binding.imgLogo);
    }

    private void resetUserHead() {
        UserBean userInfo = SPUserUtils.getInstance().getUserInfo();
        // requireNonNull throws if the fragment has no activity at this point; the avatar is
        // circle-cropped with a default head image as placeholder and on error.
        GlideApp.with(Objects.requireNonNull(getActivity())).load(userInfo.getAvatar_url()).apply(new RequestOptions().circleCrop()).error(R.mipmap.img_head).placeholder(R.mipmap.img_head).into(binding.ivImg);
    }

    /**
     * Starts the logo request, then installs the listener; failures are ignored and leave the
     * current logo.
     */
    public void getLogoSetting() {
        AppLogoModel mAppLogoModel = new AppLogoModel(activity);
        mAppLogoModel.getLogoSetting();
        mAppLogoModel.setListener(new CommonCallBackInterface() {
            @Override
            public void commonSuccess(Object entity) {
                LogoBean mLogoBean = (LogoBean) entity;
                // updateLogo rereads the logo from SPUserUtils; the entity itself is only
                // forwarded to MainActivity.
                updateLogo();
                FragmentActivity fragmentActivity = ResourceFragment.this.getActivity();
                // Skips the activity notification when the fragment is detached or its activity is
                // finishing.
                if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                    if (fragmentActivity instanceof MainActivity) {
                        ((MainActivity) fragmentActivity).onLogoChange(mLogoBean);
                    }
                }
            }

            @Override
            public void commonFailure(int code, String msg) {

            }
        });
    }

    /**
     * Rebuilds tabs from mTypeClasses: "Recommend" is always first, then type "2" maps to the
     * local course page, "4" to information, "5" to the class page and "0" to a list page keyed by
     * the category id; other types get no tab. Example: types "0", "3", "5" give three tabs:
     * Recommend, the list page, the class page.
     */
    @Override
    public void initData() {
        if (viewPagerAdapter != null) {
            // Drops the adapter's cached fragments before the lists are refilled with new
            // instances.
            viewPagerAdapter.clearCache();
        }
        titles.clear();
        views.clear();
        LocalCourseFragment mLocalCourseFragment = new LocalCourseFragment();
        titles.add(getString(R.string.recommend));
        views.add(RecommendFragment.newInstance(getString(R.string.recommend)));
        for (TypeClass mTypeClass : mTypeClasses) {
            if (mTypeClass.getType().equals("2")) {
                titles.add(mTypeClass.getTitle());
                views.add(mLocalCourseFragment);
            }
            if (mTypeClass.getType().equals("4")) {
                titles.add(mTypeClass.getTitle());
                views.add(InformationFragment.newInstance(null, null));
            }
            if (mTypeClass.getType().equals("5")) {
                titles.add(mTypeClass.getTitle());
                views.add(ResourceClassFragment.newInstance("班级"));
            }
            if (mTypeClass.getType().equals("0")) {
                titles.add(mTypeClass.getTitle());
                views.add(ListFragment.newInstance(mTypeClass.getId()));
            }
        }
        // On reload the existing adapter is notified, tab styles are reapplied and the pager
        // returns to the first page.
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
            setTabStyle();
            binding.rescourceViewpager.setCurrentItem(0);
        } else {
            binding.tabs.removeAllTabs();
            // Adds one empty tab per title before linking the pager, so that the tab count matches
            // the page count that setTabStyle walks.
            for (int i = 0; i < titles.size(); i++) {
                binding.tabs.addTab(binding.tabs.newTab());
            }
            viewPagerAdapter = new FragmentAdapter(getChildFragmentManager(), views, titles);
            binding.rescourceViewpager.setAdapter(viewPagerAdapter);
            binding.tabs.setupWithViewPager(binding.rescourceViewpager);
            // Keeps every page alive off screen, since the limit equals the page count.
            binding.rescourceViewpager.setOffscreenPageLimit(views.size());
            setTabStyle();
        }
    }

    /**
     * Gives each tab the layout_tab custom view: tab 0 is marked selected with the dark color and
     * the sp_18 size, the others use the grey color and sp_15; the text comes from titles at the
     * same index, so titles must have at least as many entries as the adapter has pages.
     */
    private void setTabStyle() {
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(R.layout.layout_tab);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_item_textview).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.color_4A4A4A));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.sp_18));
            } else {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_9B9B9B));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.sp_15));

            }
            TextView title = tab.getCustomView().findViewById(R.id.tab_item_textview);
            title.setText(titles.get(i));
        }
    }

    @Override
    public void initListener() {
        binding.rlSearch.setOnClickListener(this);
        binding.rlVoice.setOnClickListener(this);
        binding.ivScan.setOnClickListener(this);
        binding.ivVoice.setOnClickListener(this);
        binding.rlHead.setOnClickListener(this);
        // Selection restyles a tab only when its custom view is itself a TextView; reselection
        // does nothing.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view instanceof TextView) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, Objects.requireNonNull(getActivity()).getResources().getDimensionPixelSize(R.dimen.sp_18));
                    ((TextView) view).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4A4A4A));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view instanceof TextView) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, Objects.requireNonNull(getActivity()).getResources().getDimensionPixelSize(R.dimen.sp_15));
                    ((TextView) view).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_9B9B9B));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Search and the two voice controls open SearchActivity, voice adding resource_type 1; scan
     * goes through the camera permission check; the head opens the profile screen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        } else if (id == R.id.iv_scan) {
            addPermissions();
        } else if (id == R.id.rl_voice || id == R.id.iv_voice) {
            Intent mIntent = new Intent(getActivity(), SearchActivity.class);
            mIntent.putExtra("resource_type", 1);
            startActivity(mIntent);
        } else if (id == R.id.rl_head) {
            startActivity(new Intent(getActivity(), MyInfoActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the capture launch in addPermissions; results without data or
        // without extras are ignored.
        if (requestCode == 100 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            qrContent = data.getStringExtra("codedContent");
            postQrLogin();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView or in the cached-view branch of onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Parses qrContent as JSON into a QrBean; a parse failure or null result returns without any
     * message.
     */
    private void postQrLogin() {
        Gson gson = new Gson();
        QrBean result = null;
        try {
            result = gson.fromJson(qrContent, QrBean.class);
        } catch (Exception e) {
        }
        if (result == null) {
            return;
        }
        // Only type 1 codes are posted; the body is a JSON object holding the code's content under
        // "content".
        if (result.getType() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", result.getContent());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            RequestUtil.getInstance().postQrContent(body).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse>(getActivity()) {
                @Override
                public void onSuccess(HttpResponse o) {
                    // Shows the success text when the response reports success, otherwise the
                    // server's message.
                    ToastUtils.toast(getContext(), o.isSuccess() ? "登录成功" : o.getMsg());
                }
            });
        }
    }

    /**
     * On success replaces the category list and rebuilds the tabs; failures are left to
     * BaseObserver.
     */
    public void getAllType() {
        RequestUtil.getInstance().getAllClass().compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<List<TypeClass>>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<List<TypeClass>> o) {
                mTypeClasses = o.getData();
                // Listeners are attached on the first load only; later reloads keep them.
                boolean firstLoad = viewPagerAdapter == null;
                initData();
                if (firstLoad) {
                    initListener();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void addPermissions() {
        // With the camera already granted the scanner opens at once; otherwise it opens after the
        // user grants it, and a refusal shows a long toast.
        boolean granted = mRxPermissions.isGranted(Manifest.permission.CAMERA);
        if (granted) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            startActivityForResult(intent, 100);
        } else {
            mRxPermissions.request(Manifest.permission.CAMERA).subscribe(granted1 -> {
                if (granted1) {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, 100);

                } else {
                    Toast.makeText(getActivity(), getString(R.string.permission_faile), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; its callback clears the stored SaaS
     * flag so the message is not fetched on later organization changes.
     */
    public void dialogSassMsg(SassMsgBean messageBean) {
        if (dialogMsg == null) {
            dialogMsg = new DialogSassMsg(activity, R.style.CustomDialogTheme);
        }
        dialogMsg.setCallback(() -> SPUserUtils.getInstance().setSassMsg(false));
        dialogMsg.setMessageBean(messageBean);
        dialogMsg.setCancelable(false);
        dialogMsg.setCanceledOnTouchOutside(false);
        dialogMsg.show();
    }

    /**
     * Only a message with a non-empty title opens the dialog; failures are ignored.
     */
    public void getSassMsg() {
        MsgUtils.getInstance().getSassMsgInterface(activity);
        MsgUtils.getInstance().setMsgSassCallBack(new MsgSassCallBack() {
            @Override
            public void onSuccess(Object data) {
                SassMsgBean messageBean = (SassMsgBean) data;
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getTitle())) {
                    dialogSassMsg(messageBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Each call installs a new callback bound to this message; both buttons mark it through
     * putMessage when its id is non-empty, and onLook also opens the message detail.
     */
    public void dialogAlertMsg(MessageBean messageBean) {
        if (dialogAlertMsg == null) {
            dialogAlertMsg = new DialogAlertMsg(activity, R.style.CustomDialogTheme);
        }
        dialogAlertMsg.setCallback(new DialogAlertMsg.InfoCallback() {
            @Override
            public void onFork() {
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getId())) {
                    MsgUtils.getInstance().putMessage(activity, messageBean.getId());
                }
            }

            @Override
            public void onLook() {
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getId())) {
                    MsgUtils.getInstance().putMessage(activity, messageBean.getId());
                    MsgUtils.getInstance().intoMsgDetail(activity, messageBean);
                }
            }
        });
        dialogAlertMsg.setAlertMessageBean(messageBean);
        dialogAlertMsg.setCancelable(false);
        dialogAlertMsg.setCanceledOnTouchOutside(false);
        dialogAlertMsg.show();
    }

    /**
     * Only a message with a non-empty id produces the alert dialog; failures are ignored.
     */
    public void getMsg() {
        MsgUtils.getInstance().getPushMsgInterface(activity);
        MsgUtils.getInstance().setMsgAlertCallBack(new MsgAlertCallBack() {
            @Override
            public void onSuccess(Object data) {
                MessageBean messageBean = (MessageBean) data;
                if (messageBean != null && !TextUtils.isEmpty(messageBean.getId())) {
                    dialogAlertMsg(messageBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
