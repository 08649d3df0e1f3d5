package com.xj.divineloveparadise;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;

import java.util.Map;

import apiserver.Store;

/** Base of the Find tab's job tests: members of the community, and what a screen shows. */
public abstract class FindTest extends AppTest {

    /** Another member, made in the server's store as its own sign-up would. */
    protected Map<String, Object> member(String phone, String name, String city) {
        return server.store.newMember(Store.row("mobile", phone, "password", "pass1234", "user_name", name,
                "province", "浙江", "city", city, "gender", 2));
    }

    /** The member has moved into the owner's old home, as an accepted family request records it. */
    protected void movedIn(Map<String, Object> member, Map<String, Object> owner) {
        server.store.insert("family_request", Store.row("uid", member.get("uid"), "fid", owner.get("uid"), "relation", "1",
                "status", 1));
    }

    /** Signs the member in on this device, as its log-in would. */
    protected void signInAs(Map<String, Object> m) {
        Gson gson = new Gson();
        AppUserHelp.getInstance().appSaveLogin(1, server.store.signIn(m), gson.fromJson(gson.toJson(m), UserInfo.class));
    }

    /** Taps a view of a list's row as the list shows it (the list's own adapter makes the row). */
    protected static void tapInRow(Activity a, int listId, int row, int viewId) {
        View list = a.findViewById(listId);
        RecyclerView rows = list instanceof AdapterView ? null : find(list, RecyclerView.class);
        if (rows != null) {
            RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(row));
            rows.getAdapter().bindViewHolder(holder, row);
            holder.itemView.findViewById(viewId).performClick();
        } else {
            ((AdapterView<?>) list).getAdapter().getView(row, null, (AdapterView<?>) list).findViewById(viewId).performClick();
        }
        settle();
    }

    /** The person picks photos in the album screen: it hands the paths of new picture files to the one who asked. */
    protected static void pickPhotos(int count) {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            try {
                java.io.File f = java.io.File.createTempFile("photo", ".jpg");
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                    android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                }
                paths.add(f.getPath());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        io.rong.eventbus.EventBus.getDefault().post(new com.ly.pictureutils.AlbumPicCheckSuccess(1, paths));
        settle();
    }

    /** The rows a list shows (its headers and footers not counted). */
    protected static int rows(Activity a, int listId) {
        android.widget.ListView list = a.findViewById(listId);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps the view with the id, or (id 0) the one showing the words, in the latest dialog. */
    protected static void tapInDialog(int id, String words) {
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View v = id != 0 ? root.findViewById(id) : showing(root, words);
        v.performClick();
        settle();
    }

    /** The latest dialog's text field gets the words, then its button is tapped. */
    protected static void answerDialog(int fieldId, String words, int buttonId) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(fieldId)).setText(words);
        d.findViewById(buttonId).performClick();
        settle();
    }

    /** The words of the latest toast, a plain one or one of the app's own view (ToastUtils.CenterToast). */
    protected static String toastWords() {
        Toast t = ShadowToast.getLatestToast();
        return t != null && t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : toast();
    }

    /** Whether a visible text of the screen contains the words (the rows of its lists too, laid out or not). */
    protected static boolean shows(Activity a, String words) {
        return shows(a.getWindow().getDecorView(), words);
    }

    protected static boolean shows(View v, String words) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(words)) {
            return true;
        }
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (shows(list.getAdapter().getView(i, null, list), words)) {
                    return true;
                }
            }
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> rows = ((RecyclerView) v).getAdapter();
            for (int i = 0; i < rows.getItemCount(); i++) {
                RecyclerView.ViewHolder row = rows.createViewHolder((RecyclerView) v, rows.getItemViewType(i));
                rows.bindViewHolder(row, i);
                if (shows(row.itemView, words)) {
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }
}
