// Stand-in for LitePal (not served by any registry), written for this app: the older base class, with its
// static query entry points.
package org.litepal.crud;

import org.litepal.FluentQuery;

public class DataSupport extends LitePalSupport {

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }
}
