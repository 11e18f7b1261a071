/*
 * Holds two server answers that share the envelope of BaseInfo. The top-level type carries a list
 * of area ids and names, and the nested MyAddress carries a list of addresses. Each address stores
 * province, city and area as an int id plus a name, next to its own address id, contact fields and
 * street line. Every field is public and also has a getter and a setter, so code can fill or read
 * it either way.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of areas/areas_list: the children of one area (provinces for area 0).
 */
public class AreaInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Null until set; check it before iterating, since nothing here creates an empty list.
         */
        public List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * An id and a name; when unset they stay 0 and null.
         */
        public static class ListEntity {

            public int area_id;
            public String area_name;

            public int getArea_id() {
                return area_id;
            }

            public void setArea_id(int area_id) {
                this.area_id = area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }
        }
    }

    /**
     * Answer of address/address_list: the saved delivery addresses.
     */
    public static class MyAddress extends BaseInfo {

        /**
         * A separate field: MyAddress extends BaseInfo directly, not AreaInfo, so it does not
         * inherit the outer result.
         */
        public ResultEntity result;

        public ResultEntity getResult() {
            return result;
        }

        public void setResult(ResultEntity result) {
            this.result = result;
        }

        /**
         * Same name and shape as the outer ResultEntity but a separate type; inside MyAddress,
         * ResultEntity and ListEntity refer to the address types.
         */
        public static class ResultEntity {

            public List<ListEntity> list;

            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            /**
             * A delivery address.
             */
            public static class ListEntity {

                /**
                 * Held as text, while the province, city and area ids are ints.
                 */
                public String address_id;
                public String name;
                public String mobile;
                /**
                 * Each int id defaults to 0 when unset, so a stored 0 cannot be told apart from a
                 * missing one.
                 */
                public int province_id;
                /**
                 * Each id has a paired name field; both are held as given, and nothing here keeps
                 * them in step.
                 */
                public String province_name;
                public int city_id;
                public String city_name;
                public int area_id;
                public String area_name;
                /**
                 * The street line, held apart from the region names.
                 */
                public String address;

                public String getAddress_id() {
                    return address_id;
                }

                public void setAddress_id(String address_id) {
                    this.address_id = address_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public int getProvince_id() {
                    return province_id;
                }

                public void setProvince_id(int province_id) {
                    this.province_id = province_id;
                }

                public String getProvince_name() {
                    return province_name;
                }

                public void setProvince_name(String province_name) {
                    this.province_name = province_name;
                }

                public int getCity_id() {
                    return city_id;
                }

                public void setCity_id(int city_id) {
                    this.city_id = city_id;
                }

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public int getArea_id() {
                    return area_id;
                }

                public void setArea_id(int area_id) {
                    this.area_id = area_id;
                }

                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }
        }
    }
}
