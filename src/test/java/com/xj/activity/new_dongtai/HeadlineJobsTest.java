/*
 * Drives the headlines screens end to end against the shared server store: one member posts, a
 * second signs in and acts, and each step is checked on screen and in the store's tables. Every
 * screen reads and writes server.store, so a row created while one member is signed in is what the
 * next member's screen lists. Steps must run in order: each screen is the one the previous tap
 * started, fetched with follow. Where a result arrives after a tap, settle runs before the store
 * is read back. The paging tests seed 21 rows, so a first page of 20 leaves exactly one for the
 * next load.
 */
package com.xj.activity.new_dongtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ly.utils.MyShared;
import com.xj.dh.channel.ChannelActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import apiserver.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class HeadlineJobsTest extends FindTest {

    @Test
    public void oneMemberPostsAnArticleThatAnotherReadsSearchesLikesAndComments() {
        Map<String, Object> author = signedIn("13800000002", "小红");
        // a certified member (rz_type 2), as MainActivity records it at the start from xianjihao/loginType
        author.put("rz_type", 2);
        // Keeps the value 2 in shared preferences under a key that ends in the author's uid, next
        // to the rz_type put on the row above.
        MyShared.saveData("USER_TYPE_INFO_BYUID" + author.get("uid"), 2);
        SaikeToutiaoActivity mine = open(SaikeToutiaoActivity.class);
        // The post button asks which kind of post to write. The dialog's right button leads to the
        // article editor checked below, and the second test's left button leads to a plain post.
        tap(mine, R.id.right_img2);
        tapInDialog(io.rong.imkit.R.id.right, null);
        Activity post = follow(mine);
        assertEquals(WenZhangFabuActivity.class, post.getClass());
        // button1 raises a dialog, and its 确定 button is tapped before the fields are filled.
        tap(post, R.id.button1);
        tapInDialog(0, "确定");
        type(post, R.id.title_edt, "西湖的早晨");
        type(post, R.id.content, "湖边散步");
        ((AdapterView<?>) post.findViewById(R.id.dclistview)).performItemClick(null, 0, 0);
        // After the first dclistview item is clicked on the line above, one photo is picked, so
        // the article goes up with one image.
        pickPhotos(1);
        // Submits the form. The aid of the author's stored article is kept so that likes and
        // comments can be matched to it once the reader signs in.
        tap(post, R.id.tv_titlebar_right);
        settle();
        Object aid = server.store.find("find_article", "uid", author.get("uid")).get("aid");

        // From here the reader is signed in, while the author's article stays in the shared store.
        signInAs(member("13800000001", "阿明", "杭州"));
        SaikeToutiaoActivity headlines = open(SaikeToutiaoActivity.class);
        assertTrue(shows(headlines, "西湖的早晨"));

        // Row 0 is the only article, so the like and comment buttons act on it, and the like
        // leaves exactly one find_article_zan row for its aid.
        tapInRow(headlines, R.id.list, 0, R.id.zan_view);
        assertEquals(1, server.store.where("find_article_zan", "aid", aid).size());
        tapInRow(headlines, R.id.list, 0, R.id.pl_view);
        answerDialog(R.id.reply_view_edt, "真美", R.id.reply_btn);
        assertEquals("真美", server.store.find("find_article_comment", "aid", aid).get("content"));
        // The detail screen takes the article id as a string extra, so the numeric aid is
        // converted.
        Activity article = open(WenzhangDetailActivity.class, new Intent(headlines, WenzhangDetailActivity.class)
                .putExtra("id", String.valueOf(aid)));
        // reply_btn on the detail screen starts another screen, and that screen must list the
        // comment just written.
        tap(article, R.id.reply_btn);
        assertTrue(shows(follow(article), "真美"));

        Activity search = open(SaikeToutiaoSearchActivity.class);
        // The title holds 西湖 but neither field holds 东湖, so the first search lists no rows and the
        // second lists exactly the one article.
        type(search, R.id.search_view_et_query, "东湖");
        tap(search, R.id.search_view_ll_search);
        assertEquals(0, rows(search, R.id.xlistview));
        type(search, R.id.search_view_et_query, "西湖");
        tap(search, R.id.search_view_ll_search);
        assertEquals(1, rows(search, R.id.xlistview));
    }

    @Test
    public void aLajiachangPostOfTheHeadlinesIsLikedCommentedAnsweredEggedAndItsCommentDeleted() {
        Map<String, Object> author = member("13800000002", "小红", "杭州");
        Map<String, Object> ming = member("13800000001", "阿明", "杭州");
        signInAs(author);
        SaikeToutiaoActivity mine = open(SaikeToutiaoActivity.class);
        tap(mine, R.id.right_img1);
        // right_img1 opens the channel screen. right_img2 is the same post button the first test
        // used, and its dialog's left button opens the plain post editor.
        assertEquals(ChannelActivity.class, follow(mine).getClass());
        tap(mine, R.id.right_img2);
        tapInDialog(io.rong.imkit.R.id.left, null);
        Activity post = follow(mine);
        type(post, R.id.content, "旧书免费送");
        tap(post, R.id.tv_titlebar_right);
        // main_id is kept as a string because both the like-table query and the detail intent
        // below use it that way.
        String id = String.valueOf(server.store.find("dynamic", "uid", author.get("uid")).get("main_id"));

        signInAs(ming);
        SaikeToutiaoActivity headlines = open(SaikeToutiaoActivity.class);
        assertTrue(shows(headlines, "旧书免费送"));
        // The post shows on the reader's headlines, but the author's name appears nowhere on that
        // screen.
        assertFalse(shows(headlines, "小红"));
        tapInRow(headlines, R.id.list, 0, R.id.zan_view);
        assertEquals(1, server.store.where("dynamic_zan", "main_id", id).size());
        tapInRow(headlines, R.id.list, 0, R.id.pl_view);
        answerDialog(R.id.reply_view_edt, "我要一本", R.id.reply_btn);
        assertTrue(shows(headlines, "我要一本"));

        signInAs(author);
        // The detail screen takes the post id as data and the author's uid as uid, both strings,
        // and the same intent reopens it later.
        Intent toDetail = new Intent(headlines, DongtaiDetailActivity.class).putExtra("data", id)
                .putExtra("uid", String.valueOf(author.get("uid")));
        Activity detail = open(DongtaiDetailActivity.class, toDetail);
        assertTrue(shows(detail, "我要一本"));
        // Row 2 of the detail list is the reader's comment, and its egg button stores one find_egg
        // row under the author's uid.
        tapInRow(detail, R.id.xlistview, 2, R.id.egg);
        assertEquals(1, server.store.where("find_egg", "uid", author.get("uid")).size());
        ((ListView) detail.findViewById(R.id.xlistview)).performItemClick(null, 2, 0);
        answerDialog(R.id.reply_view_edt, "来拿吧", R.id.reply_btn);
        assertTrue(shows(detail, "来拿吧"));
        // Clicking that same row answers the comment, so the stored answer carries the reader's
        // uid as reply_uid.
        assertEquals(ming.get("uid"), server.store.find("dynamic_comment", "content", "来拿吧").get("reply_uid"));

        signInAs(ming);
        detail = open(DongtaiDetailActivity.class, toDetail);
        ((ListView) detail.findViewById(R.id.xlistview)).performItemClick(null, 3, 0);
        // The reader clicked row 3 on the line above. Tapping the dialog's dialog_cancle button
        // then leaves no dynamic_comment row by the reader.
        tapInDialog(R.id.dialog_cancle, null);
        assertEquals(0, server.store.where("dynamic_comment", "uid", ming.get("uid")).size());
        // A freshly opened detail screen no longer shows the removed comment.
        assertFalse(shows(open(DongtaiDetailActivity.class, toDetail), "我要一本"));
    }

    @Test
    public void anAnswerToTheDemoMemberWhoseUidIsShortShowsInTheHeadlines() {
        Map<String, Object> author = member("13800000002", "小红", "杭州");
        // The post and the answer go straight into the store, skipping the editors. insert returns
        // the stored row, and the main_id it holds ties the comment to the post.
        Object id = server.store.insert("dynamic", "main_id", Store.row("uid", author.get("uid"), "content", "旧书免费送",
                "time", Store.now(), "ctype", 1, "thumbs", new ArrayList<>())).get("main_id");
        // answers a comment of Demo Member, uid "1": the veiled name shows the end of a uid shorter than four
        server.store.insert("dynamic_comment", "id", Store.row("main_id", id, "uid", author.get("uid"), "content", "来拿吧",
                "time", Store.now(), "reply_uid", "1"));
        signInAs(member("13800000001", "阿明", "杭州"));
        // The reader's headlines must still list the answer, even with that short reply_uid.
        assertTrue(shows(open(SaikeToutiaoActivity.class), "来拿吧"));
    }

    @Test
    public void pullingUpTheHeadlinesShowsTheNextPageOfArticles() {
        Map<String, Object> author = member("13800000002", "小红", "杭州");
        // Inserts 21 articles with distinct times. The first page holds 20 of them, so the pull-up
        // that follows adds exactly one.
        for (int i = 1; i <= 21; i++) {
            server.store.insert("find_article", "aid", Store.row("uid", author.get("uid"), "title", "文章" + i, "content", "湖边",
                    "thumb", new ArrayList<>(Arrays.asList("a.jpg")), "type", 2, "time", String.valueOf(1700000000L + i)));
        }
        signInAs(member("13800000001", "阿明", "杭州"));
        SaikeToutiaoActivity headlines = open(SaikeToutiaoActivity.class);
        // The RecyclerView sits inside the list view and is looked up with find. Its adapter
        // counts the loaded items.
        RecyclerView list = find(headlines.findViewById(R.id.list), RecyclerView.class);
        assertEquals(20, list.getAdapter().getItemCount());
        // Calls the pull-up handler directly with null instead of dragging the list.
        headlines.onPullUpToRefresh(null);
        settle();
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void loadingMoreCommentsOfAnArticleShowsTheNextPage() {
        Map<String, Object> author = member("13800000002", "小红", "杭州");
        Map<String, Object> ming = member("13800000001", "阿明", "杭州");
        Object aid = server.store.insert("find_article", "aid", Store.row("uid", author.get("uid"), "title", "西湖", "content", "湖边",
                "thumb", new ArrayList<>(Arrays.asList("a.jpg")), "type", 2, "time", "1700000000")).get("aid");
        // Inserts 21 comments by the reader on one article. The first page shows 20, and
        // onLoadMore brings the 21st.
        for (int i = 1; i <= 21; i++) {
            server.store.insert("find_article_comment", "comment_id", Store.row("aid", aid, "uid", ming.get("uid"),
                    "content", "评论" + i, "reply_cid", "", "time", String.valueOf(1700000000L + i)));
        }
        signInAs(ming);
        // No screen is open yet, so the intent is built from the application. Its extras carry the
        // article id and the author's uid as strings.
        MoreWenzCommentActivity more = open(MoreWenzCommentActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MoreWenzCommentActivity.class)
                .putExtra("data", String.valueOf(aid)).putExtra("uid", String.valueOf(author.get("uid"))));
        assertEquals(20, rows(more, R.id.xlistview));
        more.onLoadMore();
        settle();
        assertEquals(21, rows(more, R.id.xlistview));
    }
}
