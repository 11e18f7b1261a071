// Stand-in for JDAddressSelector (not served by any registry), written for this app: one region level.
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public int county_id;
    public String name;
}
