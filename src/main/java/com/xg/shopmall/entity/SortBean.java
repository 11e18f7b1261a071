/*
 * Models the category tree. The first-level categories sit directly on this object, next to the
 * BaseInfo fields, instead of under a result wrapper, and each one holds its second-level
 * categories. Second-level entries implement Parcelable, so one can be handed to another screen
 * intact, including its third-level cat3 list. First-level entries are not Parcelable.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of cat/cat_list. The category tree sits at the top level of the answer, next to code and
 * message; it is also cached as JSON by ConfigCache.
 */
public class SortBean extends BaseInfo {

    /**
     * Declared as ArrayList rather than List, so a call to the setter must pass an ArrayList.
     */
    public ArrayList<CategoryOneArrayBean> categoryOneArray;
    public String name;

    public ArrayList<CategoryOneArrayBean> getCategoryOneArray() {
        return categoryOneArray;
    }

    public void setCategoryOneArray(ArrayList<CategoryOneArrayBean> categoryOneArray) {
        this.categoryOneArray = categoryOneArray;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A first-level category; selected is the tab state of the category screen.
     */
    public static class CategoryOneArrayBean {

        public String id;
        public String name;
        public String imgsrc;
        /**
         * selected defaults to false, so no tab is marked until code sets one.
         */
        public boolean selected;
        public List<CategoryTwoArrayBean> categoryTwoArray;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgsrc() {
            return imgsrc;
        }

        public void setImgsrc(String imgsrc) {
            this.imgsrc = imgsrc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<CategoryTwoArrayBean> getCategoryTwoArray() {
            return categoryTwoArray;
        }

        public void setCategoryTwoArray(List<CategoryTwoArrayBean> categoryTwoArray) {
            this.categoryTwoArray = categoryTwoArray;
        }

        /**
         * A second-level category. It travels to CategoryTwoListActivity as a parcel; page is the
         * statistics label the opener sets.
         */
        public static class CategoryTwoArrayBean implements Parcelable {

            public String id;
            public String name;
            public String fid;
            public String imgsrc;
            public String page;
            /**
             * cat3 is an ArrayList of HomeItem.Cat3Info, and that type's CREATOR is used below to
             * rebuild it from a parcel.
             */
            public ArrayList<HomeItem.Cat3Info> cat3;

            public CategoryTwoArrayBean() {
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getImgsrc() {
                return imgsrc;
            }

            public void setImgsrc(String imgsrc) {
                this.imgsrc = imgsrc;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public ArrayList<HomeItem.Cat3Info> getCat3() {
                return cat3;
            }

            public void setCat3(ArrayList<HomeItem.Cat3Info> cat3) {
                this.cat3 = cat3;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.name);
                dest.writeString(this.fid);
                dest.writeString(this.imgsrc);
                dest.writeString(this.page);
                // writeTypedList writes a null list as a marker that createTypedArrayList turns
                // back into null, so an unset cat3 is still null after the trip.
                dest.writeTypedList(this.cat3);
            }

            /**
             * Mirrors writeToParcel step by step; a new field must be added at the same position
             * in both.
             */
            public CategoryTwoArrayBean(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
                this.fid = in.readString();
                this.imgsrc = in.readString();
                this.page = in.readString();
                this.cat3 = in.createTypedArrayList(HomeItem.Cat3Info.CREATOR);
            }

            /**
             * Android uses this to rebuild beans from a parcel; newArray returns an array of the
             * requested size filled with nulls.
             */
            public static final Parcelable.Creator<CategoryTwoArrayBean> CREATOR = new Parcelable.Creator<CategoryTwoArrayBean>() {
                @Override
                public CategoryTwoArrayBean createFromParcel(Parcel source) {
                    return new CategoryTwoArrayBean(source);
                }

                @Override
                public CategoryTwoArrayBean[] newArray(int size) {
                    return new CategoryTwoArrayBean[size];
                }
            };
        }
    }
}
