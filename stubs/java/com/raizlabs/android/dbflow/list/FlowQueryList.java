// Stand-in for DBFlow 4 (not served by any registry), written for this app: the rows of one query as a list.
package com.raizlabs.android.dbflow.list;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class FlowQueryList<T> extends AbstractList<T> {
    private final List<T> rows;

    public FlowQueryList(List<T> rows) {
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public T get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** The rows are copied when the query runs, so no cursor stays open to release. */
    public void close() {
    }
}
