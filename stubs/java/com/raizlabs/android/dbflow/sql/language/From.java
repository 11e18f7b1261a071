// Stand-in for DBFlow 4 (not served by any registry), written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.list.FlowQueryList;

import java.util.List;

public class From<T> {
    final Class<T> table;

    From(Class<T> table) {
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public List<T> queryList() {
        return new Where<>(this).queryList();
    }

    public FlowQueryList<T> flowQueryList() {
        return new FlowQueryList<>(queryList());
    }
}
