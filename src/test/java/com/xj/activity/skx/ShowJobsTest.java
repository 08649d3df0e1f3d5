package com.xj.activity.skx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class ShowJobsTest extends FindTest {

    @Test
    public void aMemberPostsAShowWithTwoPhotosThatAnotherLikesAndComments() {
        Map<String, Object> author = signedIn("13800000001", "阿明");
        SaikexiuActivity shows = open(SaikexiuActivity.class);
        tap(shows, R.id.right_i);
        Activity post = follow(shows);
        type(post, R.id.content, "周末去爬山");
        AdapterView<?> grid = post.findViewById(R.id.dclistview);
        grid.performItemClick(null, 0, 0);
        pickPhotos(2);
        tap(post, R.id.tv_titlebar_right);
        settle();
        Map<String, Object> show = server.store.find("find_show", "uid", author.get("uid"));
        assertEquals("周末去爬山", show.get("content"));
        assertEquals(2, ((List<?>) show.get("pics")).size());

        signInAs(member("13800000002", "小红", "杭州"));
        assertTrue(shows(open(SaikexiuActivity.class), "阿明"));
        Activity detail = open(SaikexiuDetailActivity.class, new Intent(shows, SaikexiuDetailActivity.class)
                .putExtra("data", String.valueOf(show.get("show_id"))));
        tapInRow(detail, R.id.xlistview, 1, R.id.zan_layout);
        assertEquals(1, server.store.where("find_show_zan", "show_id", show.get("show_id")).size());
        tapInRow(detail, R.id.xlistview, 1, R.id.pl_layout);
        answerDialog(R.id.reply_view_edt, "风景真好", R.id.reply_btn);
        assertTrue(shows(detail, "风景真好"));
        assertEquals(1, server.store.where("find_show_comment", "show_id", show.get("show_id")).size());
    }
}
