/*
 * Drives the mood feed end to end against the test server's store. Each test signs a member in,
 * opens a feed screen, and taps through the title bar, dialogs and popups. It lets background work
 * finish with settle(), then checks both the rows the server stored and the texts the feed's list
 * shows. dialogTap, popup and texts are static helpers that other tests reuse. dialogTap and popup
 * always act on the latest dialog or popup window, so each must come right after the tap that
 * shows it. bobsPost seeds a second member with one text post so the feed is never empty.
 */
package com.xj.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.pictureutils.PhotoAlbumItemSelectActivity;
import com.ly.pictureutils.PhotoUpImageBucket;
import com.ly.pictureutils.PhotoUpImageItem;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity.MediaShowJobsTest;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.find.releaseDynamic.ReleaseWordDynamicActivity;
import com.xj.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.Store;

/** The mood feed (Find's 心情, the activity copy of the Moon tab's feed): posting, liking, commenting. */
public class DynamicJobsTest extends AppTest {

    @Test
    public void aTextPostIsRefusedEmptyAndThenHeadsTheFeed() {
        // signedIn hands back the member row; its uid is how the stored post is found afterwards.
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        DynamicActivity feed = open(DynamicActivity.class);
        // The title bar's right button opens a chooser dialog; wordBtn picks the text-only post
        // screen.
        tap(feed, R.id.tv_titlebar_right);
        dialogTap(R.id.wordBtn);
        Activity post = follow(feed);
        assertTrue(post instanceof ReleaseWordDynamicActivity);
        // Submitting before anything is typed must be refused with a toast rather than reach the
        // server.
        tap(post, R.id.tv_titlebar_right);
        assertEquals("请输入发表内容", toast());
        ((EditText) post.findViewById(com.vivo.push.R.id.content)).setText("今天心情很好");
        tap(post, R.id.tv_titlebar_right);
        // The confirmation dialog has a single OK button; dialogTap settles, so the upload and the
        // feed reload have finished before the checks.
        dialogTap(R.id.dialog_ok_one);
        settle();
        assertEquals("今天心情很好", server.store.find("dynamic", "uid", ann.get("uid")).get("content"));
        // The message lists every text in the list, so a failure shows what the feed actually
        // holds.
        assertTrue(texts(feed.findViewById(R.id.list)).toString(), texts(feed.findViewById(R.id.list)).contains("今天心情很好"));
    }

