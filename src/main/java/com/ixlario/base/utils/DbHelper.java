/*
 * Copies a raw resource into a database file under the given folder. Unless force is set, it does
 * nothing when the file already exists.
 */
package com.ixlario.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DbHelper {
    private static final String TAG = "DbHelper";
    public static void copyDatabaseFile(Context context,int raw_db_res_id, String db_path, String db_name, boolean force) {
        Log.v(TAG, "--------------------------------copyDatabaseFile-");
        File folder = new File(db_path);
        // mkdir creates only the last folder level, so the parent path must already exist.
        if (!folder.exists() || force) {
            try {
                folder.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        File databaseFile = new File(folder, db_name);
        // Without force, an existing file is kept, so the copy normally runs once.
        if (databaseFile.exists() && !force) {
            return;
        }
        InputStream in = null;
        FileOutputStream out = null;
        byte[] buffer;
        try {
            if(databaseFile.exists())
            {
                databaseFile.delete();
            }
            // Any old file was deleted above, so the resource is written into an empty file in
            // 8192-byte chunks until read returns -1.
            databaseFile.createNewFile();
            in = context.getResources().openRawResource(raw_db_res_id);
            buffer = new byte[8192];
            out = new FileOutputStream(databaseFile);
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy deletes the partial file, so the next call sees no file and copies
            // again even without force.
            databaseFile.delete();
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
