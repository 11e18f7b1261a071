// Stand-in for LitePal (not served by any registry), written for this app: the static entry points.
package org.litepal;

import android.content.Context;

import org.litepal.crud.TableMapper;

import java.util.List;

public class LitePal {

    /** Must run once (Application.onCreate) before any model is saved or queried. */
    public static void initialize(Context context) {
        TableMapper.init(context);
    }

    public static int count(Class<?> modelClass) {
        return TableMapper.count(modelClass, null);
    }

    public static <T> T max(Class<?> modelClass, String columnName, Class<T> columnType) {
        return TableMapper.max(modelClass, columnName, columnType);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return TableMapper.find(modelClass, null, null, null, null);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return TableMapper.delete(modelClass, conditions);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }
}
