// Stand-in for DBFlow 4 (not served by any registry), written for this app: runs the select with every
// condition's value bound as a parameter and fills one model object per row from its public fields.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.list.FlowQueryList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final SQLOperator[] conditions;

    Where(From<T> from, SQLOperator... conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    public List<T> queryList() {
        Class<T> table = from.table;
        SQLiteDatabase db = FlowManager.getWritableDatabaseForTable(table);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(FlowManager.getTableName(table));
        String[] args = new String[conditions.length];
        for (int i = 0; i < conditions.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(conditions[i].getQuery());
            Object v = conditions[i].value();
            args[i] = v instanceof Boolean ? ((Boolean) v ? "1" : "0") : String.valueOf(v);
        }
        List<T> list = new ArrayList<>();
        Cursor c = db.rawQuery(sql.toString(), args);
        try {
            List<Field> fields = FlowManager.getColumnFields(table);
            while (c.moveToNext()) {
                T model = table.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    // Columns are filled by reflection, and only for the six kinds of field listed
                    // below; a field of any other type keeps its default, whereas DBFlow loads
                    // each model through its generated adapter, with type converters for other
                    // types.
                    if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
                    else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                    else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                    else if (t == String.class) f.set(model, c.getString(i));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + table.getName(), e);
        } finally {
            c.close();
        }
        return list;
    }

    public FlowQueryList<T> flowQueryList() {
        return new FlowQueryList<>(queryList());
    }
}
