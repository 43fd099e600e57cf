/*
 * Checks the lesson catalog inside the course player. The course opens on the lesson and second
 * recorded for the logged-in user, and when a lesson ends, playback moves to the next lesson that
 * has a video link. Tapping rows switches lessons or reports an empty link. Each test starts from
 * reset server state with one seeded user logged in.
 */
package com.quarozo.frame.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarozo.frame.R;
import com.quarozo.frame.TestPortal;
import com.quarozo.frame.adapter.CourseCatalogAdapter;
import com.quarozo.frame.databinding.FragmentCourseCatalogBinding;
import com.quarozo.frame.ui.CourseDetailsPlayActivity;
import com.quarozo.frame.ui.CourseDetailsPlayActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;

@RunWith(RobolectricTestRunner.class)
public class CourseCatalogFragmentTest {

    @Before
    public void setUp() {
        TestPortal.start();
        TestPortal.login("13800000001");
    }

    @Test
    public void catalogResumesAdvancesOnEndAndPlaysTappedLessons() {
        CourseDetailsPlayActivity activity = CourseDetailsPlayActivityTest.play("c101").get();
        CourseCatalogFragment catalog = CourseDetailsPlayActivityTest.catalog(activity);
        ExoUserPlayer player = catalog.getExoUserPlayer();
        // The binding is private, so reflection reads it to reach the catalog list.
        RecyclerView rv = ReflectionHelpers.<FragmentCourseCatalogBinding>getField(catalog, "binding").recyclerView;
        CourseCatalogAdapter adapter = (CourseCatalogAdapter) rv.getAdapter();
        // rows: chapter, v1011, v1012 (no link), chapter, v1021; resumed at the recorded lesson and second
        assertEquals(5, adapter.getData().size());
        assertEquals("http://media.example/v1011.mp4", player.getPlayUri());
        // 570 000 ms is the resumed position, 9 minutes 30 seconds into the lesson.
        assertEquals(570_000L, player.getCurrentPosition());
        assertTrue(adapter.getData().get(1).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_player).getVisibility());

        // 30 s later the lesson ends; the next lesson with a link plays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // v1012 has no link and row 3 is a chapter, so playback skips to row 4.
        assertEquals("http://media.example/v1021.mp4", player.getPlayUri());
        assertTrue(player.isPlaying());
        assertTrue(adapter.getData().get(4).isSelected());

        StudyFragmentTest.row(rv, 2).performClick();
        // Tapping the lesson without a link only shows a toast and leaves the current video
        // playing.
        assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast());
        assertEquals("http://media.example/v1021.mp4", player.getPlayUri());
        StudyFragmentTest.row(rv, 1).performClick();
        assertEquals("http://media.example/v1011.mp4", player.getPlayUri());
        // Returning to the first lesson seeks back to the same recorded 570 s, and the selection
        // mark moves from row 4 to row 1.
        assertEquals(570_000L, player.getCurrentPosition());
        assertTrue(adapter.getData().get(1).isSelected() && !adapter.getData().get(4).isSelected());
    }
}
