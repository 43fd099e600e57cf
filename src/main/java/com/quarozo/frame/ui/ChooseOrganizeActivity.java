/*
 * Lets the user pick one of their organisations and then enters the main screen as that
 * organisation. The list first shows the organisations cached in the static
 * UserDomainMangaer.organizeBeans; getUserOrganize then replaces both the cache and the adapter
 * data. Choosing an organisation posts its id under a loading dialog. The answer's token and
 * domain are stored in SPUserUtils and UserDomainMangaer.domain, push is registered, and
 * MainActivity is started before killAllActivity is called. initView must run before initListener,
 * because initListener attaches the click handler to the adapter that initView creates.
 */
package com.quarozo.frame.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarozo.frame.R;
import com.quarozo.frame.adapter.ChooseOrganizeAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.base.BaseApplication;
import com.quarozo.frame.bean.ChooseOrganizeResponse;
import com.quarozo.frame.bean.OrganizeBean;
import com.quarozo.frame.databinding.ActivityChooseOrganizeBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.ActivityManager;
import com.quarozo.frame.utils.PushUtils;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.UserDomainMangaer;
import com.quarozo.frame.utils.Utils;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择机构: 列出用户的机构, 选中后换成该机构的 token 与 domain 进入主页
 */
public class ChooseOrganizeActivity extends BaseActivity {

    private ActivityChooseOrganizeBinding binding;
    private ChooseOrganizeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_organize);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        binding.includeTitleChoose.tvPublicTitle.setText("选择机构");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts from the shared cache, so organisations already known appear before the request
        // returns.
        adapter = new ChooseOrganizeAdapter(UserDomainMangaer.organizeBeans);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        RequestUtil.getInstance().getUserOrganize()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<ArrayList<OrganizeBean>>>(this) {
                    @Override
                    public void onSuccess(HttpResponse<ArrayList<OrganizeBean>> response) {
                        if (response.isSuccess()) {
                            // Overwrites the shared cache, so other readers of organizeBeans also
                            // see the fresh list.
                            UserDomainMangaer.organizeBeans = response.getData();
                            adapter.setNewData(UserDomainMangaer.organizeBeans);
                        } else {
                            // A refusal shows the server message and leaves the cached list in
                            // place.
                            showMsg(ChooseOrganizeActivity.this, response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        binding.includeTitleChoose.llPublicLeft.setOnClickListener(v -> finish());
        // The organisation is taken from the adapter's current data, so it matches the list shown
        // after the refresh.
        adapter.setOnItemClickListener((a, view, position) -> choose(adapter.getData().get(position)));
    }

    private void choose(OrganizeBean organize) {
        JSONObject object = new JSONObject();
        try {
            // The body is {"id": organisation id}; a JSONException is only printed and the request
            // is still sent.
            object.put("id", organize.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtil.getInstance().postChooseOrganize(Utils.getInstance().getRequestBody(object))
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<ChooseOrganizeResponse>>(this, true) {
                    @Override
                    public void onSuccess(HttpResponse<ChooseOrganizeResponse> response) {
                        // On refusal the message is shown and nothing is stored, so the user can
                        // pick again.
                        if (!response.isSuccess()) {
                            showMsg(ChooseOrganizeActivity.this, response.getMsg());
                            return;
                        }
                        // The token and domain are stored before the main screen starts, so its
                        // first requests use the chosen organisation.
                        SPUserUtils.getInstance().setUserToken(response.getData().token);
                        SPUserUtils.getInstance().setUserDomain(response.getData().domain);
                        UserDomainMangaer.domain = response.getData().domain;
                        PushUtils.getInstance().registerPush(BaseApplication.instance);
                        startActivity(new Intent(ChooseOrganizeActivity.this, MainActivity.class));
                        ActivityManager.getInstance().killAllActivity();
                    }
                });
    }
}
