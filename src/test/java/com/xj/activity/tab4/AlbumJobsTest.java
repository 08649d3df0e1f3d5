/*
 * Plays out a paid album between two members: the owner creates one through XiangceActivity's
 * title-bar button, the test prices the stored row at 10 diamonds, and a second member who opens
 * it is refused with no diamonds and let through with exactly 10. The test edits and reads the
 * member maps from signedIn and member as the server's records, so balances are checked on those
 * maps directly.
 */
package com.xj.activity.tab4;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.AdapterView;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class AlbumJobsTest extends FindTest {

    /**
     * Opens XiangceActivity on one member's albums. The uid goes into the "data" extra as a
     * string, whatever type the store map holds it as.
     */
    private static XiangceActivity albums(Object uid) {
        return open(XiangceActivity.class, new Intent(RuntimeEnvironment.getApplication(), XiangceActivity.class)
                .putExtra("data", String.valueOf(uid)));
    }

    @Test
    public void aMemberMakesAnAlbumThatAnotherOpensOnlyWithTheDiamondsItTakes() {
        Map<String, Object> owner = signedIn("13800000001", "阿明");
        XiangceActivity mine = albums(owner.get("uid"));
        tap(mine, R.id.tv_titlebar_right);
        Activity add = follow(mine);
        ((TextInputLayout) add.findViewById(R.id.textInput)).getEditText().setText("西湖游");
        tap(add, R.id.tv_titlebar_right);
        Map<String, Object> album = server.store.find("find_album", "uid", owner.get("uid"));
        assertEquals("西湖游", album.get("title"));
        // The price goes straight onto the stored row, so the visitor's screen opened afterwards
        // has to charge it.
        album.put("needzuan", 10);

        Map<String, Object> visitor = member("13800000002", "小红", "杭州");
        signInAs(visitor);
        // no album privilege: what the Mine tab keeps from the member's record (privilege time 0)
        CommonUtil.saveXC(RuntimeEnvironment.getApplication(), "0");
        XiangceActivity theirs = albums(owner.get("uid"));
        AdapterView<?> list = theirs.findViewById(R.id.xlistview);
        list.performItemClick(null, 1, 0);
        // The dialog's dialog_cancle button is the one that goes ahead with opening the album
        // here, and the toast checked next is what that step produces.
        tapInDialog(R.id.dialog_cancle, null);
        assertEquals("您的钻石不足", toastWords());

        // This is exactly the price, so after paying the visitor reads 10 − 10 = 0 and the owner's
        // balance reads 10.
        visitor.put("diamond", 10);
        list.performItemClick(null, 1, 0);
        tapInDialog(R.id.dialog_cancle, null);
        assertEquals(XiangceDetailActivity.class, follow(theirs).getClass());
        assertEquals(0, Integer.parseInt(String.valueOf(visitor.get("diamond"))));
        assertEquals(10, Integer.parseInt(String.valueOf(owner.get("diamond"))));
    }
}