    @Test
    public void aPostMadeWithTheSecondPageLoadedHeadsTheFeedOnce() {
        Map<String, Object> bob = bobsPost();
        // Eleven more posts plus Bob's first make twelve, more than one page, so the pull-up load
        // really fetches a second page.
        for (int i = 0; i < 11; i++) {
            server.store.insert("dynamic", "main_id", Store.row("uid", bob.get("uid"), "content", "Bob的心情" + i,
                    "time", Store.now(), "ctype", 22, "thumbs", new ArrayList<>()));
        }
        signedIn("13900000001", "Ann");
        DynamicActivity feed = open(DynamicActivity.class);
        // Loads the next page directly, as a pull-up gesture would.
        feed.onPullUpToRefresh(null);
        settle();
        tap(feed, R.id.tv_titlebar_right);
        dialogTap(R.id.wordBtn);
        Activity post = follow(feed);
        ((EditText) post.findViewById(com.vivo.push.R.id.content)).setText("今天心情很好");
        tap(post, R.id.tv_titlebar_right);
        dialogTap(R.id.dialog_ok_one);
        settle();
        RecyclerView list = ((PullToRefreshRecyclerView) feed.findViewById(R.id.list)).getRefreshableView();
        assertTrue(texts(MediaShowJobsTest.row(list, 0)).contains("今天心情很好"));
        // Thirteen posts are stored but the list holds ten. The feed was reset to its first page
        // after posting rather than keeping both pages, so the new post appears once.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aPicturePostUploadsItsPictureAndHeadsTheFeedWithIt() throws Exception {
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        // Reading the album needs this permission, and the external storage directory must exist
        // before the post screen looks at it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Environment.getExternalStorageDirectory().mkdirs();
        DynamicActivity feed = open(DynamicActivity.class);
        tap(feed, R.id.tv_titlebar_right);
        dialogTap(R.id.pictureBtn);
        Activity post = follow(feed);
        GridView grid = post.findViewById(R.id.dclistview);
        // Clicking cell 0 of the picture grid opens a source dialog; xiangce picks the album.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        dialogTap(R.id.xiangce);
        // A real 40 by 30 PNG in the cache directory gives the upload a readable file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoUpImageBucket album = new PhotoUpImageBucket("相机");
        album.getImageList().add(new PhotoUpImageItem("1", photo.getPath()));
        // The picker is opened with the intent the post screen started, plus a one-photo album as
        // its data extra.
        Activity picker = open(PhotoAlbumItemSelectActivity.class, shadowOf(post).getNextStartedActivity()
                .putExtra("data", album));
        RecyclerView photos = picker.findViewById(R.id.album_recyclerview);
        // Ticks the checkbox in child 1 of the picker's list, where the single photo is expected.
        photos.getChildAt(1).findViewById(R.id.ck).performClick();
        settle();
        tap(picker, R.id.ok);
        ((EditText) post.findViewById(com.vivo.push.R.id.content)).setText("海边");
        tap(post, R.id.tv_titlebar_right);
        // The picture upload has to finish before the confirmation dialog can be tapped.
        settle();
        dialogTap(R.id.dialog_ok_one);
        settle();
        // The stored row's thumbs list must hold exactly the one uploaded picture.
        List<?> thumbs = (List<?>) server.store.find("dynamic", "uid", ann.get("uid")).get("thumbs");
        assertEquals(1, thumbs.size());
        RecyclerView list = ((PullToRefreshRecyclerView) feed.findViewById(R.id.list)).getRefreshableView();
        assertTrue(texts(list).contains("海边"));
        // Row 0's picture grid shows that one picture.
        assertEquals(1, ((GridView) list.getChildAt(0).findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void aSongIRecordIsPostedAndHeadsTheFeedAsAVoice() throws Exception {
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        DynamicActivity feed = open(DynamicActivity.class);
        tap(feed, R.id.tv_titlebar_right);
        dialogTap(R.id.musicBtn);
        Activity post = follow(feed);
        tap(post, R.id.addImg);
        // The first tap on the record button starts recording and the second, after the file
        // exists, stops it. tv_record_upload then attaches the recording.
        dialogTap(R.id.iv_record_play);
        // the recorder writes the song where the screen keeps it
        File song = new File(Environment.getExternalStorageDirectory(), "saike/saikemusic.mp3");
        song.getParentFile().mkdirs();
        // Three arbitrary bytes give the recording a file to upload.
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        dialogTap(R.id.iv_record_play);
        dialogTap(R.id.tv_record_upload);
        ((EditText) post.findViewById(com.vivo.push.R.id.content)).setText("唱一首");
        tap(post, R.id.tv_titlebar_right);
        // No separate settle is needed here: dialogTap already settles.
        dialogTap(R.id.dialog_ok_one);
        Map<String, Object> kept = server.store.find("dynamic", "uid", ann.get("uid"));
        // The song post is stored with ctype 23, whereas the seeded text posts use 22.
        assertEquals(23, kept.get("ctype"));
        RecyclerView list = ((PullToRefreshRecyclerView) feed.findViewById(R.id.list)).getRefreshableView();
        // The top row shows the voice player for the song post.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.voiceLayout).getVisibility());
    }

    @Test
    public void aMemberLikesAndCommentsOnAnothersPostAndSeesThemOnTheDetail() {
        Map<String, Object> bob = bobsPost();
        signedIn("13900000001", "Ann");
        DynamicActivity feed = open(DynamicActivity.class);
        RecyclerView list = ((PullToRefreshRecyclerView) feed.findViewById(R.id.list)).getRefreshableView();
        // pl_view on a row opens a popup with like and reply entries; this first opening is used
        // to like.
        list.getChildAt(0).findViewById(R.id.pl_view).performClick();
        popup(R.id.zan_layout).performClick();
        settle();
        // The popup is opened again for the reply.
        list.getChildAt(0).findViewById(R.id.pl_view).performClick();
        popup(R.id.reply_layout).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.reply_view_edt)).setText("加油");
        dialogTap(R.id.reply_btn);
        // Exactly one like row and one comment row must reach the store.
        assertEquals(1, server.store.rows("dynamic_zan").size());
        assertEquals("加油", server.store.rows("dynamic_comment").get(0).get("content"));
        assertTrue(texts(list).contains("加油"));

        // Tapping the row itself, not pl_view, opens the detail screen.
        list.getChildAt(0).performClick();
        Activity detail = follow(feed);
        ListView comments = detail.findViewById(R.id.xlistview);
        assertTrue(texts(comments).contains("Bob的心情"));
        // The first item after the header views is the first comment; the post's own text is in
        // the header.
        assertTrue(texts(comments.getAdapter().getView(comments.getHeaderViewsCount(), null, comments)).contains("加油"));
    }

    @Test
    public void aCommentInTheMoonFeedShowsOnceInItsRowAndOnlyThePetsPostOffersToAdopt() {
        Map<String, Object> bob = bobsPost();
        signedIn("13900000001", "Ann");
        // A first main screen opens the Moon tab and is then torn down, so the checks below run on
        // a second main screen after an earlier feed has existed.
        ActivityController<MainActivity> earlier = Robolectric.buildActivity(MainActivity.class).setup();
        tap(earlier.get(), R.id.tab3_layout);
        earlier.pause().stop().destroy(); // a main screen of before, whose feed is gone
        MainActivity main = mainScreen();
        tap(main, R.id.tab3_layout);
        // The Moon tab's content lives in the fragment tagged tabFragment4, reached by tapping
        // tab3_layout.
        View moon = main.getSupportFragmentManager().findFragmentByTag("tabFragment4").getView();
        RecyclerView list = find(moon, PullToRefreshRecyclerView.class).getRefreshableView();
        // Row 0 is Bob's text post, which must not offer adoption.
        assertNull(showing(MediaShowJobsTest.row(list, 0), "我也要领养"));
        assertNotNull(showing(MediaShowJobsTest.row(list, 1), "我也要领养")); // the data file's pet
        // Tapping the 回复评论 text in row 0 opens the popup with the reply entry.
        tapText(list.getChildAt(0), "回复评论");
        popup(R.id.reply_layout).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.reply_view_edt)).setText("加油");
        dialogTap(R.id.reply_btn);
        // The comment grid of row 0 holds exactly one entry, so the new comment was not added
        // twice.
        assertEquals(1, ((GridView) MediaShowJobsTest.row(list, 0).findViewById(R.id.lv_comment)).getAdapter().getCount());
    }

    @Test
    public void myDynamicsShowMinePostsAndADeletedOneLeavesThem() {
        Map<String, Object> bob = bobsPost();
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        // Ann gets her own post while Bob's also exists, so My Dynamics must show only the
        // signed-in member's posts.
        server.store.insert("dynamic", "main_id", Store.row("uid", ann.get("uid"), "content", "Ann的心情",
                "time", Store.now(), "ctype", 22, "thumbs", new ArrayList<>()));
        MyDynamicActivity mine = open(MyDynamicActivity.class);
        RecyclerView list = ((PullToRefreshRecyclerView) mine.findViewById(R.id.list)).getRefreshableView();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Ann的心情"));

        list.getChildAt(0).performClick();
        // Peeking leaves the intent queued for follow and keeps it to hand a result back later.
        Intent opened = shadowOf(mine).peekNextStartedActivity();
        Activity detail = follow(mine);
        tap(detail, R.id.tv_delet);
        // Deleting closes the detail screen.
        assertTrue(detail.isFinishing());
        // Hands the detail's RESULT_OK back to the list screen, which then reloads.
        shadowOf(mine).receiveResult(opened, Activity.RESULT_OK, null);
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        // Only Ann's post is gone; Bob's is untouched.
        assertEquals(1, server.store.where("dynamic", "uid", bob.get("uid")).size());
        assertEquals(0, server.store.where("dynamic", "uid", ann.get("uid")).size());

        // A uid in the data0 extra makes the same screen list that member's posts instead.
        MyDynamicActivity his = open(MyDynamicActivity.class, new Intent(mine, MyDynamicActivity.class)
                .putExtra("data0", String.valueOf(bob.get("uid"))));
        assertTrue(texts(((PullToRefreshRecyclerView) his.findViewById(R.id.list)).getRefreshableView())
                .contains("Bob的心情"));
    }

    /**
     * Clicks the view with this id in the most recently shown dialog, then settles so whatever the
     * click started has finished.
     */
    static void dialogTap(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        settle();
    }

    /**
     * Looks the id up in the latest popup window shown anywhere in the application.
     */
    static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /**
     * Collects depth first, in child order, the text of the view itself and of every TextView
     * under it. A RecyclerView only yields its laid-out children, so rows not attached are missed.
     * A view that is neither a TextView nor a group yields an empty list.
     */
    static ArrayList<String> texts(View view) {
        ArrayList<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Bob, a member, and his text post in the feed. */
    private Map<String, Object> bobsPost() {
        // newMember creates the member and returns its row with the uid filled in.
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000002", "user_name", "Bob"));
        // The seeded post uses the same ctype 22 and empty thumbs as the other text posts, so it
        // carries no pictures.
        server.store.insert("dynamic", "main_id", Store.row("uid", bob.get("uid"), "content", "Bob的心情",
                "time", Store.now(), "ctype", 22, "thumbs", new ArrayList<>()));
        return bob;
    }
}
