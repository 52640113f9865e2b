// Replacement for the ActiveAndroid library, written from this app's callers.
package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

/**
 * Opens the database named by the manifest meta-data AA_DB_NAME / AA_DB_VERSION and creates a
 * table for each model class listed in AA_MODELS.
 */
public final class ActiveAndroid {

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext();
        Bundle meta;
        try {
            meta = sContext.getPackageManager().getApplicationInfo(sContext.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        int version = Integer.parseInt(String.valueOf(meta.get("AA_DB_VERSION")));
        sHelper = new SQLiteOpenHelper(sContext, meta.getString("AA_DB_NAME"), null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // A version change runs no migration scripts here, unlike ActiveAndroid, which runs
            // the matching scripts from the assets migrations folder.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        SQLiteDatabase db = sHelper.getWritableDatabase();
        // AA_MODELS must be present here; ActiveAndroid scans the app's classes for models when it
        // is missing.
        for (String name : meta.getString("AA_MODELS").split(",")) {
            Class<?> type;
            try {
                type = Class.forName(name.trim());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(Model.tableName(type)).append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : Model.columns(type)) {
                Class<?> t = f.getType();
                sql.append(", ").append(f.getAnnotation(Column.class).name())
                        .append(t == String.class ? " TEXT" : t == double.class || t == Double.class
                                || t == float.class || t == Float.class ? " REAL" : " INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    public static synchronized void dispose() {
        if (sHelper != null) {
            sHelper.close();
            sHelper = null;
        }
    }

    /**
     * The open database, for the rest of this replacement.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        return sHelper.getWritableDatabase();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
