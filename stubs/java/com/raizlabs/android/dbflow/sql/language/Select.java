// Stand-in for DBFlow 4 (not served by any registry), written for this app.
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    public <T> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
