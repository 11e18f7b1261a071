/*
 * Opens the SQLite file named by DB_NAME through one shared helper and hands every schema event to
 * SearchHistoryStore: creation builds the history table, a downgrade drops and rebuilds it, and an
 * upgrade migrates it. getInstance builds the helper from the application context, and onUpgrade
 * only runs once DB_VERSION is raised above the version stored in the file.
 */
package app.settings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDbHelper extends SQLiteOpenHelper {
    public static HistoryDbHelper instance;
    public final Context appContext;

    public static final String DB_NAME = "historydb.db";
    public static final int DB_VERSION = 1;

    public HistoryDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.appContext = context;
    }

    public static synchronized HistoryDbHelper getInstance(Context ctx) {
        if (instance == null) {
            synchronized (HistoryDbHelper.class) {
                if (instance == null) {
                    instance = new HistoryDbHelper(ctx.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs when the file is first opened, which happens after getInstance has set instance, so
        // the store's own call to HistoryDbHelper.getInstance gets this helper back instead of
        // building a second one.
        SearchHistoryStore.getInstance(appContext).createTable(sqLiteDatabase);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SearchHistoryStore.getInstance(appContext).dropAndRecreate(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SearchHistoryStore.getInstance(appContext).upgradeTable(db, oldVersion, newVersion);
    }
}
