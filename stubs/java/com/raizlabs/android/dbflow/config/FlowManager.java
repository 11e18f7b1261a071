// Stand-in for DBFlow 4 (not served by any registry), written for this app: holds the one database the
// app uses and creates a table per model class (one column per public field) the first time it is queried.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FlowManager {
    private static final String DB_NAME = "address.db";
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> READY = new HashSet<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        context = config.context;
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(FlowConfig) must be called before using DBFlow");
        }
        return context;
    }

    /** The writable database, with the table of {@code modelClass} in place. */
    public static synchronized SQLiteDatabase getWritableDatabaseForTable(Class<?> modelClass) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(getContext(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (READY.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(getTableName(modelClass)).append(" (");
            List<Field> fields = getColumnFields(modelClass);
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                Class<?> t = f.getType();
                sql.append(i == 0 ? "" : ", ").append(f.getName()).append(
                        t == String.class ? " TEXT" : (t == float.class || t == double.class ? " REAL" : " INTEGER"));
                if ("id".equals(f.getName())) {
                    sql.append(" PRIMARY KEY");
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static String getTableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** Public instance fields of the model: the columns. */
    public static List<Field> getColumnFields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Field f : modelClass.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                list.add(f);
            }
        }
        return list;
    }
}
