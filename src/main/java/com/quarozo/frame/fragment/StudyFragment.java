/*
 * Builds the study screen from three parts: a horizontal list of recommended courses fetched from
 * the server, three learning statistics, and a two-tab pager holding StudyNowFragment and
 * StudyFinishFragment. onCreateView inflates the layout once and caches the root in view. Only on
 * that first pass does it run initView, initData and initListener, in that order, since the later
 * two use the binding that initView fills. getCourseRecommend creates the recommendation adapter
 * on its first response and swaps the data on later ones, reattaching the item click handler each
 * time. onResume refetches statistics and recommendations only while isResumeCreate is false.
 */
package com.quarozo.frame.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarozo.frame.R;
import com.quarozo.frame.adapter.MainStudyAdapter;
import com.quarozo.frame.adapter.ViewPager_Fragment_Adapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseFragment;
import com.quarozo.frame.bean.CourseData;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.bean.LearningData;
import com.quarozo.frame.databinding.FragmentStudyBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.tablayout.TabLayout;
import com.quarozo.frame.ui.CourseSignUpActivity;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentStudyBinding binding;
    private Context mContext;
    private View view;
    /**
     * Created by the first getCourseRecommend response and reused after that; it is null until
     * then, which initListener checks.
     */
    private MainStudyAdapter mMainStudyAdapter;
    StudyNowFragment mStudyNowFragment;
    StudyFinishFragment mStudyFinishFragment;
    /**
     * views and titles are parallel lists for the pager, so titles.get(i) labels views.get(i);
     * initView clears both before refilling so a repeated call does not add tabs twice.
     */
    private List<Fragment> views = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private FragmentManager supportFragmentManager;
    /**
     * 是否第一次进入
     */
    public boolean isResumeCreate = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the LinearLayoutManager that getCourseRecommend builds on every response.
        this.mContext = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A root built on an earlier call is returned again without re-inflating, so tabs,
        // listeners and the adapter are not rebuilt; it is first removed from container because a
        // View can have only one parent.
        if (view != null) {
            container.removeView(view);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_study, container, false);
            view = binding.getRoot();
            // Marks the first creation so onResume skips its refetch; initData already requests
            // the recommendations on this pass.
            isResumeCreate = true;
            initView();
            initData();
            initListener();
        }
        return view;
    }

    @Override
    public void initView() {
        //最新课程推荐
        binding.includeHeader.tvEcologyTitle.setText("最新课程推荐");
        binding.includeHeader.more.setText("");//不显示更多
        binding.includeHeader.ivRefresh.setImageResource(0);//不显示刷新
        //最近学习
        binding.includeHeaderTwo.tvEcologyTitle.setText("最近学习");
        binding.includeHeaderTwo.refresh.setVisibility(View.INVISIBLE);
        titles.clear();
        views.clear();

        // Insertion order fixes the tabs: index 0 is 学习中 for StudyNowFragment and index 1 is 已完成
        // for StudyFinishFragment.
        titles.add("学习中");
        titles.add("已完成");

        // New child fragments are created on each initView call, and the adapter gets
        // getChildFragmentManager so their lifecycle is nested under this fragment.
        mStudyNowFragment = new StudyNowFragment();
        mStudyFinishFragment = new StudyFinishFragment();

        views.add(mStudyNowFragment);
        views.add(mStudyFinishFragment);
        binding.tabs.clearDisappearingChildren();

        ViewPager_Fragment_Adapter viewPagerAdapter = new ViewPager_Fragment_Adapter(getChildFragmentManager(), titles, views);
        binding.viewpager.setAdapter(viewPagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager);
        // Gives every tab the layout_tab custom view and styles its tab_item_textview. Tab 0
        // starts selected with sp_18 and color_4A4A4A, the others with sp_15 and color_9B9B9B, the
        // same pairs the tab listener applies on selection changes.
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(R.layout.layout_tab);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_item_textview).setSelected(true);//设置第一个tab的TextView是被选择的样式
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4A4A4A));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.sp_18));
            } else {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_9B9B9B));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_item_textview)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.sp_15));
            }
            TextView view = tab.getCustomView().findViewById(R.id.tab_item_textview);
            view.setText(titles.get(i));
        }
    }

    @Override
    public void initData() {
        getCourseRecommend();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView sets isResumeCreate to true on first inflation; while it stays true,
        // resuming does not request anything.
        if (!isResumeCreate) {
            getLearningData();
            getCourseRecommend();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void initListener() {
        // Before the first recommendation response the adapter is still null and no listener is
        // set here; initMainStudyListener attaches it once the adapter exists.
        if (mMainStudyAdapter != null) {
            mMainStudyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), CourseSignUpActivity.class);
                    intent.putExtra("resource_id", mMainStudyAdapter.getData().get(position).getId());
                    startActivity(intent);
                }
            });
        }

        // The header refresh reloads only the recommendation list; learning statistics are not
        // requested here.
        binding.includeHeader.refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCourseRecommend();
            }
        });


        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选择 字体变大 颜色变化
                View view = tab.getCustomView();
                if (null != view) {
                    // Restyling happens only when the custom view is itself a TextView, whereas
                    // initView styles the tab_item_textview found inside the custom view.
                    if (view instanceof TextView) {
                        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.sp_18));
                        ((TextView) view).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4A4A4A));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选择 字体变小 颜色减淡
                View view = tab.getCustomView();
                if (null != view) {
                    if (view instanceof TextView) {
                        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.sp_15));
                        ((TextView) view).setTextColor(ContextCompat.getColor(getActivity(), R.color.color_9B9B9B));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onRefresh() {
    }

    /**
     * 获取学习数据
     */
    public void getLearningData() {
        // onSuccess writes the completed course count, the unfinished course count and the
        // completed learning hours into their three text views.
        RequestUtil.getInstance().getLearningData().compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<LearningData>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<LearningData> response) {
                LearningData data = response.getData();
                binding.tvFinishNum.setText(data.getComplete_course_num());
                binding.tvLearnNum.setText(data.getUnfinished_course_num());
                binding.tvLearnTime.setText(data.getComplete_learning_hour());
            }
        });
    }

    /**
     * 获取课程推荐
     */
    public void getCourseRecommend() {
        RequestUtil.getInstance().getCourseRecommend().compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<DataBean<CourseData>>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<DataBean<CourseData>> response) {
                // A new horizontal layout manager is installed on every response and replaces the
                // previous one.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                binding.rcyResource.setLayoutManager(linearLayoutManager);
                // The first response builds the adapter and attaches it, while later responses
                // only replace its data, so the same adapter instance stays on the RecyclerView.
                if (mMainStudyAdapter == null) {
                    mMainStudyAdapter = new MainStudyAdapter(response.getData().getResults());
                    binding.rcyResource.setAdapter(mMainStudyAdapter);
                } else {
                    mMainStudyAdapter.setNewData(response.getData().getResults());
                }
                // The click handler is reattached after every response, which covers the case
                // where initListener ran while the adapter was still null.
                initMainStudyListener();
            }
        });
    }

    /**
     * 初始化学习主界面监听器
     */
    public void initMainStudyListener() {
        // A tap passes the tapped item's id as resource_id to CourseSignUpActivity, with position
        // indexing the adapter's current data list.
        mMainStudyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CourseSignUpActivity.class);
                intent.putExtra("resource_id", mMainStudyAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }
}
