package com.xj.activity.newactivity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.activity.tab3.LiveActivity;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Map;

import apiserver.Store;

/** The photo show and the live list: the members' wall media, liked from the list. */
public class MediaShowJobsTest extends AppTest {

    @Test
    public void wallPhotosAndVideosShowInThePhotoShowAndLiveWhereALikeCounts() {
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000002", "user_name", "Bob"));
        for (String type : new String[]{"1", "3"}) {
            server.store.insert("media", Store.row("uid", bob.get("uid"), "scene", "1", "type", type,
                    "url", "uploads/" + type + ".png", "thumburl", "", "name", "", "time", Store.now()));
        }
        signedIn("13900000001", "Ann");
        MitoActivity show = open(MitoActivity.class);
        assertEquals(1, ((RecyclerView) show.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        LiveActivity live = open(LiveActivity.class);
        ListView list = live.findViewById(R.id.lv_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.iv_love).performClick();
        settle();
        assertEquals(1, server.store.rows("media_like").size());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_fabulous)).getText().toString());
    }
}
