// Stand-in for the DBFlow table class that JDAddressSelector generates for County (not served by any registry),
// written for this app: its columns.
package chihane.jdaddressselector.model;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class County_Table {
    public static final Property<Integer> id = new Property<>(County.class, "id");
    public static final Property<Integer> city_id = new Property<>(County.class, "city_id");
    public static final Property<String> name = new Property<>(County.class, "name");
}
