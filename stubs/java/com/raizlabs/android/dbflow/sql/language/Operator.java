// Stand-in for DBFlow 4 (not served by any registry), written for this app.
package com.raizlabs.android.dbflow.sql.language;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final T value;

    public Operator(String column, String operation, T value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public String getQuery() {
        return column + " " + operation + " ?";
    }

    @Override
    public Object value() {
        return value;
    }
}
