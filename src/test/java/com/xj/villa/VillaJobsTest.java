/*
 * Walks a member's villa screens against the test server's store: the owner's villa, its scenes
 * and rooms, photos, songs and cover, styles, housekeeper and pet, and another member's villa seen
 * as a visitor. Test data goes straight into store rows, members are signed in or switched with
 * FindTest's helpers, and each next screen is taken with follow after a tap. layOut must run
 * before text is looked for in lists, and cropPhoto must come right after a tap that launched the
 * album picker.
 */
package com.xj.villa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.ly.pictureutils.PhotoAlbumItemSelectOneCropActivity;
import com.ly.pictureutils.PhotoUpImageBucket;
import com.ly.pictureutils.PhotoUpImageItem;
import com.xj.activity.new20170106_v3.ZujianJiaTingActivity_v3;
import com.xj.activity.newactivity.ChangeHousekeeperActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.saikenew.newdemand.ui.villa.MusicWallActivity;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;
import com.xj.villa.hisScene.HisVillaScenesActivity;
import com.xj.villa.scene.VillaSceneFragment;
import com.xj.villa.scene.VillaScenesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

import apiserver.Store;

/** My villa and its scenes and rooms, another member's villa. */
public class VillaJobsTest extends FindTest {

    /** A member who owns a house (bought in the housing mall), as the device knows it after reading its villa. */
    private Map<String, Object> houseOwner(String phone, String name) {
        // Signs the member in first, so the house row can carry the new uid.
        Map<String, Object> m = signedIn(phone, name);
        // One house with id 1 at grade 1, bought now, with an empty expiry time.
        server.store.insert("villa_house", Store.row("uid", m.get("uid"), "house_id", "1", "house_name", "一星小屋",
                "house_grade", 1, "ctime", Store.now(), "exptime", ""));
        // Stores the same house id on the device, so the device's copy matches the row just
        // inserted.
        CommonUtil.saveHourse(RuntimeEnvironment.getApplication(), "1");
        return m;
    }

    @Test
    public void myVillaShowsMyHouseAndItsTaskIsDoneInTheHall() {
        Map<String, Object> ann = houseOwner("13900000011", "Ann");
        MyVillaActivity villa = open(MyVillaActivity.class);
        assertNotNull(showing(villa.getWindow().getDecorView(), "Ann"));
        TextView task = (TextView) villa.findViewById(R.id.submit_btn);
        // Before any task is done, the button invites the owner to do it.
        assertEquals("立即去做>", task.getText().toString());
        task.performClick();
        Activity scenes = follow(villa);
        // The task button leads to the scenes screen.
        assertTrue(scenes instanceof VillaScenesActivity);
        View hall = visibleFragment((FragmentActivity) scenes).getView();
        // Layout comes after the fragment's view is taken and before the search, since the rows
        // exist only once laid out.
        layOut(scenes);
        assertNotNull(showing(hall, "打扫大厅")); // the hall's task, once its question is in
        hall.findViewById(R.id.actionViewBtn).performClick();
        settle();
        // The action button raises the question as a dialog; the answer row is found by its text
        // and clicked.
        Dialog question = ShadowDialog.getLatestDialog();
        View answer = showing(question.getWindow().getDecorView(), "1、扫地");
        answer.performClick();
        settle();
        // Answering raises the charm to 2 and writes one done row for this member.
        assertEquals(2L, ann.get("charm"));
        assertEquals(1, server.store.where("villa_done", "uid", ann.get("uid")).size());
    }

    @Test
    public void myVillasNameShowsToItsOwner() {
        // The house name shown comes from the row houseOwner inserts.
        houseOwner("13900000020", "Ann");
        assertTrue(shows(open(MyVillaActivity.class), "一星小屋"));
    }

