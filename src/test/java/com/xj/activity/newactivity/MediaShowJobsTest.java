/*
 * Checks how wall media reach the show screens. Rows of the store's media table are listed by the
 * photo show, the live list and the sing-and-say list, and likes and gifts write back to the
 * store. The upload tests bear out the type codes: "1" for a photo, "2" for a song and "3" for a
 * video. Most tests seed media straight into the store, sign in a member and open a screen, while
 * the upload tests go through the wall screens and read the stored row back. Robolectric shadows
 * supply song lengths, the camera's result and a video frame, and a fixed 720 by 400 layout lets
 * the walls scroll.
 */
package com.xj.activity.newactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.activity.tab3.LiveActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.saikenew.newdemand.ui.PhotoWallActivity;
import com.xj.saikenew.newdemand.ui.villa.MusicDetailActivity;
import com.xj.saikenew.newdemand.ui.villa.VideoWallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.Store;

/** The photo show and the live list: the members' wall media, liked from the list. */
public class MediaShowJobsTest extends FindTest {

    @Test
    public void wallPhotosAndVideosShowInThePhotoShowAndLiveWhereALikeCounts() {
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000002", "user_name", "Bob"));
        // Bob gets one type 1 and one type 3 row, and of the two the photo show lists a single
        // item.
        for (String type : new String[]{"1", "3"}) {
            server.store.insert("media", Store.row("uid", bob.get("uid"), "scene", "1", "type", type,
                    "url", "uploads/" + type + ".png", "thumburl", "", "name", "", "time", Store.now()));
        }
        signedIn("13900000001", "Ann");
        MitoActivity show = open(MitoActivity.class);
        assertEquals(1, ((RecyclerView) show.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        LiveActivity live = open(LiveActivity.class);
        ListView list = live.findViewById(R.id.lv_list);
        // getView builds row 0 straight from the adapter, and the like is tapped on that view and
        // read back from it.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The like stores one media_like row, and the same row's tv_fabulous count changes to 1 in
        // place.
        row.findViewById(R.id.iv_love).performClick();
        settle();
        assertEquals(1, server.store.rows("media_like").size());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_fabulous)).getText().toString());
    }

    @Test
    public void singAndSayListsTheMembersSongsAndOneIsLikedOnItsPage() {
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000002", "user_name", "Bob", "gender", 2));
        server.store.insert("media", Store.row("uid", bob.get("uid"), "scene", "1", "type", "2",
                "url", "uploads/song.mp3", "thumburl", "", "name", "晚风", "time", Store.now()));
        signedIn("13900000001", "Ann");
        SingAndSayActivity songs = open(SingAndSayActivity.class);
        RecyclerView list = songs.findViewById(R.id.recycler_view);
        // row binds a new holder for position 0, so its texts come from Bob's only song.
        View row = row(list, 0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("晚风", ((TextView) row.findViewById(R.id.tv_title_name)).getText().toString());
        // Clicking the row opens the song's page, which names the singer.
        row.performClick();
        Activity song = follow(songs);
        assertEquals("Bob", ((TextView) song.findViewById(R.id.nameTv)).getText().toString());
        ViewPager pages = song.findViewById(R.id.vp_music_detail);
        // The heart is looked up inside the pager's pages, and its click stores one media_like
        // row.
        pages.findViewById(R.id.iv_heart).performClick();
        settle();
        assertEquals(1, server.store.rows("media_like").size());
    }

    @Test
    public void aSongPausedThenLeftForTheNextPlaysTheNext() {
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000002", "user_name", "Bob", "gender", 1));
        for (String song : new String[]{"a", "b"}) {
            server.store.insert("media", Store.row("uid", bob.get("uid"), "scene", "1", "type", "2",
                    "url", "uploads/" + song + ".mp3", "thumburl", "", "name", song, "time", Store.now()));
        }
        // Lengths are in milliseconds: 61000 shows as 01:01, and 122000 (122 s, which is 2 min 2
        // s) shows as 02:02.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("uploads/a.mp3"), new ShadowMediaPlayer.MediaInfo(61000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("uploads/b.mp3"), new ShadowMediaPlayer.MediaInfo(122000, 0));
        // a phone's player refuses a call out of its state, as Robolectric's doesn't by itself
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        signedIn("13900000001", "Ann");
        SingAndSayActivity songs = open(SingAndSayActivity.class);
        row((RecyclerView) songs.findViewById(R.id.recycler_view), 0).performClick();
        Activity song = follow(songs);
        // The page opens on row 0, and its 02:02 shows that row is song b. Next then moves to song
        // a, whose length is 01:01.
        assertEquals("02:02", ((TextView) song.findViewById(R.id.sb_music_max)).getText().toString());
        tap(song, R.id.iv_music_detail_play); // paused
        tap(song, R.id.iv_music_detail_next);
        assertEquals("01:01", ((TextView) song.findViewById(R.id.sb_music_max)).getText().toString());
    }

    /** Signs in a member with one 61-second song, taps it in her list and records each player made from then on. */
    private SingAndSayActivity tapMyOnlySong(List<ShadowMediaPlayer> players) {
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        server.store.insert("media", Store.row("uid", ann.get("uid"), "scene", "1", "type", "2",
                "url", "uploads/a.mp3", "thumburl", "", "name", "a", "time", Store.now()));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("uploads/a.mp3"), new ShadowMediaPlayer.MediaInfo(61000, 0));
        SingAndSayActivity songs = open(SingAndSayActivity.class);
        row((RecyclerView) songs.findViewById(R.id.recycler_view), 0).performClick();
        // The listener is set only after the tap, so players made before this point are not
        // recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return songs;
    }

    @Test
    public void mySongLeftBeforeItsPageLoadsPlaysNothing() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        SingAndSayActivity songs = tapMyOnlySong(players);
        // The song page is built by hand from the intent the tap started, so it can be backed out
        // of and destroyed at once.
        ActivityController<MusicDetailActivity> song = Robolectric.buildActivity(MusicDetailActivity.class,
                shadowOf(songs).getNextStartedActivity()).create().start().resume();
        song.get().onBackPressed();
        song.pause().stop().destroy();
        settle();
        // Every recorded player must be ended. If none was made, the loop checks nothing and the
        // test passes.
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void mySongInRandomModeIsTheOnlyOneAndPlaysAgain() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        SingAndSayActivity songs = tapMyOnlySong(players);
        Activity song = follow(songs);
        tap(song, R.id.iv_music_detail_type); // one song again and again
        tap(song, R.id.iv_music_detail_type); // at random
        // Idling the main looper for 61 seconds runs past the song's 61000 ms. With one song in
        // random mode, the first recorded player must then be playing again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        settle();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void aPhotoOfTheShowOpensIsLikedAndGetsCoinsWithinMine() {
        Map<String, Object> bob = member("13900000002", "Bob", "杭州");
        bob.put("member_id", "100777"); // its house number, as a sign-up gives one
        server.store.insert("media", Store.row("uid", bob.get("uid"), "scene", "1", "type", "1",
                "url", "uploads/1.png", "thumburl", "", "name", "", "time", Store.now()));
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        ann.put("coin", 10L);
        // tab taps the third tab and its photo-show entry, and follow gives the screen that entry
        // started.
        Activity show = follow(tab(R.id.tab3_layout, R.id.iv_show_img));
        RecyclerView list = show.findViewById(R.id.recycler_view);
        // Clicks the first laid-out child of the list, which opens Bob's photo.
        list.getChildAt(0).performClick();
        Activity photo = follow(show);
        assertEquals("Bob", ((TextView) photo.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("门牌号：100777", ((TextView) photo.findViewById(R.id.infoTv1)).getText().toString());
        // The text null must appear nowhere on the photo page.
        assertFalse(shows(photo, "null"));
        View page = photo.findViewById(R.id.vp_music_detail);
        page.findViewById(R.id.layout_heart).performClick();
        settle();
        assertEquals(1, server.store.rows("media_like").size());

        page.findViewById(R.id.layout_reward).performClick();
        // The gift choices open in a popup window, taken as the application's latest one.
        View gifts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        gifts.findViewById(R.id.tv_diamonds52).performClick();
        gifts.findViewById(R.id.layout_buy).performClick();
        settle();
        // The first gift bought leaves Ann's 10 coins untouched.
        assertEquals(10L, ann.get("coin"));
        gifts.findViewById(R.id.tv_diamonds8).performClick();
        gifts.findViewById(R.id.layout_buy).performClick();
        settle();
        // The second gift moves 8 coins: Ann goes from 10 to 2, and Bob ends at 8.
        assertEquals(2L, ann.get("coin"));
        assertEquals(8L, bob.get("coin"));
    }

    @Test
    public void aPhotoPutOnMyPhotoWallShowsInThePhotoShow() {
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        Activity wall = open(PhotoWallActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhotoWallActivity.class)
                .putExtra("uid", String.valueOf(ann.get("uid"))));
        // The upload takes one picked photo and stores it as a type 1 media row under Ann's uid.
        tap(wall, R.id.iv_photo_wall_upload);
        pickPhotos(1);
        Map<String, Object> photo = server.store.find("media", "uid", ann.get("uid"));
        assertEquals("1", photo.get("type"));
        MitoActivity show = open(MitoActivity.class);
        RecyclerView list = show.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ann", ((TextView) row(list, 0).findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void afterAPhotoPutOnMyFullPhotoWallScrollingDownShowsThemAll() {
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        // 15 photos fill the wall before one more is uploaded, so after scrolling to the end 16
        // items are loaded.
        for (int i = 0; i < 15; i++) {
            server.store.insert("media", Store.row("uid", ann.get("uid"), "scene", "1", "type", "1",
                    "url", "uploads/" + i + ".png", "thumburl", "", "name", "", "time", Store.now()));
        }
        Activity wall = open(PhotoWallActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhotoWallActivity.class)
                .putExtra("uid", String.valueOf(ann.get("uid"))));
        tap(wall, R.id.iv_photo_wall_upload);
        pickPhotos(1);
        scrollToTheEndOnAPhone(wall.findViewById(R.id.sve_photo_villa));
        assertEquals(16, ((RecyclerView) wall.findViewById(R.id.rv_photo_wall_list)).getAdapter().getItemCount());
    }

    @Test
    public void aVideoIShootForMyVideoWallShowsInAnothersVideoShow() throws Exception {
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        // Camera and storage permissions are granted up front for the shoot option.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The fifth tab's entry leads to the villa screen, and its ylsBt button opens the video
        // wall.
        Activity villa = follow(tab(R.id.tab5_layout, R.id.ll_xuni_home_mine));
        tap(villa, R.id.ylsBt);
        Activity wall = follow(villa);
        tap(wall, R.id.iv_video_wall_upload);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍摄视频");
        // the camera records where the screen asked, and the video's first frame is a picture
        Intent camera = shadowOf(wall).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // a file of the app's provider, under its root path
        // Dropping the leading /root from the URI path gives the file on disk, so for example
        // /root/v/a.mp4 becomes /v/a.mp4.
        File video = new File(output.getPath().substring("/root".length()));
        video.getParentFile().mkdirs();
        // Three bytes make the file exist with content.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // A frame at time 1 gives the metadata retriever an 8 by 8 bitmap for this path.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The result comes back with RESULT_OK and no data, so the screen has only the output
        // location it gave the camera.
        shadowOf(wall).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        Map<String, Object> kept = server.store.find("media", "uid", ann.get("uid"));
        assertEquals("3", kept.get("type"));

        signedIn("13900000002", "Bob");
        // Bob reaches the live list from the third tab, and Ann's video is its first row.
        Activity live = follow(tab(R.id.tab3_layout, R.id.iv_show_video));
        ListView list = live.findViewById(R.id.lv_list);
        assertEquals("Ann", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void afterAVideoOffMyFullVideoWallIsDeletedScrollingDownShowsTheRest() {
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        for (int i = 0; i < 15; i++) {
            server.store.insert("media", Store.row("uid", ann.get("uid"), "scene", "1", "type", "3",
                    "url", "uploads/" + i + ".mp4", "thumburl", "", "name", "", "time", Store.now()));
        }
        Activity wall = open(VideoWallActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoWallActivity.class)
                .putExtra("uid", String.valueOf(ann.get("uid"))));
        AdapterView<?> grid = wall.findViewById(R.id.rv_video_wall_grid);
        // The close button on the first video's view raises a confirm dialog, and its ok button
        // removes one of the 15 videos, leaving 14.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_item_video_wall_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dlg_judeg_ok).performClick();
        settle();
        scrollToTheEndOnAPhone(wall.findViewById(R.id.sve_video_villa));
        assertEquals(14, grid.getAdapter().getCount());
    }

    /** Lays the wall's scroll view out on a phone's screen, shorter than a wall of ten, and scrolls to its end. */
    private static void scrollToTheEndOnAPhone(View scroll) {
        // Exact specs fix the scroll view at 720 by 400, smaller than its content, so scrolling
        // has room.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 720, 400);
        // Scrolling by the full height of the only child goes to the end, and any larger value is
        // held to the scroll range.
        scroll.scrollTo(0, ((ViewGroup) scroll).getChildAt(0).getHeight());
        settle();
    }

    /** The main screen, on the tab, where the view is tapped. */
    static MainActivity tab(int tab, int id) {
        // The tab is tapped first, so the view id is then looked up in the decor view while that
        // tab shows. main is returned so callers can follow it to the screen the view started.
        MainActivity main = mainScreen();
        tap(main, tab);
        main.getWindow().getDecorView().findViewById(id).performClick();
        settle();
        return main;
    }

    /** The row that the list shows at a position (bound as the list binds it when it lays the row out). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Each call creates and binds a new holder of the position's view type, and that holder is
        // never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
