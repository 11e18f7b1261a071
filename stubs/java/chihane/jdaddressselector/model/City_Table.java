// Stand-in for the DBFlow table class that JDAddressSelector generates for City (not served by any registry),
// written for this app: its columns.
package chihane.jdaddressselector.model;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class City_Table {
    public static final Property<Integer> id = new Property<>(City.class, "id");
    public static final Property<Integer> province_id = new Property<>(City.class, "province_id");
    public static final Property<String> name = new Property<>(City.class, "name");
}
