/*
 * Reaches the old home from the Moon tab's feed and works its front screen and
 * FamilyDetaiActvityV3. It covers adopting a pet, the group chat and red packet, the menu's rooms,
 * a member's floor and that floor's menu, a message with a photo, recreation while data loads,
 * gift paging and the hall's decorate screen. Most tests share the path in myOldHome(): the main
 * screen, the Moon tab, the first feed post bound by hand, and that post's button to
 * MyFamillyWai_v3. In the detail's pager the rooms from 大厅 to 浴室 fill pages 0 to 4, and page 5 is
 * the floor after 浴室. That is why tests set the pager to 5 and read fragments.get(5).
 */
package com.xj.activity.new20170106_v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.activity.newactivity.ChangeHousekeeperActivity;
import com.xj.activity.newactivity.HourseDecorateActivity;
import com.xj.find.DynamicActivity;
import com.xj.activity.yuwangshu161206_V2.BuyWishTreeActivity;
import com.xj.main.MainActivity;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import apiserver.Store;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The old family home's detail, reached from a pet adopted in the community feed: its rooms and a member's floor. */
public class OldHomeJobsTest extends FindTest {

    @Test
    public void thePetsPostInTheMoonFeedLeadsToMyOldHomeItsDetailAndItsGroupsChatAndRedPacket() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signedIn("13900000054", "Ann");
        Activity front = myOldHome();
        ImageView house = front.findViewById(R.id.houseImg);
        assertEquals(-1, shadowOf(house.getDrawable()).getCreatedFromResId()); // the server's picture, not the app's "none"
        tap(front, R.id.bt_ly); // Ann has no pet yet: she adopts one
        // Adopting takes two dialog taps, dialog_ct and then dialog_ok. Afterwards cw_layout shows
        // on the front.
        tapInDialog(R.id.dialog_ct, null);
        tapInDialog(R.id.dialog_ok, null);
        assertEquals(View.VISIBLE, front.findViewById(R.id.cw_layout).getVisibility());
        tap(front, R.id.houseImg);
        assertTrue(follow(front) instanceof FamilyDetaiActvityV3);

