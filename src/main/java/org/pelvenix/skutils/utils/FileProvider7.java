/*
 * Picks the URI form by platform version so that file URIs handed to other apps work from Android
 * 7 on.
 */
package org.pelvenix.skutils.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件的 Uri: Android 7 起经 FileProvider(authority 为 "包名.fileprovider"), 之前用 file://
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A provider with this authority must be declared for the app, or FileProvider throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
