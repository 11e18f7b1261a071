/*
 * Reads the home-page tabs straight from the reply's result array into homeNavItems, with each
 * item being an id and a display name.
 */
package com.xg.shopmall.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of navigation/bar: the tabs of the home page, read from result.
 */
public class NavEntity extends BaseInfo {

    /**
     * The annotation binds the JSON key result to this field, so renaming the Java field keeps
     * parsing intact; here result is an array, not an object.
     */
    @SerializedName("result")
    public List<HomeNavItem> homeNavItems;

    public List<HomeNavItem> getHomeNavItems() {
        return homeNavItems;
    }

    public void setHomeNavItems(List<HomeNavItem> homeNavItems) {
        this.homeNavItems = homeNavItems;
    }

    public static class HomeNavItem {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