        // The group list is opened twice. The first tap on the group offers 申请加入, and once the
        // member has joined, the second tap opens the group's chat.
        Activity groups = menu(front, "群组");
        tapText(groups.getWindow().getDecorView(), "乐园交友群");
        tapInDialog(0, "申请加入");
        groups = menu(front, "群组");
        tapText(groups.getWindow().getDecorView(), "乐园交友群");
        Intent toChat = shadowOf(groups).getNextStartedActivity(); // the IM opens the conversation screen the manifest binds
        // The chat screen's class is looked up by resolving the intent through the package
        // manager. The intent is then opened with that class set explicitly.
        String screen = groups.getPackageManager().resolveActivity(toChat, 0).activityInfo.name;
        Activity chat = open(Class.forName(screen).asSubclass(Activity.class), toChat.setClassName(groups, screen));
        type(chat, R.id.rc_edit_text, "大家好");
        tap(chat, R.id.rc_send_toggle);
        // The sent text is read back from the IM client's history for group 9001, taking the first
        // message returned.
        Message said = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "9001").get(0);
        assertEquals("大家好", ((TextMessage) said.getContent()).getContent());
        tapText(chat.getWindow().getDecorView(), "+");
        tapText(chat.getWindow().getDecorView(), "发红包");
        Activity packet = follow(chat);
        // The packet asks for 5 in total, split into 2.
        type(packet, R.id.totalTreeEdt, "5");
        type(packet, R.id.totalNumEdt, "2");
        tap(packet, R.id.submit);
        assertTrue(server.store.rows("red_box").isEmpty()); // Ann has no wish trees: the app offers to buy some
        // Confirming the offer leads to BuyWishTreeActivity.
        tapInDialog(0, "确定");
        assertTrue(follow(packet) instanceof BuyWishTreeActivity);
    }

    /** From the start: the Moon tab's feed, where a pet's post leads to one's old home. */
    public static Activity myOldHome() {
        MainActivity main = mainScreen();
        tap(main, R.id.tab3_layout);
        // After tab3_layout is tapped, the Moon feed lives in the fragment tagged tabFragment4.
        View moon = main.getSupportFragmentManager().findFragmentByTag("tabFragment4").getView();
        RecyclerView feed = find(moon, PullToRefreshRecyclerView.class).getRefreshableView();
        // Row 0 is created and bound straight from the adapter, so its views exist without laying
        // the list out. Position 0 must hold the data file's pet post.
        RecyclerView.ViewHolder row = feed.getAdapter().createViewHolder(feed, feed.getAdapter().getItemViewType(0));
        feed.getAdapter().bindViewHolder(row, 0);
        View post = row.itemView; // 晚风's pet, of the data file
        assertTrue(shows(post, "我在家里领养了小狗，你也来领养一只吧"));
        // cwlqBt on that post opens MyFamillyWai_v3, which the caller receives as the front.
        post.findViewById(R.id.cwlqBt).performClick();
        Activity front = follow(main);
        assertTrue(front instanceof MyFamillyWai_v3);
        return front;
    }

    /** What the old home's menu opens by its word. */
    private static Activity menu(Activity front, String word) {
        // Each call opens a new popup and takes the latest one, so one front screen can be asked
        // for several words in turn.
        tap(front, R.id.right_img);
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), word);
        return follow(front);
    }

    @Test
    public void theOldHomesMenuOpensEachOfItsRooms() {
        signedIn("13900000054", "Ann");
        Activity front = myOldHome();
        String[] rooms = {"大厅", "主卧", "厨房", "美图室", "浴室", "宠物房"};
        for (int i = 0; i < rooms.length; i++) { // the detail asks the room of type position + 1 and opens on its page
            FamilyDetaiActvityV3 room = (FamilyDetaiActvityV3) menu(front, rooms[i]);
            // Each room lands on page i, its index in rooms.
            assertEquals(i, ((ViewPager) room.findViewById(R.id.viewpager)).getCurrentItem());
            if (i == 5) { // the pager has no pet room's page: the floor after 浴室
                assertTrue(shows(room.fragments.get(5).getView(), "密友之家"));
            }
        }
        FamilyDetaiActvityV3 friends = (FamilyDetaiActvityV3) menu(front, "密友之家");
        assertEquals(6, friends.fragments.size()); // Ann's one floor gives no seventh page: the detail starts at 大厅
        assertTrue(shows(friends.fragments.get(0).getView(), "大厅"));
    }

    @Test
    public void theMemberIPartWithLeavesTheirFloorOfMyOldHome() {
        Map<String, Object> bob = member("13900000055", "Bob", "杭州");
        Map<String, Object> ann = signedIn("13900000056", "Ann");
        movedIn(bob, ann); // Bob moved into Ann's home
        Activity front = myOldHome();
        tap(front, R.id.houseImg);
        FamilyDetaiActvityV3 home = (FamilyDetaiActvityV3) follow(front);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(5); // Bob's floor, after the six rooms
        settle();
        View floor = home.fragments.get(5).getView();
        assertTrue(shows(floor, "Bob"));
        // The floor's own right_img opens a popup whose list is dclistview. Its item is clicked
        // through performItemClick with a view the adapter makes.
        floor.findViewById(R.id.right_img).performClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dclistview);
        menu.performItemClick(menu.getAdapter().getView(4, null, menu), 4, 0); // 解除关系
        // After the confirmation, the same floor view must no longer show Bob, so the page changes
        // in place without being reopened.
        tapInDialog(0, "确定");
        assertFalse(shows(floor, "Bob"));
    }

    @Test
    public void aMessageWithAPhotoOnTheFloorOfTheMemberWhoMovedInIsPosted() {
        Map<String, Object> bob = member("13900000057", "Bob", "杭州");
        Map<String, Object> ann = signedIn("13900000058", "Ann");
        movedIn(bob, ann); // Bob moved into Ann's home
        // The intent started by tapping houseImg is taken instead of the screen, so that an extra
        // can be added before the screen opens.
        Intent toHome = shadowOf(tapped(myOldHome(), R.id.houseImg)).getNextStartedActivity();
        toHome.putExtra("data1", String.valueOf(ann.get("uid"))); // by its owner's uid, as the family list opens my home
        FamilyDetaiActvityV3 home = open(FamilyDetaiActvityV3.class, toHome);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(5); // Bob's floor
        settle();
        // cm_layout on Bob's floor opens the reply dialog. reply_img starts the photo pick,
        // pickPhotos(1) supplies one photo, and reply_btn posts. The post is stored as a
        // find_board row with this content and one entry in thumbs.
        home.fragments.get(5).getView().findViewById(R.id.cm_layout).performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.reply_view_edt)).setText("周末一起吃饭");
        box.findViewById(R.id.reply_img).performClick();
        pickPhotos(1);
        box.findViewById(R.id.reply_btn).performClick();
        settle();
        assertEquals(1, ((List<?>) server.store.find("find_board", "content", "周末一起吃饭").get("thumbs")).size());
    }

    @Test
    public void theOldHomeTurnedSidewaysWhileItsCloseFriendsLoadShowsThemAgain() {
        Map<String, Object> bob = member("13900000061", "Bob", "杭州");
        Map<String, Object> ann = signedIn("13900000062", "Ann");
        movedIn(bob, ann); // Bob moved into Ann's home: her close-friends drawer lists him
        Intent toHome = shadowOf(tapped(myOldHome(), R.id.houseImg)).getNextStartedActivity();
        ActivityController<FamilyDetaiActvityV3> screen;
        // The server's answers wait on the store's lock, so the first screen and the recreated one
        // are both answered only after this block ends, during settle().
        synchronized (server.store) { // a slow network: the server answers the screen only once it has turned
            screen = Robolectric.buildActivity(FamilyDetaiActvityV3.class, toHome).setup();
            screen.recreate(); // turned sideways
        }
        settle();
        // The close-friends drawer is the fragment at navigation_drawer. Its expandable list must
        // show Bob again after recreation.
        ExpandableListView friends = screen.get().getSupportFragmentManager().findFragmentById(R.id.navigation_drawer)
                .getView().findViewById(R.id.ex_searchman);
        assertTrue(shows(friends, "Bob"));
    }

    @Test
    public void theDiarysGiftsPullUpToTheirSecondPage() {
        Map<String, Object> bob = member("13900000059", "Bob", "杭州");
        Map<String, Object> ann = signedIn("13900000060", "Ann");
        movedIn(bob, ann); // Bob moved into Ann's home
        for (int i = 0; i < 21; i++) { // a page and one more of roses from Bob
            // That makes 21 rows: the 20 of the first page, checked below, and the one more that
            // the pull loads.
            server.store.insert("wish_gift_sent", Store.row("sender", bob.get("uid"), "receiver", ann.get("uid"),
                    "gift_id", "1", "num", 1, "cost", 10, "content", "", "wish_id", "", "time", Store.now()));
        }
        FamilyDetaiActvityV3 home = (FamilyDetaiActvityV3) follow(tapped(myOldHome(), R.id.houseImg));
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(5); // Bob's floor
        settle();
        home.fragments.get(5).getView().findViewById(R.id.right_img).performClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dclistview);
        menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 0); // 同居日记
        TongjuRijiActivity diary = (TongjuRijiActivity) follow(home);
        ((TabLayout) diary.findViewById(R.id.tabs)).getTabAt(2).select(); // 收到的贺礼
        settle();
        View tab = null;
        // Finds the received-gifts fragment among the diary's fragments by its class,
        // TongjurijiFragment3. If several matched, the last one would be kept.
        for (Fragment f : diary.getSupportFragmentManager().getFragments()) {
            tab = f instanceof TongjurijiFragment3 ? f.getView() : tab;
        }
        PullToRefreshRecyclerView gifts = tab.findViewById(R.id.list);
        assertEquals(20, gifts.getRefreshableView().getAdapter().getItemCount());
        gifts.getRefreshableView().scrollToPosition(19); // at its end, pulled up past the footer
        settle();
        // The pull-up is a touch gesture built by hand, with one timestamp for all events. It goes
        // down at y 150, then makes 30 moves in 20-pixel steps from 130 to -450, then goes up at
        // -450. Dragging past the footer loads the second page and brings the count to 21.
        long t = SystemClock.uptimeMillis();
        gifts.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 150, 0));
        for (int y = 130; y >= -450; y -= 20) {
            gifts.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        gifts.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, -450, 0));
        settle();
        assertEquals(21, gifts.getRefreshableView().getAdapter().getItemCount());
    }

    @Test
    public void theHallsDecorateAndHousekeeperButtonsOpenTheirScreens() {
        signedIn("13900000054", "Ann");
        Activity front = myOldHome();
        tap(front, R.id.houseImg);
        FamilyDetaiActvityV3 home = (FamilyDetaiActvityV3) follow(front);
        View hall = home.fragments.get(0).getView();
        // Both buttons sit on the hall's page, fragment 0. follow() checks which screen each one
        // started.
        hall.findViewById(R.id.iv_hourse).performClick();
        assertTrue(follow(home) instanceof HourseDecorateActivity);
        hall.findViewById(R.id.iv_changehk).performClick();
        assertTrue(follow(home) instanceof ChangeHousekeeperActivity);
    }

    @Test
    public void aHallStyleCellRecycledForAStyleWithFewerStarsShowsOnlyItsStars() {
        signedIn("13900000054", "Ann");
        Activity front = myOldHome();
        tap(front, R.id.houseImg);
        FamilyDetaiActvityV3 home = (FamilyDetaiActvityV3) follow(front);
        home.fragments.get(0).getView().findViewById(R.id.iv_hourse).performClick();
        Activity decorate = follow(home);
        View hall = null;
        // Picks the decorate screen's fragment whose "position" argument is "1", the hall's.
        for (Fragment f : ((HourseDecorateActivity) decorate).getSupportFragmentManager().getFragments()) {
            hall = "1".equals(f.getArguments().getString("position")) ? f.getView() : hall;
        }
        GridView styles = hall.findViewById(R.id.gridview_hd);
        View cell = styles.getAdapter().getView(1, null, styles); // 欧式大厅, of three stars
        cell = styles.getAdapter().getView(0, cell, styles); // the same cell for 简约大厅, of one
        assertTrue(shows(cell, "简约大厅"));
        // The reused three-star cell must hide stars 2 and 3, not only show star 1.
        assertEquals(View.VISIBLE, cell.findViewById(R.id.iv_hallgrade1).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.iv_hallgrade2).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.iv_hallgrade3).getVisibility());
    }

    @Test
    public void aPetAdoptedInTheFeedLeadsIntoMyOldHomeItsRoomsAndTheFloorOfTheMemberWhoMovedIn() {
        Map<String, Object> ann = member("13900000051", "Ann", "杭州");
        Map<String, Object> bob = signedIn("13900000052", "Bob");
        bob.put("gender", 1); // as registering gives every member; Ann's close-friends drawer shows it
        movedIn(bob, ann); // Bob moved into Ann's home
        String uid = String.valueOf(bob.get("uid"));
        // Bob's uid is saved as the house id, and also passed as "data1" to DyjHouseActivityV2
        // with "data0" "4", where Bob then adopts a pet.
        CommonUtil.saveHourseId(RuntimeEnvironment.getApplication(), uid);
        DyjHouseActivityV2 island = open(DyjHouseActivityV2.class, new Intent(RuntimeEnvironment.getApplication(),
                DyjHouseActivityV2.class).putExtra("data0", "4").putExtra("data1", uid));
        tap(island, R.id.bt_ly);
        tapInDialog(R.id.dialog_ct, null);
        tapInDialog(R.id.dialog_ok, null); // Bob adopts a pet

        signInAs(ann);
        // Signed in as Ann, the first row of DynamicActivity's list carries Bob's pet post. Its
        // cwlqBt leads into the old home.
        DynamicActivity feed = open(DynamicActivity.class);
        tapInRow(feed, R.id.list, 0, R.id.cwlqBt);
        Activity front = follow(feed);
        assertTrue(front instanceof MyFamillyWai_v3);
        tap(front, R.id.houseImg);
        Activity home = follow(front);
        assertTrue(home instanceof FamilyDetaiActvityV3);
        ViewPager rooms = home.findViewById(R.id.viewpager);
        assertEquals("大厅", ((TextView) ((FamilyDetaiActvityV3) home).fragments.get(0).getView().findViewById(R.id.title_ct)).getText());
        rooms.setCurrentItem(5); // the floor Bob moved into, after the six rooms
        settle();
        View floor = ((FamilyDetaiActvityV3) home).fragments.get(5).getView();
        assertTrue(shows(floor, "Bob"));

        server.store.insert("wish_gift_sent", Store.row("sender", bob.get("uid"), "receiver", ann.get("uid"),
                "gift_id", "1", "num", 1, "cost", 10, "content", "", "wish_id", "", "time", Store.now())); // a rose from Bob
        // The rose is inserted only after the floor has loaded, so it is the diary's own request
        // that finds it.
        floor.findViewById(R.id.right_img).performClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dclistview);
        menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 0); // 同居日记
        Activity diary = follow(home);
        assertTrue(diary instanceof TongjuRijiActivity);
        ((TabLayout) diary.findViewById(R.id.tabs)).getTabAt(2).select(); // 收到的贺礼
        settle();
        assertTrue(shows(diary, "送给你玫瑰×1"));
    }
}