    /** Lays the screen out (as a frame would), so that lists make their rows. */
    public static void layOut(Activity a) {
        View decor = a.getWindow().getDecorView();
        // Exact specs force 720×1280 whatever the views ask for; layout then places them from the
        // origin.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    @Test
    public void myPhotosSongAndCoverShowOnMyVillaAndToAVisitor() throws Exception {
        Map<String, Object> ann = houseOwner("13900000014", "Ann");
        // A done row with Ann as both member and owner.
        server.store.insert("villa_done", Store.row("uid", ann.get("uid"), "owner", ann.get("uid"), "qid", "1"));
        server.store.insert("lis_order", Store.row("lid", ann.get("uid"), "uid", "101", "status", 1, "meal", "7200",
                "createtime", "2024-05-01 10:00:00")); // a chat Ann was paid for
        // Granting recording and storage up front keeps permission prompts from interrupting the
        // recorder and the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity villa = follow(mineTab(R.id.ll_xuni_home_mine));
        // With no photos yet the wall's empty prompt shows, and the background holds no loaded
        // image.
        assertNotNull(showing(villa.getWindow().getDecorView(), "美图墙还空着，去上传照片吧"));
        assertFalse(((ImageView) villa.findViewById(R.id.iv_villa_bg)).getDrawable() instanceof GlideDrawable);
        tap(villa, R.id.submit_btn);
        Activity wall = follow(villa);
        // Two uploads, each through the photo dialog's album entry and a crop.
        for (int i = 0; i < 2; i++) {
            tap(wall, R.id.iv_photo_wall_upload);
            tapInDialog(R.id.xiangce, null);
            cropPhoto();
        }
        // The cover goes through the same dialog and crop but is not a wall photo, so the wall
        // keeps two items.
        tap(wall, R.id.iv_villa_bg);
        tapInDialog(R.id.xiangce, null);
        cropPhoto();
        assertEquals(2, ((RecyclerView) wall.findViewById(R.id.rv_photo_wall_list)).getAdapter().getItemCount());

        tap(villa, R.id.ltsBt);
        Activity music = follow(villa);
        tap(music, R.id.iv_music_wall_upload);
        // The record button is tapped twice, before and after the song file exists; the test
        // writes three bytes itself as the recorder's output.
        tapInDialog(R.id.iv_record_play, null);
        // the recorder writes the song where the screen keeps it
        File song = new File(Environment.getExternalStorageDirectory(), "saike/saikemusic.mp3");
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        tapInDialog(R.id.iv_record_play, null);
        // Uploading asks for a name, answered with the title checked next.
        tapInDialog(R.id.tv_record_upload, null);
        answerDialog(R.id.et_dlg_re_name, "海风", R.id.tv_dlg_re_ok);
        assertTrue(shows(music, "海风"));
        // the cover picture shows on the villa
        MyVillaActivity again = open(MyVillaActivity.class);
        // A fresh villa screen loads the cover through Glide, so its drawable is now a
        // GlideDrawable.
        assertTrue(((ImageView) again.findViewById(R.id.iv_villa_bg)).getDrawable() instanceof GlideDrawable);

        signInAs(member("13900000012", "Bob", "杭州")); // Bob finds Ann's villa among those his recommends
        MyVillaActivity bobs = open(MyVillaActivity.class);
        // Laying out first makes the recommended rows; the row holding Ann's name is the text
        // view's parent, and its image opens her villa.
        layOut(bobs);
        ((View) showing(bobs.getWindow().getDecorView(), "Ann").getParent()).findViewById(R.id.img_layout).performClick();
        Activity visit = follow(bobs);
        assertTrue(visit instanceof HisVillaActivity);
        layOut(visit);
        // The visitor's counter reads 1, and the date label shows the day of the inserted order's
        // createtime.
        assertEquals("1", ((TextView) visit.findViewById(R.id.tv_bzrs)).getText().toString());
        assertEquals("2024-05-01", ((TextView) visit.findViewById(R.id.tv_qbj)).getText().toString());
        tap(visit, R.id.ytBt); // 美图屋
        Activity photos = follow(visit);
        layOut(photos);
        // The photos room's grid holds the two wall photos, not the cover.
        View grid = visibleFragment((FragmentActivity) photos).getView().findViewById(R.id.media_gridLayout);
        assertEquals(2, ((AdapterView<?>) grid).getAdapter().getCount());
        tap(visit, R.id.ltsBt);
        Activity songs = follow(visit);
        layOut(songs);
        // The visitor's music room lists the uploaded song by its name.
        assertTrue(shows(visibleFragment((FragmentActivity) songs).getView(), "海风"));
    }

    @Test
    public void scrollingMyMusicWallDownShowsEachOfMySongsOnce() {
        Map<String, Object> ann = signedIn("13900000017", "Ann");
        // Fifteen songs, more than one page of ten, so reaching the bottom must load the rest.
        for (int i = 0; i < 15; i++) {
            server.store.insert("media", Store.row("uid", ann.get("uid"), "scene", "1", "type", "2",
                    "url", "uploads/" + i + ".mp3", "thumburl", "", "name", "歌" + i, "time", Store.now()));
        }
        Activity wall = open(MusicWallActivity.class, new Intent(RuntimeEnvironment.getApplication(), MusicWallActivity.class)
                .putExtra("uid", String.valueOf(ann.get("uid"))));
        layOut(wall);
        View scroll = wall.findViewById(R.id.sve_music_villa);
        // Scrolling to the full height of the scroll view's only child reaches its bottom, which
        // asks for the next page.
        scroll.scrollTo(0, ((ViewGroup) scroll).getChildAt(0).getHeight());
        settle();
        // 15 means the second page was added once, with no row repeated.
        assertEquals(15, ((ListView) wall.findViewById(R.id.rv_music_wall_list)).getAdapter().getCount());
    }

    @Test
    public void aVisitorWhoLoadsMorePhotosAndComesBackToThePictureSceneSeesEachPhotoOnce() {
        Map<String, Object> ann = houseOwner("13900000020", "Ann");
        // Type 1 is the type a cropped picture is stored with; these fifteen sit in scene 1.
        fifteen(ann, "1", "1");
        signInAs(member("13900000021", "Bob", "杭州"));
        HisVillaActivity villa = open(HisVillaActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HisVillaActivity.class).putExtra("data0", String.valueOf(ann.get("uid"))));
        tap(villa, R.id.ytBt); // 美图屋
        // One room back and then forward again must reset the grid to its first page.
        seesTheFirstTenAgainAfterMoreAndBack(follow(villa), -1);
    }

