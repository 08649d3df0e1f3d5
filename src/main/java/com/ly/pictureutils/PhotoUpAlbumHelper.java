/*
 * Loads every image known to MediaStore on an AsyncTask background thread and groups the images by
 * bucket id into PhotoUpImageBucket objects. Callers take a fresh task from getHelper and must
 * call init with a context before execute, because doInBackground runs its query through that
 * context. They may set a GetAlbumList, which receives the list on the main thread in
 * onPostExecute.
 */
package com.ly.pictureutils;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 在后台读出手机里的图片, 按所在相册分组(新图在前), 结果交给 GetAlbumList
 */
public class PhotoUpAlbumHelper extends AsyncTask<Object, Void, List<PhotoUpImageBucket>> {

    public interface GetAlbumList {
        void getAlbumList(List<PhotoUpImageBucket> list);
    }

    private Context context;
    private GetAlbumList getAlbumList;

    /**
     * 每次返回新的对象(一个 AsyncTask 只能执行一次)
     */
    public static PhotoUpAlbumHelper getHelper() {
        return new PhotoUpAlbumHelper();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setGetAlbumList(GetAlbumList getAlbumList) {
        this.getAlbumList = getAlbumList;
    }

    @Override
    protected List<PhotoUpImageBucket> doInBackground(Object... params) {
        // LinkedHashMap keeps buckets in the order their first row arrives; with rows sorted
        // newest modification first, the bucket holding the most recently changed image comes
        // first, and each bucket's images stay newest first.
        Map<String, PhotoUpImageBucket> buckets = new LinkedHashMap<String, PhotoUpImageBucket>();
        // The index given to each cursor.getString call is the position in this array: 0 id, 1
        // file path, 2 bucket id, 3 bucket display name.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // A null cursor yields an empty list rather than an error.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(2);
                    PhotoUpImageBucket bucket = buckets.get(bucketId);
                    if (bucket == null) {
                        bucket = new PhotoUpImageBucket(cursor.getString(3));
                        buckets.put(bucketId, bucket);
                    }
                    bucket.getImageList().add(new PhotoUpImageItem(cursor.getString(0), cursor.getString(1)));
                }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws.
                cursor.close();
            }
        }
        return new ArrayList<PhotoUpImageBucket>(buckets.values());
    }

    @Override
    protected void onPostExecute(List<PhotoUpImageBucket> list) {
        // Without a listener the result is dropped.
        if (getAlbumList != null) {
            getAlbumList.getAlbumList(list);
        }
    }
}
