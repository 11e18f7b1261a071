/*
 * Wraps a colour list and a list of tabs in a nested result holder. Each tab is a NavEntity
 * holding an id and a label. All fields are public, and their accessors only read or assign them,
 * with no checks or defaults.
 */
package com.xg.shopmall.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of activity/header: the colours and tabs of a campaign page.
 */
public class SpecialNavInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Declared as ArrayList rather than List, so setColor only accepts an ArrayList.
         */
        public ArrayList<String> color;
        public List<NavEntity> nav;

        public ArrayList<String> getColor() {
            return color;
        }

        public void setColor(ArrayList<String> color) {
            this.color = color;
        }

        public List<NavEntity> getNav() {
            return nav;
        }

        public void setNav(List<NavEntity> nav) {
            this.nav = nav;
        }

        /**
         * One tab: both its id and its label are Strings, and neither is checked.
         */
        public static class NavEntity {

            public String nav_id;
            public String nav_name;

            public String getNav_id() {
                return nav_id;
            }

            public void setNav_id(String nav_id) {
                this.nav_id = nav_id;
            }

            public String getNav_name() {
                return nav_name;
            }

            public void setNav_name(String nav_name) {
                this.nav_name = nav_name;
            }
        }
    }
}
