/*
 * Plays a course above its catalog and reports the playing lesson to the server at a fixed period.
 * The course arrives as a parcelable extra, and the catalog fragment is given this screen's
 * ExoUserPlayer. showPlayVisible records the lesson id and shows the player. setPeriodPoint starts
 * the report runnable, which uploads only while the player is playing and an id is set, and then
 * reposts itself. Reporting stops in onPause and resumes in onResume with the stored period.
 */
package com.quarozo.frame.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.net.response.HttpResponse;
import com.net.util.RxUtils;
import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.bean.CourseDetailsBean;
import com.quarozo.frame.databinding.HeadCourseDetailBinding;
import com.quarozo.frame.fragment.CourseCatalogFragment;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.Constants;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

/**
 * 课程播放: the player above the course catalog; reports the playing lesson every period.
 */
public class CourseDetailsPlayActivity extends BaseActivity {
    HeadCourseDetailBinding binding;
    private CourseDetailsBean mCourseDetailsBean;
    private ExoUserPlayer exoUserPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoId;
    /**
     * Reporting interval in milliseconds; 0 means no report is scheduled.
     */
    private int periodPoint;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (exoUserPlayer.isPlaying() && videoId != null) {
                uploadProgress(videoId);
            }
            // Reposts even when nothing was uploaded, so reporting carries on after a pause in
            // playback without another setPeriodPoint call.
            handler.postDelayed(this, periodPoint);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.head_course_detail);
        // Read before initView, which uses the course name for the title.
        mCourseDetailsBean = getIntent().getParcelableExtra(Constants.RESOURCE_BEAN);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        binding.includeTitle.tvPublicTitle.setText(mCourseDetailsBean.getCourseName());
        // Created in initView because initData hands this player to the catalog fragment.
        exoUserPlayer = new ExoUserPlayer(this);
    }

    @Override
    public void initData() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_catalog, CourseCatalogFragment.newInstance(mCourseDetailsBean, null).setExoUserPlayer(exoUserPlayer))
                .commit();
    }

    @Override
    public void initListener() {
        binding.includeTitle.llPublicLeft.setOnClickListener(v -> finish());
    }

    /**
     * Shows the player for the lesson now playing.
     */
    public void showPlayVisible(String videoId) {
        this.videoId = videoId;
        binding.flPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * Reports the playing lesson every millis while it plays.
     */
    public void setPeriodPoint(int millis) {
        periodPoint = millis;
        // Removing first keeps only one report pending. For example, setPeriodPoint(30000) uploads
        // about 30 s later and then every 30 s while playing; a value of 0 or less stops
        // reporting.
        handler.removeCallbacks(report);
        if (millis > 0) handler.postDelayed(report, millis);
    }

    private void uploadProgress(String id) {
        RequestUtil.getInstance().uploadVideoProgress(id).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse response) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts reporting after onPause removed it. The first report waits a full period again,
        // and a zero period schedules nothing.
        setPeriodPoint(periodPoint);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(report);
        exoUserPlayer.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(report);
        // Reports are removed before the player is released, so no report runs after release.
        exoUserPlayer.releasePlayer();
        super.onDestroy();
    }
}
