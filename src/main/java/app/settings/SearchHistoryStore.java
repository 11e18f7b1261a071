/*
 * Keeps a list of past search strings in one SQLite table, most recent first, and caps how many
 * are read back. saveSearch trims the text, removes earlier copies that differ only in letter case
 * and inserts a fresh row stamped with the current time. getHistoryList and hasHistory read
 * through queryHistory, newest first. HistoryDbHelper calls createTable, dropAndRecreate and
 * upgradeTable during schema events. The upgrade path rebuilds the table from the columns array,
 * and that array differs from the schema createTable writes.
 */
package app.settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.util.CommonUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SearchHistoryStore {

    /**
     * Produces 14-digit stamps, year down to second, so sorting them as text or as numbers gives
     * time order; saveSearch stores them in the time column.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public static SearchHistoryStore instance;
    /**
     * Name and SQL type pairs read by buildColumnDefs and buildColumnNames, which the migration
     * path uses; createTable writes its own column list and does not read this array.
     */
    public String[][] columns = {
            {SearchHistoryColumns.COLUMN_SEARCH_STRING, "TEXT"},
            {SearchHistoryColumns.COLUMN_TIME_SEARCHED, "LONG"}
    };

    /**
     * Row cap that getHistoryList passes as the LIMIT of its query; it is fixed by whichever
     * getInstance call builds the singleton first.
     */
    public int limit = DEFAULT_LIMIT;
    public HistoryDbHelper dbHelper = null;
    public String idColumn = "Id";

    /**
     * Builds the helper from the application context; the helper's onCreate in turn calls
     * getInstance on this class.
     */
    public SearchHistoryStore(Context ctx, int limit) {
        dbHelper = HistoryDbHelper.getInstance(ctx.getApplicationContext());
        this.limit = limit;
    }

    /**
     * Swallows any exception from close so cleanup cannot abort the caller.
     */
    private synchronized void closeCursor(Cursor cur) {
        if (cur != null && !cur.isClosed()) {
            try {
                cur.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * With the current array this yields "Id INTEGER primary key autoincrement,searchstring
     * TEXT,timesearched LONG".
     */
    private String buildColumnDefs() {
        String ret = idColumn + " INTEGER primary key autoincrement";
        for (int i = 0; i < columns.length; i++) {
            ret += ("," + columns[i][0] + " " + columns[i][1]);
        }
        return ret;
    }

    /**
     * With the current array this yields "Id,searchstring,timesearched", with no trailing comma.
     */
    private String buildColumnNames() {
        String ret = idColumn;
        for (int i = 0; i < columns.length; i++) {
            ret += ("," + columns[i][0]);
        }
        return ret;
    }

    public interface SearchHistoryColumns {
        String TABLE_NAME = "searchhistory";
        String COLUMN_SEARCH_STRING = "searchstring";
        String COLUMN_TIME_SEARCHED = "timesearched";
    }

    public static final int DEFAULT_LIMIT = 100;

    /**
     * The first call creates the store with DEFAULT_LIMIT; every later call returns that same
     * object.
     */
    public static synchronized SearchHistoryStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SearchHistoryStore.class) {
                if (instance == null) {
                    instance = new SearchHistoryStore(context.getApplicationContext(), DEFAULT_LIMIT);
                }
            }
        }
        return instance;
    }

    /**
     * The limit only takes effect if this call creates the singleton; once getInstance has run,
     * the argument is ignored.
     */
    public static synchronized SearchHistoryStore getInstanceWithLimit(Context context, int limit) {
        if (instance == null) {
            synchronized (SearchHistoryStore.class) {
                if (instance == null) {
                    instance = new SearchHistoryStore(context.getApplicationContext(), limit);
                }
            }
        }
        return instance;
    }

    private synchronized boolean isDatabaseOpen(SQLiteDatabase database) {
        return database != null && database.isOpen();
    }

    /**
     * Rebuilds a table in place inside one transaction: rename it to a temp name, create it fresh
     * from the columns array, copy rows across by column name, then drop the temp copy. Any
     * exception skips setTransactionSuccessful, so endTransaction rolls back every step and the
     * old table stays as it was.
     */
    private void migrateTable(SQLiteDatabase db, String tableName) {
        try {
            db.beginTransaction();
            final String tabletemp = tableName + "_temp";
            final String insertQueryFrom;
            // 取得现有字段列表,可以用 PRAGMA table_info(tableName)
            String existColumnSg = this.getColumnNames(db, tableName);
            // Strips the trailing comma that getColumnNames adds, for example
            // "searchstring,timesearched," becomes "searchstring,timesearched". A null result
            // throws here and is caught below, which rolls the whole migration back.
            existColumnSg = existColumnSg.substring(0, existColumnSg.length() - 1);

            insertQueryFrom = existColumnSg;

            // 1、把表重命名
            final String alterSql = "ALTER TABLE " + tableName + " RENAME TO "
                    + tabletemp;
            db.execSQL(alterSql);

            // 2.1、删除表 table
            final String delSql = "drop table if exists " + tableName;
            // After the rename the original name no longer exists, so this statement has nothing
            // to drop unless the rename failed.
            db.execSQL(delSql);

            // 2.2、创建新表
            this.createTableIfAbsent(db, tableName, this.columns);

            // 3、把旧数据插入到新表中
            final String addSql = "INSERT INTO " + tableName + " ("
                    + insertQueryFrom + ")  SELECT " + insertQueryFrom
                    + " FROM " + tabletemp;
            // Copies every column the old table had into the same-named column of the new one; if
            // the new schema lacks any of those names, the statement throws and the migration
            // rolls back.
            db.execSQL(addSql);

            // 4、删除临时表:
            final String dropTempSql = "DROP TABLE IF EXISTS " + tabletemp;
            db.execSQL(dropTempSql);

            // Reached only when every statement above has succeeded; without it endTransaction
            // would discard the rebuild.
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes every row in one statement but leaves the table and its schema in place.
     */
    public void clearAll() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.execSQL("DELETE FROM " + SearchHistoryColumns.TABLE_NAME);
    }

    /**
     * 创建数据库表
     */
    public synchronized boolean createTableIfAbsent(SQLiteDatabase database, String table, String[][] tableColumns) {
        // Returns false when the connection is closed or the table already exists. The column list
        // always comes from the columns field, not from tableColumns.
        if (!isDatabaseOpen(database) || tableExists(database, table)) {
            return false;
        }
        String columnsDef = buildColumnDefs();
        database.execSQL("CREATE TABLE IF NOT EXISTS " + table + "(" + columnsDef + ")");
        return true;
    }

    /**
     * Uses the shared static dateFormat, so every stamp has the same 14-digit layout.
     */
    public String currentTimestamp() {
        return dateFormat.format(new Date());
    }


    /**
     * 获取指定表名的所有字段名称
     *
     * @param db    SQLiteDatabase
     * @param table table name
     * @return 以逗号分隔（并以逗号结尾）的字段名
     */
    public String getColumnNames(SQLiteDatabase db, String table) {
        StringBuffer ret = null;
        Cursor cur = null;
        try {
            cur = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            if (cur != null) {
                int indexName = cur.getColumnIndex("name");
                // 如果查询结果中没有name字段,直接返回null
                if (-1 == indexName) {
                    return null;
                }
                ret = new StringBuffer(cur.getCount());
                cur.moveToFirst();
                while (!cur.isAfterLast()) {
                    ret.append(cur.getString(indexName)).append(",");
                    cur.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return ret.toString();
    }

    /**
     * Runs the full capped query and builds the list just to test for at least one entry.
     */
    public boolean hasHistory() {
        ArrayList<String> res = getHistoryList();
        return res != null && res.size() > 0;
    }


    /**
     * Schema used on first creation: two NOT NULL columns and no Id column.
     */
    public void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + SearchHistoryColumns.TABLE_NAME + " ("
                + SearchHistoryColumns.COLUMN_SEARCH_STRING + " TEXT NOT NULL,"
                + SearchHistoryColumns.COLUMN_TIME_SEARCHED + " LONG NOT NULL"
                + ");");
    }

    /**
     * All saved searches are lost; the version numbers are not read.
     */
    public void dropAndRecreate(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + SearchHistoryColumns.TABLE_NAME);
        createTable(db);
    }

    public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Delegates to the generic rebuild, which recreates the table with the Id column and the
        // columns array.
        migrateTable(db, SearchHistoryColumns.TABLE_NAME);
    }

    /**
     * The limit is passed to SQLite as text, for example "100". Rows come newest first by the time
     * column, and the caller must close the returned cursor.
     */
    public Cursor queryHistory(String limit) {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        return database.query(
                SearchHistoryColumns.TABLE_NAME,
                new String[]{SearchHistoryColumns.COLUMN_SEARCH_STRING, SearchHistoryColumns.COLUMN_TIME_SEARCHED},
                null,
                null,
                null,
                null,
                SearchHistoryColumns.COLUMN_TIME_SEARCHED + " DESC",
                limit
        );
    }

    /**
     * Matches the string exactly, so letter case must agree, whereas saveSearch's delete ignores
     * case.
     */
    public void deleteHistory(String searchstr) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.delete(SearchHistoryColumns.TABLE_NAME, SearchHistoryColumns.COLUMN_SEARCH_STRING + " = ?", new String[]{searchstr});
    }

    /**
     * Null, empty and all-whitespace input are ignored. Saving " Shoes " after "shoes" deletes the
     * "shoes" row and inserts "Shoes" with the newest stamp, so each search appears only once, at
     * the top.
     */
    public void saveSearch(String search) {
        if (search == null) return;
        search = search.trim();
        if (search.isEmpty()) return;
        SQLiteDatabase database = dbHelper.getWritableDatabase();

        database.beginTransaction();
        try {
            database.delete(SearchHistoryColumns.TABLE_NAME, SearchHistoryColumns.COLUMN_SEARCH_STRING + " = ? COLLATE NOCASE", new String[]{search});
            ContentValues values = new ContentValues(2);
            values.put(SearchHistoryColumns.COLUMN_SEARCH_STRING, search);
            values.put(SearchHistoryColumns.COLUMN_TIME_SEARCHED, currentTimestamp());
            database.insert(SearchHistoryColumns.TABLE_NAME, null, values);

            closeCursor(database.query(SearchHistoryColumns.TABLE_NAME, new String[]{SearchHistoryColumns.COLUMN_TIME_SEARCHED}, null, null, null, null, SearchHistoryColumns.COLUMN_TIME_SEARCHED + " ASC"));
        } finally {
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    /**
     * Never returns null; the list holds at most limit strings, newest first, and is empty when
     * the table has no rows.
     */
    public ArrayList<String> getHistoryList() {
        Cursor cursor = null;
        ArrayList<String> res = null;
        cursor = queryHistory(String.valueOf(limit));
        res = new ArrayList<String>(limit);

        try {
            // moveToFirst returns false on an empty result, so the do-while body is skipped
            // instead of reading a missing row.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(SearchHistoryColumns.COLUMN_SEARCH_STRING);
                do {
                    String str = cursor.getString(index);
                    res.add(str);
                }
                while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        return res;
    }

    /**
     * 判断表是否存在
     *
     * @param db          SQLiteDatabase
     * @param tableToLook table name
     * @return boolean true or false
     */
    public synchronized boolean tableExists(SQLiteDatabase db, String tableToLook) {
        // A blank name or a closed database gives false without querying. The name is trimmed
        // before it is compared with sqlite_master, and any query error also yields false.
        if (CommonUtils2.isBlank(tableToLook) || !isDatabaseOpen(db)) {
            return false;
        }
        boolean ret = false;
        Cursor cur = null;
        try {
            cur = db.rawQuery(
                    "select count(*) as c from sqlite_master where type ='table' and name =? ",
                    new String[]{tableToLook.trim()});
            if (cur.moveToNext()) {
                if (cur.getInt(0) > 0) {
                    ret = true;
                }
            }
        } catch (Exception e) {
            ret = false;
        } finally {
            closeCursor(cur);
        }
        return ret;
    }
}
