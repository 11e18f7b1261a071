// Stand-in for LitePal (not served by any registry), written for this app: maps each model class to one
// SQLite table (named after the class, one column per stored field, "id" as the row key). Values always
// travel as bound parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TableMapper {
    /**
     * The database name is fixed and each class gets its table on first use here, whereas LitePal
     * takes the database name, version and mapped classes from assets/litepal.xml.
     */
    private static final String DB_NAME = "litepal.db";
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Set<Class<?>> READY = new HashSet<>();

    private TableMapper() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    private static synchronized SQLiteDatabase open(Class<?> modelClass) {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) must be called before using LitePal");
            }
            // onCreate and onUpgrade do nothing and the version stays 1, because createOrExtend
            // builds each table when it is first opened; a schema change therefore never waits on
            // a version bump, unlike LitePal, which upgrades tables when the litepal.xml version
            // rises.
            helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!READY.contains(modelClass)) {
            createOrExtend(db, modelClass);
            READY.add(modelClass);
        }
        return db;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** Creates the table, or adds the columns of fields that an older table does not have yet. */
    private static void createOrExtend(SQLiteDatabase db, Class<?> modelClass) {
        String table = table(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass)) {
            sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (c.moveToNext()) {
                existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
            }
        } finally {
            c.close();
        }
        for (Field f : fields(modelClass)) {
            if (!existing.contains(f.getName().toLowerCase())) {
                // Columns are only ever added here. A column left by a removed field stays in the
                // table, while LitePal drops such columns on a version upgrade.
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + ' ' + sqlType(f.getType()));
            }
        }
    }

    /** Stored fields: non-static fields of supported types below LitePalSupport, minus ignored ones and "id". */
    private static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> list = FIELDS.get(modelClass);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Fields of any other type, such as another model or a list, are skipped without
                // error. Associations and collection fields that LitePal would store are therefore
                // never saved here.
                if (Modifier.isStatic(mod) || f.isSynthetic() || sqlType(f.getType()) == null
                        || "id".equalsIgnoreCase(f.getName())) {
                    continue;
                }
                Column column = f.getAnnotation(Column.class);
                if (column != null && column.ignore()) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        FIELDS.put(modelClass, list);
        return list;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                Class<?> t = f.getType();
                if ("id".equalsIgnoreCase(f.getName()) && !Modifier.isStatic(f.getModifiers())
                        && (t == int.class || t == long.class || t == Integer.class || t == Long.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        return null;
    }

    static boolean save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = open(modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(modelClass)) {
                put(values, f.getName(), f.get(model));
            }
            if (model.baseObjId > 0) {
                db.update(table(modelClass), values, "id = ?", new String[]{String.valueOf(model.baseObjId)});
                return true;
            }
            long id = db.insert(table(modelClass), null, values);
            if (id == -1) {
                return false;
            }
            model.baseObjId = id;
            Field idField = idField(modelClass);
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(model, (int) id);
                } else {
                    idField.set(model, id);
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) {
            values.putNull(key);
        } else if (v instanceof Boolean) {
            values.put(key, (Boolean) v ? 1 : 0);
        } else if (v instanceof Date) {
            values.put(key, ((Date) v).getTime());
        } else if (v instanceof Integer || v instanceof Short) {
            values.put(key, ((Number) v).intValue());
        } else if (v instanceof Long) {
            values.put(key, (Long) v);
        } else if (v instanceof Float || v instanceof Double) {
            values.put(key, ((Number) v).doubleValue());
        } else {
            values.put(key, v.toString());
        }
    }

    private static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null ? null : conditions[0];
    }

    private static List<String> whereArgs(String[] conditions) {
        List<String> args = new ArrayList<>();
        if (conditions != null && conditions.length > 1) {
            args.addAll(Arrays.asList(conditions).subList(1, conditions.length));
        }
        return args;
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String order, Integer limit, Integer offset) {
        SQLiteDatabase db = open(modelClass);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table(modelClass));
        List<String> args = whereArgs(conditions);
        String where = whereClause(conditions);
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        // With no order given, rows come back sorted by id. LitePal adds no ORDER BY in that case
        // and leaves the order to SQLite.
        sql.append(" ORDER BY ").append(order != null && order.length() > 0 ? order : "id");
        if (limit != null || offset != null) {
            sql.append(" LIMIT ? OFFSET ?");
            args.add(String.valueOf(limit != null ? limit : -1));
            args.add(String.valueOf(offset != null ? offset : 0));
        }
        List<T> result = new ArrayList<>();
        Cursor c = db.rawQuery(sql.toString(), args.toArray(new String[0]));
        try {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            Field idField = idField(modelClass);
            while (c.moveToNext()) {
                T model = ctor.newInstance();
                long id = c.getLong(c.getColumnIndexOrThrow("id"));
                ((LitePalSupport) model).baseObjId = id;
                if (idField != null) {
                    idField.set(model, idField.getType() == int.class || idField.getType() == Integer.class ? (Object) (int) id : (Object) id);
                }
                for (Field f : fields(modelClass)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(model, read(c, i, f.getType()));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot rebuild " + modelClass.getName(), e);
        } finally {
            c.close();
        }
        return result;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == Date.class) return new Date(c.getLong(i));
        String s = c.getString(i);
        if (t == char.class || t == Character.class) return s.isEmpty() ? '\0' : s.charAt(0);
        return s;
    }

    public static int count(Class<?> modelClass, String[] conditions) {
        SQLiteDatabase db = open(modelClass);
        String where = whereClause(conditions);
        Cursor c = db.rawQuery("SELECT COUNT(1) FROM " + table(modelClass) + (where != null ? " WHERE " + where : ""),
                whereArgs(conditions).toArray(new String[0]));
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /** The column's largest value; a column name is never a user value, so it is part of the SQL. */
    public static <T> T max(Class<?> modelClass, String column, Class<T> columnType) {
        Cursor c = open(modelClass).rawQuery("SELECT MAX(" + column + ") FROM " + table(modelClass), null);
        try {
            return c.moveToFirst() ? (T) read(c, 0, columnType) : null;
        } finally {
            c.close();
        }
    }

    public static int delete(Class<?> modelClass, String[] conditions) {
        SQLiteDatabase db = open(modelClass);
        return db.delete(table(modelClass), whereClause(conditions), whereArgs(conditions).toArray(new String[0]));
    }
}
