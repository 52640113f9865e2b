// Replacement for the ActiveAndroid library, written from this app's callers.
package com.activeandroid.content;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Table;

import java.util.Locale;

/**
 * Read-only access to the model tables for CursorLoaders: content://&lt;package&gt;/&lt;table&gt;.
 */
public class ContentProvider extends android.content.ContentProvider {

    public static Uri createUri(Class<? extends Model> type, Long id) {
        String uri = "content://" + ActiveAndroid.getContext().getPackageName() + "/"
                + type.getAnnotation(Table.class).name().toLowerCase(Locale.US);
        return Uri.parse(id == null ? uri : uri + "/" + id);
    }

    @Override
    public boolean onCreate() {
        // The database is opened by ActiveAndroid.initialize, after this; it is reached at query time.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = uri.getPathSegments().get(0);
        Cursor cursor = ActiveAndroid.getDatabase().query(table, projection, selection, selectionArgs,
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(),
                Uri.parse("content://" + uri.getAuthority() + "/" + table));
        return cursor;
    }

    /**
     * getType gives null here; ActiveAndroid's provider returns a MIME type.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * insert, update and delete change nothing here, whereas ActiveAndroid's provider writes to
     * the model's table.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
