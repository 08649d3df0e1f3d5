package com.xj.newMvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Map;

/** The circles: a member joins one and posts a topic there, and another member comments on it. */
public class CircleJobsTest extends AppTest {

    @Test
    public void aMemberJoinsACirclePostsATopicAndAnotherCommentsOnIt() {
        Map<String, Object> ann = signedIn("13800000011", "Ann");
        Activity circle = circle();
        tap(circle, R.id.right_img);
        Activity issue = follow(circle);
        type(issue, R.id.et_title, "周末做什么菜");
        type(issue, R.id.et_content, "想学一道简单的家常菜");
        tap(issue, R.id.tv_titlebar_right);
        assertEquals("请先加入圈子", toast());

        tap(circle, R.id.iv_joins);
        tap(circle, R.id.bt_remind); // signs in for today
        tap(issue, R.id.tv_titlebar_right);
        Activity post = follow(issue);
        assertEquals("周末做什么菜", ((TextView) post.findViewById(R.id.tv_postinftitle)).getText().toString());
        assertNotNull(server.store.find("community_join", "uid", ann.get("uid")).get("sign_day"));

        Map<String, Object> bob = signedIn("13800000012", "Bob");
        Activity bobs = circle();
        ListView topics = bobs.findViewById(android.R.id.list);
        topics.setSelection(topics.getHeaderViewsCount()); // past the circle's header
        settle();
        tapText(bobs.getWindow().getDecorView(), "周末做什么菜");
        Activity read = follow(bobs);
        type(read, R.id.et_send, "试试番茄炒蛋");
        tap(read, R.id.bt_send);
        Map<String, Object> comment = server.store.find("community_comment", "uid", bob.get("uid"));
        assertEquals("试试番茄炒蛋", comment.get("content"));
        assertEquals(server.store.find("community_topic", "uid", ann.get("uid")).get("id"), comment.get("note_id"));
    }

    /** The mall's special tile: the community's first circle. */
    private Activity circle() {
        GoodsHomeActivity home = open(GoodsHomeActivity.class);
        tap(home, R.id.ll_temai);
        return follow(home);
    }
}
