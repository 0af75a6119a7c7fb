/*
 * Gives a file path for a picked Uri. A content Uri is copied into the app cache under its display
 * name, and any other scheme returns its own path unchanged.
 */
package com.solvevik.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The file path of a picked Uri: its own path for a file Uri, otherwise a copy of its content in
     * the cache directory.
     */
    public static String getPath(Context context, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        // Name used when the query finds no row, no display name column or a null display name.
        String name = "upload";
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (displayName >= 0 && cursor.getString(displayName) != null) {
                    // getName keeps only the last path part, so the copy always lands directly
                    // inside the cache directory.
                    name = new File(cursor.getString(displayName)).getName();
                }
            }
        }
        // An earlier copy with the same name is overwritten.
        File file = new File(context.getCacheDir(), name);
        try (InputStream inputStream = resolver.openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Errors are only printed; the path is returned either way.
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
