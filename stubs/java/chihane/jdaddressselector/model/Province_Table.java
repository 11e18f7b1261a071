// Stand-in for the DBFlow table class that JDAddressSelector generates for Province (not served by any registry),
// written for this app: its columns.
package chihane.jdaddressselector.model;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Province_Table {
    public static final Property<Integer> id = new Property<>(Province.class, "id");
    public static final Property<String> name = new Property<>(Province.class, "name");
}