    /** Fifteen of the member's media of a type in a scene. */
    private void fifteen(Map<String, Object> member, String scene, String type) {
        for (int i = 0; i < 15; i++) {
            // Each row has its own url and name, so a repeated row shows as a duplicate instead of
            // merging.
            server.store.insert("media", Store.row("uid", member.get("uid"), "scene", scene, "type", type,
                    "url", "uploads/" + i, "thumburl", "", "name", "第" + i, "time", Store.now()));
        }
    }

    /**
     * In the rooms shown, the room's next page through its list's footer, then the room {@code by} away and back:
     * its grid starts again at the first ten, each once.
     */
    private void seesTheFirstTenAgainAfterMoreAndBack(Activity rooms, int by) {
        layOut(rooms);
        View room = visibleFragment((FragmentActivity) rooms).getView();
        ListView list = room.findViewById(R.id.xlistview);
        // The adapter's last view is the footer; building it directly and clicking it asks for the
        // next page without it being on screen.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        settle();
        AdapterView<?> grid = room.findViewById(R.id.media_gridLayout);
        // Ten from the first page plus five from the second: the page size is ten.
        assertEquals(15, grid.getAdapter().getCount());
        ViewPager pager = rooms.findViewById(R.id.scenes_viewpager);
        int at = pager.getCurrentItem();
        // Without smooth scrolling the pager switches at once; by must land on an existing room.
        pager.setCurrentItem(at + by, false);
        settle();
        pager.setCurrentItem(at, false);
        settle();
        // Back on the room, the same grid shows only the reloaded first ten, not fifteen or a
        // doubled list.
        assertEquals(10, grid.getAdapter().getCount());
    }

