/*
 * Checks the two message boards: the member board that LiuyanActivity opens with the owner's uid
 * as data, and the family board with its detail screen. Members post, reply and delete through the
 * reply dialog, switching identity with signInAs, and each step is checked in find_liuyan or
 * find_board. The last test opens the detail of a message id that does not exist and checks that
 * taps on it neither open a screen nor post.
 */
package com.xj.activity.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.xj.activity.yuwangshu161206_V2.LiuyanActivity20161227;
import com.xj.activity.yuwangshu161206_V2.LiuyanDetailActivity20161229;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class BoardJobsTest extends FindTest {

    /**
     * Opens uid's board as whoever is signed in; uid is passed on as its string.
     */
    private LiuyanActivity board(Object uid) {
        return open(LiuyanActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiuyanActivity.class)
                .putExtra("data", String.valueOf(uid)));
    }

    @Test
    public void aMemberLeavesAMessageOnAnothersBoardWhichItsOwnerAnswers() {
        Map<String, Object> owner = signedIn("13800000001", "阿明");
        signInAs(member("13800000002", "小红", "杭州"));
        LiuyanActivity theirs = board(owner.get("uid"));
        tap(theirs, R.id.empty_img_btn);
        // Whitespace alone counts as empty, so this answers with the prompt toast.
        answerDialog(R.id.reply_view_edt, "  ", R.id.reply_btn);
        assertEquals("请输入评论内容", toastWords());
        tap(theirs, R.id.empty_img_btn);
        answerDialog(R.id.reply_view_edt, "你好，阿明", R.id.reply_btn);
        assertTrue(shows(theirs, "你好，阿明"));

        signInAs(owner);
        LiuyanActivity mine = board(owner.get("uid"));
        assertTrue(shows(mine, "小红"));
        tapInRow(mine, R.id.list, 0, R.id.pl_layout);
        answerDialog(R.id.reply_view_edt, "谢谢你", R.id.reply_btn);
        // The owner's reply names floor 1, the first message, and quotes it.
        assertTrue(shows(mine, "回复1楼:你好，阿明"));
        List<Map<String, Object>> kept = server.store.where("find_liuyan", "lz_uid", owner.get("uid"));
        assertEquals(2, kept.size());
        // Row 0 is the visitor's message and row 1 the owner's reply, linked through reply_mid to
        // the message's m_id.
        assertEquals(kept.get(0).get("m_id"), kept.get(1).get("reply_mid"));
    }

    @Test
    public void aMemberLeavesAMessageOnTheFamilyBoardOfAnotherWhoAnswersAndTheWriterAnswersBackAndDeletesIt() {
        Map<String, Object> owner = signedIn("13800000001", "阿明");
        signInAs(member("13800000002", "小红", "杭州"));
        LiuyanActivity20161227 theirs = open(LiuyanActivity20161227.class, new Intent(RuntimeEnvironment.getApplication(),
                LiuyanActivity20161227.class).putExtra("data0", String.valueOf(owner.get("uid"))));
        tap(theirs, R.id.tv_titlebar_right);
        answerDialog(R.id.reply_view_edt, "新年快乐", R.id.reply_btn);
        // A family-board message is stored under the board owner's uid as main_uid.
        assertEquals("新年快乐", server.store.find("find_board", "main_uid", owner.get("uid")).get("content"));

        signInAs(owner);
        assertTrue(shows(open(LiuyanActivity20161227.class, new Intent(RuntimeEnvironment.getApplication(),
                LiuyanActivity20161227.class).putExtra("data0", String.valueOf(owner.get("uid")))), "新年快乐"));
        Map<String, Object> message = server.store.find("find_board", "content", "新年快乐");
        // The detail screen takes the message's main_id, its writer's uid and "0" as data0 to
        // data2.
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), LiuyanDetailActivity20161229.class)
                .putExtra("data0", String.valueOf(message.get("main_id"))).putExtra("data1", String.valueOf(message.get("send_uid")))
                .putExtra("data2", "0");
        tapInRow(open(LiuyanDetailActivity20161229.class, toDetail), R.id.xlistview, 1, R.id.pl_layout);
        answerDialog(R.id.reply_view_edt, "同乐", R.id.reply_btn);
        // The owner's reply hangs under the message through parent_id.
        assertEquals(message.get("main_id"), server.store.find("find_board", "content", "同乐").get("parent_id"));

        // Signs in as the message's writer by looking up the member row from send_uid.
        signInAs(server.store.find("member", "uid", message.get("send_uid")));
        android.app.Activity detail = open(LiuyanDetailActivity20161229.class, toDetail);
        assertTrue(shows(detail, "同乐"));
        ((android.widget.ListView) detail.findViewById(R.id.xlistview)).performItemClick(null, 2, 0);
        // Answering position 2, the owner's reply, addresses the new reply to the owner through
        // reply_uid while keeping the same parent.
        answerDialog(R.id.reply_view_edt, "谢谢", R.id.reply_btn);
        Map<String, Object> answer = server.store.find("find_board", "content", "谢谢");
        assertEquals(message.get("main_id"), answer.get("parent_id"));
        assertEquals(owner.get("uid"), answer.get("reply_uid"));
        // Deleting the message in row 1 also removes both replies, leaving find_board empty.
        tapInRow(detail, R.id.xlistview, 1, R.id.delete);
        tapInDialog(R.id.dialog_cancle, null);
        assertEquals(0, server.store.rows("find_board").size());
    }

    @Test
    public void aMessageDeletedMeanwhileOpensEmptyAndNeitherItsAvatarNorAReplyCrashes() {
        signedIn("13800000001", "阿明");
        LiuyanDetailActivity20161229 detail = open(LiuyanDetailActivity20161229.class, new Intent(RuntimeEnvironment
                .getApplication(), LiuyanDetailActivity20161229.class).putExtra("data0", "999").putExtra("data2", "0"));
        // Message 999 does not exist, so the avatar tap in row 1 must start no screen, and a reply
        // must fail with a toast.
        tapInRow(detail, R.id.xlistview, 1, R.id.head_cm_top);
        assertNull(shadowOf(detail).getNextStartedActivity());
        tapInRow(detail, R.id.xlistview, 1, R.id.pl_layout);
        answerDialog(R.id.reply_view_edt, "同乐", R.id.reply_btn);
        assertEquals("评论失败", toastWords());
    }
}
