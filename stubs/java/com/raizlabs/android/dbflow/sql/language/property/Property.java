// Stand-in for DBFlow 4 (not served by any registry), written for this app: a column of a generated *_Table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(columnName, "=", value);
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public String toString() {
        return columnName;
    }
}
