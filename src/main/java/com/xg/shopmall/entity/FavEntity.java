/*
 * Gson response model under BaseInfo for a paged list of ItemInfo items, with paging counters
 * alongside the items.
 */
package com.xg.shopmall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavEntity extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * all_page and total are ints that default to 0 when absent. next_page is a String, so a
     * missing next page shows up as null rather than 0.
     */
    public static class ResultEntity {

        public int all_page;
        public String next_page;
        public String note;
        public int total;

        /**
         * Binds the JSON key "list" to favList. Renaming the field keeps working, but changing the
         * annotation breaks deserialization of the items.
         */
        @SerializedName("list")
        public List<ItemInfo> favList;

        public int getAll_page() {
            return all_page;
        }

        public List<ItemInfo> getFavList() {
            return favList;
        }

        public String getNext_page() {
            return next_page;
        }

        public String getNote() {
            return note;
        }

        public int getTotal() {
            return total;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public void setFavList(List<ItemInfo> favList) {
            this.favList = favList;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
