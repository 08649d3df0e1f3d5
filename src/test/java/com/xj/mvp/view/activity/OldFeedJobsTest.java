package com.xj.mvp.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.Store;

/** The old V4 feed (from my villa): a post with a picture, refused without words, heads the feed. */
public class OldFeedJobsTest extends FindTest {

    @Test
    public void aPostWithAPictureIsRefusedWithoutWordsAndThenHeadsTheOldFeed() {
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        DongtaiActivityV4 feed = open(DongtaiActivityV4.class);
        tapText(feed.getWindow().getDecorView(), "发布"); // the toolbar's menu item
        Activity post = follow(feed);
        GridView pictures = post.findViewById(R.id.dclistview);
        pictures.performItemClick(pictures.getAdapter().getView(0, null, pictures), 0, 0);
        pickPhotos(1);
        tap(post, R.id.tv_titlebar_right);
        assertEquals("请输入发表内容",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_info)).getText().toString());
        ((EditText) post.findViewById(com.vivo.push.R.id.content)).setText("院子里的花开了");
        tap(post, R.id.tv_titlebar_right);
        settle();
        Map<String, Object> kept = server.store.find("dynamic", "uid", ann.get("uid"));
        assertEquals("院子里的花开了", kept.get("content"));
        assertEquals(1, ((List<?>) kept.get("thumbs")).size());

        feed = open(DongtaiActivityV4.class);
        PullToRefreshRecyclerView list = feed.findViewById(R.id.list);
        assertEquals(2, list.getRefreshableView().getAdapter().getItemCount()); // mine and the data file's pet
    }

    @Test
    public void aMemberWhosePostsIHideLeavesTheOldFeed() {
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000002", "user_name", "Bob"));
        server.store.insert("dynamic", "main_id", Store.row("uid", bob.get("uid"), "content", "Bob的家常",
                "time", Store.now(), "ctype", 1, "thumbs", new ArrayList<>()));
        signedIn("13900000001", "Ann");
        DongtaiActivityV4 feed = open(DongtaiActivityV4.class);
        RecyclerView list = ((PullToRefreshRecyclerView) feed.findViewById(R.id.list)).getRefreshableView();
        list.getChildAt(0).findViewById(R.id.name_cm_top).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancle).performClick();
        settle();
        assertEquals(1, server.store.rows("dynamic_hide").size());
        assertEquals(1, list.getAdapter().getItemCount()); // the data file's pet
    }
}
