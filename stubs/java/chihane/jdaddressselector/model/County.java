// Stand-in for JDAddressSelector (not served by any registry), written for this app: one region level.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public int city_id;
    public String name;
}