    @Test
    public void aPictureICropGoesIntoMyVillasPictureScene() throws Exception {
        Map<String, Object> ann = signedIn("13900000015", "Ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity villa = follow(mineTab(R.id.ll_xuni_home_mine));
        tap(villa, R.id.meituBt);
        Activity scenes = follow(villa);
        layOut(scenes);
        View scene = visibleFragment((FragmentActivity) scenes).getView();
        scene.findViewById(R.id.iv_media_Btn).performClick();
        tapInDialog(R.id.xiangce, null);
        cropPhoto();
        // The cropped picture is stored under Ann's uid as media type 1.
        assertEquals("1", server.store.find("media", "uid", ann.get("uid")).get("type"));
        // The grid shows it without the screen being reopened.
        assertEquals(1, ((AdapterView<?>) scene.findViewById(R.id.media_gridLayout)).getAdapter().getCount());
    }

    @Test
    public void myPictureSceneShowsEachPictureOnceWhenIComeBackToIt() {
        // The same fifteen pictures, in scene 4, seen by their owner; here the room to leave for
        // is one forward.
        fifteen(signedIn("13900000020", "Ann"), "4", "1");
        Activity villa = follow(mineTab(R.id.ll_xuni_home_mine));
        tap(villa, R.id.meituBt);
        seesTheFirstTenAgainAfterMoreAndBack(follow(villa), 1);
    }

    @Test
    public void aPhotoICancelInTheCameraOpensNoCrop() throws Exception {
        signedIn("13900000016", "Bea");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Activity villa = follow(mineTab(R.id.ll_xuni_home_mine));
        tap(villa, R.id.meituBt);
        Activity scenes = follow(villa);
        layOut(scenes);
        visibleFragment((FragmentActivity) scenes).getView().findViewById(R.id.iv_media_Btn).performClick();
        tapInDialog(R.id.xiangce, null);
        // The picker gets an empty camera album, so its first row is the camera entry.
        Intent toCrop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .putExtra("data", new PhotoUpImageBucket("相机"));
        Activity crop = open(PhotoAlbumItemSelectOneCropActivity.class, toCrop);
        find(crop.findViewById(R.id.album_recyclerview), RecyclerView.class).getChildAt(0).performClick();
        // Robolectric records a start for a result in both started lists, so the same intent is
        // also taken off the plain list, leaving that list to show only what starts after the
        // result.
        Intent camera = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals(camera, shadowOf(crop).getNextStartedActivity());
        // A cancelled camera result must neither start a crop nor close the picker.
        shadowOf(crop).receiveResult(camera, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(null, shadowOf(crop).getNextStartedActivity());
        assertFalse(crop.isFinishing());
    }

    /** The main screen's tab Mine, where the view is tapped. */
    static MainActivity mineTab(int id) {
        MainActivity main = mainScreen();
        // The tab is tapped first so the view inside it is on screen; the caller follows from the
        // returned main screen.
        tap(main, R.id.tab5_layout);
        tap(main, id);
        return main;
    }

    /**
     * The person picks a picture in the crop screen that the photo dialog opened (the device's album as the album list
     * hands it over), and the device's crop app writes the cut where the screen asked.
     */
    public static void cropPhoto() throws IOException {
        // An 8×8 JPEG written to a temp file is the picture the album offers.
        File picture = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhotoUpImageBucket album = new PhotoUpImageBucket("相机");
        album.getImageList().add(new PhotoUpImageItem("1", picture.getPath()));
        // The next started activity must be the picker the dialog's album tap launched; without
        // that tap, this fails.
        Intent toCrop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().putExtra("data", album);
        Activity crop = open(PhotoAlbumItemSelectOneCropActivity.class, toCrop);
        // Row 0 is the camera entry, so row 1 is the picture.
        find(crop.findViewById(R.id.album_recyclerview), RecyclerView.class).getChildAt(1).performClick();
        Intent cut = shadowOf(crop).getNextStartedActivityForResult().intent;
        Uri output = cut.getParcelableExtra("output"); // a file of the app's provider, under its root path
        // The output URI's path starts with the provider's root prefix; dropping /root gives the
        // file's path on disk.
        try (OutputStream out = new FileOutputStream(output.getPath().substring("/root".length()))) {
            // A 4×4 JPEG written there is the cut the screen reads back.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An OK result makes the picker finish.
        shadowOf(crop).receiveResult(cut, Activity.RESULT_OK, null);
        settle();
        assertTrue(crop.isFinishing());
    }

    @Test
    public void theStyleIApplyToTheHallShowsThereAndTheHousekeeperAndPetChange() {
        houseOwner("13900000016", "Ann");
        MyVillaActivity villa = open(MyVillaActivity.class);
        tap(villa, R.id.dtBt);
        Activity hall = follow(villa);
        layOut(hall);
        // The decorate button opens the style chooser; row 1's default button applies that style
        // and closes the chooser.
        visibleFragment((FragmentActivity) hall).getView().findViewById(R.id.iv_houseDecorate).performClick();
        Activity decorate = follow(hall);
        tapInRow(decorate, R.id.gridview_hd, 1, R.id.tv_default);
        assertTrue(decorate.isFinishing());
        tap(villa, R.id.dtBt);
        Activity again = follow(villa);
        layOut(again);
        // Reopening the hall shows the applied style's name.
        assertNotNull(showing(again.getWindow().getDecorView(), "欧式大厅"));

        View room = visibleFragment((FragmentActivity) again).getView();
        room.findViewById(R.id.iv_houseKeeper).performClick();
        Activity keeper = follow(again);
        // The housekeeper chooser works the same way.
        tapInRow(keeper, R.id.gridview_chk, 1, R.id.tv_default);
        assertTrue(keeper.isFinishing());
        room.findViewById(R.id.iv_houseKeeper).performClick();
        // After choosing, the one in use is in the first row.
        assertNotNull(showing(firstRow(follow(again)), "阿福"));
        // the old family home opens the same screen for its pet
        Intent pet = new Intent(villa, ChangeHousekeeperActivity.class).putExtra("data0", "宠物秀").putExtra("data1", "1");
        Activity pets = open(ChangeHousekeeperActivity.class, pet);
        // data0 and data1 pick the pet list; choosing row 1 and then reopening shows that pet
        // first with the current-pet label.
        tapInRow(pets, R.id.gridview_chk, 1, R.id.tv_default);
        assertTrue(pets.isFinishing());
        View now = firstRow(open(ChangeHousekeeperActivity.class, pet));
        assertNotNull(showing(now, "柯基犬"));
        assertNotNull(showing(now, "当前宠物形象"));
    }

    /** The first row of the chooser: the one in use. */
    private static View firstRow(Activity chooser) {
        AdapterView<?> grid = chooser.findViewById(R.id.gridview_chk);
        // Builds row 0 straight from the adapter with no recycled view, so no layout is needed.
        return grid.getAdapter().getView(0, null, grid);
    }

    @Test
    public void aVisitorAsksToJoinTheHomeAndOnceAcceptedEntersItsSecretRoom() {
        // Bob is created without signing in, so Ann, signed in next, is the visitor.
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000017", "user_name", "Bob"));
        // His house row has no ctime or exptime, unlike houseOwner's.
        server.store.insert("villa_house", Store.row("uid", bob.get("uid"), "house_id", "1", "house_name", "一星小屋",
                "house_grade", 1));
        Map<String, Object> ann = houseOwner("13900000018", "Ann");
        Intent bobs = new Intent(RuntimeEnvironment.getApplication(), HisVillaActivity.class).putExtra("data0", String.valueOf(bob.get("uid")));
        HisVillaActivity villa = open(HisVillaActivity.class, bobs);
        tap(villa, R.id.kfBt);
        // A visitor outside the family is refused the secret room with a dialog.
        assertNotNull(showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "密室为乐居虚拟家庭家人专属房间，你还不是ta的家人，不能进入ta的密室哦"));
        tap(villa, R.id.typeImg);
        Activity ask = follow(villa);
        // Confirming writes a family request with Ann as uid and Bob as fid.
        tap(ask, R.id.dialog_2);
        Map<String, Object> request = server.store.find("family_request", "uid", ann.get("uid"));
        assertEquals(String.valueOf(bob.get("uid")), request.get("fid"));

        signInAs(bob); // Bob sees Ann's request among those he may answer and lets her move into a floor
        Activity received = open(ZujianJiaTingActivity_v3.class);
        ListView list = received.findViewById(R.id.xlistview);
        // Ann's request is the first row after the list's headers.
        assertNotNull(showing(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), "Ann"));
        tapInRow(received, R.id.xlistview, list.getHeaderViewsCount(), R.id.agree);
        Activity floors = follow(received);
        ((ListView) floors.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        tap(floors, R.id.dialog_2);
        // The same request map now holds status 1 and floor 1, so the server updated the row in
        // place.
        assertEquals(1, request.get("status"));
        assertEquals("1", request.get("floor"));
        assertTrue(floors.isFinishing());

        signInAs(ann);
        HisVillaActivity again = open(HisVillaActivity.class, bobs);
        tap(again, R.id.kfBt);
        // Once accepted, Ann's tap on the secret room opens Bob's scenes instead of the dialog.
        assertTrue(follow(again) instanceof HisVillaScenesActivity);
    }

    @Test
    public void hisVideosShowOnceWhenIComeBackToTheVideoRoomAfterLoadingMore() {
        Map<String, Object> bob = houseOwner("13900000021", "Bob");
        // Type 3 media in scene 1, reached from the videos button.
        fifteen(bob, "1", "3");
        signInAs(member("13900000022", "Ann", "杭州"));
        HisVillaActivity villa = open(HisVillaActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HisVillaActivity.class).putExtra("data0", String.valueOf(bob.get("uid"))));
        tap(villa, R.id.ylsBt);
        seesTheFirstTenAgainAfterMoreAndBack(follow(villa), -1);
    }

    @Test
    public void mySongsShowOnceWhenIComeBackToTheMusicRoomAfterLoadingMore() {
        fifteen(signedIn("13900000023", "Ann"), "1", "2");
        Activity villa = follow(mineTab(R.id.ll_xuni_home_mine));
        tap(villa, R.id.meituBt);
        Activity rooms = follow(villa);
        ViewPager pager = rooms.findViewById(R.id.scenes_viewpager);
        pager.setCurrentItem(pager.getCurrentItem() + 2, false); // the rooms after the picture room: 5, then 8 the music room (6 and 7 aren't shown)
        settle();
        // by -1 steps back from the music room and returns to it.
        seesTheFirstTenAgainAfterMoreAndBack(rooms, -1);
    }

    @Test
    public void theLittleAssistantShowsItsGuidesAndExperts() {
        signedIn("13900000019", "Ann");
        MyVillaActivity villa = open(MyVillaActivity.class);
        tap(villa, R.id.shoppingBt);
        Activity assistant = follow(villa);
        layOut(assistant);
        // The assistant screen, once laid out, lists its experts.
        assertNotNull(showing(assistant.getWindow().getDecorView(), "林老师"));
        tapText(assistant.getWindow().getDecorView(), "如何找到倾诉师");
        // Tapping a guide opens a web page whose address, HOST plus the guide path with id 1, is
        // passed as data0.
        assertEquals(UrlUtils.HOST + "/index.php?c=guide&m=webguide&id=1",
                shadowOf(assistant).getNextStartedActivity().getStringExtra("data0"));
    }

    static Fragment visibleFragment(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment with a user-visible hint and a view, in the fragment
            // manager's order.
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f;
            }
        }
        // With none shown, the test fails here.
        throw new AssertionError("no scene shown");
    }
}
