package com.xj.activity.new_dongtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import apiserver.Store;

public class HeadlineJobsTest extends FindTest {

    @Test
    public void aMemberReadsSearchesLikesAndCommentsAnotherOnesArticle() {
        Map<String, Object> author = member("13800000002", "小红", "杭州");
        Object aid = server.store.insert("find_article", "aid", Store.row("uid", author.get("uid"), "title", "西湖的早晨",
                "content", "湖边散步", "thumb", Arrays.asList("uploads/1.jpg"), "type", "1", "time", Store.now())).get("aid");
        signedIn("13800000001", "阿明");
        SaikeToutiaoActivity headlines = open(SaikeToutiaoActivity.class);
        assertTrue(shows(headlines, "西湖的早晨"));

        tapInRow(headlines, R.id.list, 0, R.id.zan_view);
        assertEquals(1, server.store.where("find_article_zan", "aid", aid).size());
        tapInRow(headlines, R.id.list, 0, R.id.pl_view);
        answerDialog(R.id.reply_view_edt, "真美", R.id.reply_btn);
        assertEquals("真美", server.store.find("find_article_comment", "aid", aid).get("content"));
        Activity article = open(WenzhangDetailActivity.class, new Intent(headlines, WenzhangDetailActivity.class)
                .putExtra("id", String.valueOf(aid)));
        tap(article, R.id.reply_btn);
        assertTrue(shows(follow(article), "真美"));

        Activity search = open(SaikeToutiaoSearchActivity.class);
        type(search, R.id.search_view_et_query, "东湖");
        tap(search, R.id.search_view_ll_search);
        assertEquals(0, rows(search, R.id.xlistview));
        type(search, R.id.search_view_et_query, "西湖");
        tap(search, R.id.search_view_ll_search);
        assertEquals(1, rows(search, R.id.xlistview));
    }
}
