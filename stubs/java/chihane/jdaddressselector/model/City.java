// Stand-in for JDAddressSelector (not served by any registry), written for this app: one region level.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public int province_id;
    public String name;
}
