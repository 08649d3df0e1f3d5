/*
 * Plays a three-track list through SaikePlayActivity. The tracks are parsed from JSON with Gson
 * and posted as a sticky EventBus event before the activity is built with position 1. The shared
 * player from MyApplication therefore starts on the second track. The next and previous buttons
 * move the title one track at a time. The play-list dialog shows one row per track, and clicking a
 * row switches to that track, keeps it playing and dismisses the dialog.
 */
package com.renridor.newpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.xj.divineloveparadise.R;
import com.xj.saikenew.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaikePlayActivityTest {

    @Test
    public void playsTheChosenTrackAndStepsThroughTheList() {
        // Three tracks with ids 1 to 3 in the same album, titled 一, 二 and 三, so each title shows
        // which index is current.
        List<Track> tracks = new Gson().fromJson("[{\"id\":1,\"track_title\":\"一\",\"duration\":60,"
                + "\"subordinated_album\":{\"id\":9,\"album_title\":\"A\"}},{\"id\":2,\"track_title\":\"二\","
                + "\"duration\":60,\"subordinated_album\":{\"id\":9,\"album_title\":\"A\"}},{\"id\":3,"
                + "\"track_title\":\"三\",\"duration\":60,\"subordinated_album\":{\"id\":9,\"album_title\":\"A\"}}]",
                new TypeToken<List<Track>>() {
                }.getType());
        // as LoveActivity does when a track of its list is tapped
        EventBus.getDefault().postSticky(tracks);
        // A sticky post stays on the bus after it is sent, so a subscriber registered later still
        // receives the list; the pos extra 1 selects "二".
        ActivityController<SaikePlayActivity> controller = Robolectric.buildActivity(SaikePlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaikePlayActivity.class).putExtra("pos", 1)).setup();
        SaikePlayActivity activity = controller.get();
        // The player belongs to the application, so the index and playing state asserted here are
        // the ones the activity drives.
        XmPlayerManager player = MyApplication.getMyApplication().player;
        TextView title = (TextView) activity.findViewById(R.id.tv_title);
        assertEquals("二", title.getText().toString());
        assertEquals(1, player.getCurrentIndex());

        activity.findViewById(R.id.iv_next).performClick();
        assertEquals("三", title.getText().toString());
        assertTrue(player.isPlaying());
        // From "三", two taps of previous go back through "二" to "一".
        activity.findViewById(R.id.iv_pre).performClick();
        activity.findViewById(R.id.iv_pre).performClick();
        assertEquals("一", title.getText().toString());

        activity.findViewById(R.id.tv_play_list).performClick();
        // Idling the main looper lets the fragment transaction that shows the dialog run before
        // the dialog is looked up by its "manage" tag.
        shadowOf(Looper.getMainLooper()).idle();
        PlayListDialogFragment dialog = (PlayListDialogFragment) activity.getFragmentManager().findFragmentByTag("manage");
        RecyclerView rows = (RecyclerView) dialog.getView().findViewById(R.id.rv);
        // The RecyclerView is measured and laid out by hand at 1000 by 2000 so its adapter binds
        // rows; all three tracks fit, hence three children.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(3, rows.getChildCount());
        // The third row's item view is clicked, which chooses index 2, "三".
        rows.getChildAt(2).findViewById(R.id.ll_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("三", title.getText().toString());
        assertEquals(2, player.getCurrentIndex());
        assertTrue(player.isPlaying());
        assertFalse(dialog.isAdded());

        // The activity is destroyed so that its teardown also runs within the test.
        controller.destroy();
    }
}
