/*
 * Shows a course's chapters and lessons as one scrolling list and drives the shared video player
 * through them. The chapter request fills the list, and then the last-watched record picks which
 * lesson to auto-play and from which second. Tapping a lesson starts it through the same
 * playPosition path. The end of each video calls findNext, which advances to the next lesson that
 * has a link. Each start also requests that lesson's watch waypoints, and only the reply for the
 * newest lesson reaches the player.
 */
package com.quarozo.frame.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.quarozo.frame.R;
import com.quarozo.frame.adapter.CourseCatalogAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseFragment;
import com.quarozo.frame.bean.CourseChapterBean;
import com.quarozo.frame.bean.CourseDetailsBean;
import com.quarozo.frame.bean.CourseLastPoint;
import com.quarozo.frame.bean.CoursePlayItem;
import com.quarozo.frame.bean.CoursePointProgress;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.databinding.FragmentCourseCatalogBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.ui.CourseDetailsPlayActivity;
import com.quarozo.frame.utils.ToastUtils;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link CourseCatalogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CourseCatalogFragment extends BaseFragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate; its id keys both the chapter and the last-watched
     * requests, so it must be non-null before onCreateView runs.
     */
    private CourseDetailsBean mCourseDetailsBean;
    private String mParam2;
    /**
     * Set by playPosition and by the fallback in findVideoAndPlay, so that fallback restarts the
     * search at most once.
     */
    boolean isStartPlay = false;

    private CourseCatalogAdapter courseCatalogAdapter;


    private FragmentCourseCatalogBinding binding;
    /**
     * Supplied by the host through setExoUserPlayer; while it is null, taps and auto-play skip all
     * playback work.
     */
    private ExoUserPlayer exoUserPlayer;
    /**
     * Latest watch waypoints and duration from getCoursePoint, handed together to the player's
     * setPoint.
     */
    private int[] per_minute_group;
    private int duration;
    /**
     * Id of the most recently requested lesson; getCoursePoint compares replies against it to drop
     * late ones.
     */
    private String pointChapterId;

    public ExoUserPlayer getExoUserPlayer() {
        return exoUserPlayer;
    }

    /**
     * Of the listener callbacks, only the end of a video acts, and it chains into findNext. If
     * this is set after the last-watched reply arrives, that auto-play does nothing. Returns this
     * so the host can chain calls.
     */
    public CourseCatalogFragment setExoUserPlayer(ExoUserPlayer exoUserPlayer) {
        this.exoUserPlayer = exoUserPlayer;
        exoUserPlayer.addVideoInfoListener(new VideoInfoListener() {
            @Override
            public void onPlayStart(long currPosition) {

            }

            @Override
            public void onPlayPause(long currPosition) {

            }

            @Override
            public void onLoadingChanged() {

            }

            @Override
            public void onPlayerError(@Nullable ExoPlaybackException error) {

            }

            @Override
            public void onPlayEnd() {
                findNext();
            }

            @Override
            public void isPlaying(boolean playWhenReady) {

            }
        });
        return this;
    }

    /**
     * 找到下一个播放的url
     */
    private void findNext() {

        // Searching starts one past the current item; from the initial -1 it starts at index 0.
        currentPlayPosition++;
        List<CoursePlayItem> coursePlayItems = courseCatalogAdapter.getData();
        for (int i = currentPlayPosition; i < coursePlayItems.size(); i++) {
            CoursePlayItem coursePlayItem = coursePlayItems.get(i);
            // Skips headers and linkless lessons. Example: with [header, a1 playing at 1, a2
            // without a link, header, c1], the search starts at 2, skips a2 and the header, and
            // plays c1 at 4.
            if (coursePlayItem.getItemType() == 2 && !TextUtils.isEmpty(coursePlayItem.getStructureBean().getLink())) {
                currentPlayPosition = i;
                for (CoursePlayItem courseChapterBean : courseCatalogAdapter.getData()) {
                    courseChapterBean.setSelected(false);
                }
                // Waypoints for the new lesson are requested before playback starts, so
                // pointChapterId already names it when the reply arrives.
                getCoursePoint(coursePlayItem.getStructureBean().getId());
                courseCatalogAdapter.getData().get(currentPlayPosition).setSelected(true);
                courseCatalogAdapter.notifyDataSetChanged();
                exoUserPlayer.setPlayUri(coursePlayItem.getStructureBean().getLink());
                // Resumes from the lesson's stored progress value, which is passed to the player
                // unscaled.
                exoUserPlayer.setPosition(coursePlayItem.getStructureBean().getProgress());
                exoUserPlayer.startPlayer();
                if (getActivity() instanceof CourseDetailsPlayActivity) {
                    ((CourseDetailsPlayActivity) getActivity()).showPlayVisible(coursePlayItem.getStructureBean().getId());
                }
                // Returning here plays only the first match; if no later lesson qualifies,
                // playback simply stops.
                return;
            }
        }
    }

    /**
     * 当前记录是播放位置
     */
    int currentPlayPosition = -1;

    public CourseCatalogFragment() {
        // Required empty public constructor
    }


    /**
     * 获取实例 Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CourseCatalogFragment.
     */
    public static CourseCatalogFragment newInstance(CourseDetailsBean param1, String param2) {
        // Putting the values in the arguments bundle lets the framework restore them when it
        // recreates the fragment through the empty constructor.
        CourseCatalogFragment fragment = new CourseCatalogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCourseDetailsBean = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView must run first because it creates the adapter that initData fills and
        // initListener attaches to.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_catalog, container, false);

        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseCatalogAdapter = new CourseCatalogAdapter(null);
        // Shown until the chapter reply fills the list, and again if that list is empty.
        courseCatalogAdapter.setEmptyView(getEmptyView(R.mipmap.empty_no_notice, "没有数据"));
        binding.recyclerView.setAdapter(courseCatalogAdapter);
    }

    @Override
    public void initData() {
        getData();

    }


    @Override
    public void initListener() {
        courseCatalogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                playPosition(adapter, position, 0L);
            }
        });
    }

    /**
     * A recordPosition of 0 means "use the lesson's own last_point"; any other value is a start
     * position in milliseconds.
     */
    private void playPosition(BaseQuickAdapter adapter, int position, Long recordPosition) {
        CoursePlayItem courseChapterBean = (CoursePlayItem) adapter.getData().get(position);
        // Headers are not playable, and a linkless lesson gets a toast instead of playback.
        if (courseChapterBean.getItemType() == 1) return;
        if (courseChapterBean.getItemType() == 2 && TextUtils.isEmpty(courseChapterBean.getStructureBean().getLink())) {
            ToastUtils.toast(getActivity(), "视频地址为空");
            return;
        }
        if (exoUserPlayer != null) {
            getCoursePoint(courseChapterBean.getStructureBean().getId());

            // Clearing every flag before setting one keeps exactly one lesson highlighted.
            for (CoursePlayItem catalogBean : courseCatalogAdapter.getData()) {
                catalogBean.setSelected(false);
            }
            courseCatalogAdapter.getData().get(position).setSelected(true);
            courseCatalogAdapter.notifyDataSetChanged();
            exoUserPlayer.setPlayUri(courseChapterBean.getStructureBean().getLink());
            if (recordPosition != 0L) {
                exoUserPlayer.setPosition(recordPosition);
            } else {
                // last_point is in seconds; for example, 90 becomes a seek to 90000 ms.
                Long lastPoint = Long.valueOf(courseChapterBean.getStructureBean().getLast_point()) * 1000L;
                Log.i("TAG", "setPosition:  " + lastPoint);
                exoUserPlayer.setPosition(lastPoint);
            }
            isStartPlay = true;
            // Stored so that findNext continues from this lesson when it ends.
            currentPlayPosition = position;
            exoUserPlayer.startPlayer();
            if (getActivity() instanceof CourseDetailsPlayActivity) {
                ((CourseDetailsPlayActivity) getActivity()).showPlayVisible(courseChapterBean.getStructureBean().getId());
            }
        }
    }

    CourseLastPoint lastPoint;

    /**
     * 获取上次播放记录并开始播放
     *
     * @param list
     */
    private void getLastPoint(List<CoursePlayItem> list) {
        // The reply is kept in lastPoint because findVideoAndPlay reads it, and may reset it, when
        // choosing the lesson to play.
        RequestUtil.getInstance().getCourseLastPoint(mCourseDetailsBean.getId()).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<CourseLastPoint>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<CourseLastPoint> httpResponse) {
                lastPoint = httpResponse.getData();
                findVideoAndPlay(list);
            }
        });
    }

    private void getCoursePoint(String chapter_id) {
        // Only the reply for the latest requested lesson is applied.
        pointChapterId = chapter_id;
        RequestUtil.getInstance().getCoursePoint(chapter_id).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<CoursePointProgress>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<CoursePointProgress> httpResponse) {

                // Drops stale replies. For example, if lesson A and then lesson B are tapped
                // quickly, A's reply arrives with pointChapterId already set to B and is ignored.
                if (httpResponse.isSuccess() && httpResponse.getData() != null && chapter_id.equals(pointChapterId)) {

                    // The waypoints and duration go to the player, and step_seconds becomes the
                    // activity's reporting period in milliseconds (for example, 30 becomes 30000).
                    per_minute_group = httpResponse.getData().getWatch_info_list();
                    duration = httpResponse.getData().getDuration();
                    //设置路点
                    exoUserPlayer.setPoint(per_minute_group, duration);
                    //设置打点时间
                    if (getActivity() instanceof CourseDetailsPlayActivity) {
                        ((CourseDetailsPlayActivity) getActivity()).setPeriodPoint(httpResponse.getData().getStep_seconds() * 1000);
                    }
                }


            }
        });
    }

    private void getData() {
        RequestUtil.getInstance().getCourseChapter(mCourseDetailsBean.getId()).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<DataBean<CourseChapterBean>>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<DataBean<CourseChapterBean>> dataBeanHttpResponse) {
                List<CourseChapterBean> data = dataBeanHttpResponse.getData().getResults();
                List<CoursePlayItem> convertData = convertData(data);
                // The same list goes to the adapter and to getLastPoint, so indices found in
                // findVideoAndPlay match adapter positions in playPosition.
                courseCatalogAdapter.setNewData(convertData);
                getLastPoint(convertData);
            }
        });
    }

    private void findVideoAndPlay(List<CoursePlayItem> data) {
        for (int i = 0; i < data.size(); i++) {
            CoursePlayItem catalogBean = data.get(i);

            if (catalogBean.getItemType() == 2) {
                // A last_video_id of "0" means there is no record, so the first lesson with a link
                // plays from its own last_point.
                if (lastPoint.getLast_video_id().equals("0") && !TextUtils.isEmpty(catalogBean.getStructureBean().getLink())) {
                    playPosition(courseCatalogAdapter, i, 0L);
                    return;
                } else if (lastPoint.getLast_video_id().equals(catalogBean.getStructureBean().getId()) && !TextUtils.isEmpty(catalogBean.getStructureBean().getLink())) {

                    // The recorded second is converted to milliseconds, for example 45 to 45000,
                    // and passed as recordPosition.
                    Long position = lastPoint.getLast_point() * 1000L;
                    playPosition(courseCatalogAdapter, i, position);
                    return;
                }
            }
        }
        // If the recorded lesson is gone or has no link, the record is reset to "0" and the search
        // runs once more. The flag stops any further recursion when the course has no playable
        // lesson.
        if (!isStartPlay) {
            isStartPlay = true;
            lastPoint.setLast_point(0);
            lastPoint.setLast_video_id("0");
            findVideoAndPlay(data);

        }
    }

    /**
     * Flattens chapters into header rows (type 1), each followed by its lesson rows (type 2). For
     * example, chapter A with 2 lessons, an empty chapter B and chapter C with 1 lesson give [A,
     * a1, a2, C, c1].
     */
    private List<CoursePlayItem> convertData(List<CourseChapterBean> results) {
        List<CoursePlayItem> playItems = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {

            // Chapters with a null or empty structure are dropped entirely, so no header appears
            // without lessons.
            if (results.get(i).getStructure() == null || results.get(i).getStructure().size() == 0)
                continue;

            CoursePlayItem coursePlayItem = new CoursePlayItem();
            coursePlayItem.setType(1);
            coursePlayItem.setSelected(false);
            coursePlayItem.setTitle(results.get(i).getTitle());
            playItems.add(coursePlayItem);

            List<CourseChapterBean.StructureBean> structure = results.get(i).getStructure();
            for (int j = 0; j < structure.size(); j++) {
                CoursePlayItem itemStuct = new CoursePlayItem();
                itemStuct.setType(2);
                itemStuct.setSelected(false);
                itemStuct.setStructureBean(structure.get(j));
                playItems.add(itemStuct);
            }


        }

        // Pre-highlights the first lesson row before any playback begins; if there are no lessons,
        // nothing is selected.
        for (CoursePlayItem coursePlayItem : playItems) {

            if (coursePlayItem.getItemType() == 2) {
                coursePlayItem.setSelected(true);
                break;
            }
        }

        return playItems;
    }
}
