// Stand-in for DBFlow 4 (not served by any registry), written for this app.
package com.raizlabs.android.dbflow.sql.language;

/** One condition of a where clause, written with '?' and its bound value. */
public interface SQLOperator {
    String getQuery();

    Object value();
}
