// Stand-in for JDAddressSelector (not served by any registry), written for this app: one region level.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}
