// Stand-in for the DBFlow table class that JDAddressSelector generates for Street (not served by any registry),
// written for this app: its columns.
package chihane.jdaddressselector.model;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Street_Table {
    public static final Property<Integer> id = new Property<>(Street.class, "id");
    public static final Property<Integer> county_id = new Property<>(Street.class, "county_id");
    public static final Property<String> name = new Property<>(Street.class, "name");
}
