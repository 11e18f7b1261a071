/*
 * Holds one advert payload as plain nested holders: the outer class extends BaseInfo and adds a
 * single result, whose ResultEntity pairs a start_img_time integer with a DataEntity of link,
 * type, activity, image and name strings. Nothing here validates or converts values; getters
 * return fields as set, and every field is public, so it can also be read or written without the
 * accessors.
 */
package com.xg.shopmall.entity;

public class AdEntity extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * start_img_time is a bare int with no unit applied in this class, kept beside the data block
     * rather than inside it.
     */
    public static class ResultEntity {

        public DataEntity data;
        public int start_img_time;


        public DataEntity getData() {
            return data;
        }

        public int getStart_img_time() {
            return start_img_time;
        }

        public void setData(DataEntity data) {
            this.data = data;
        }

        public void setStart_img_time(int start_img_time) {
            this.start_img_time = start_img_time;
        }

        /**
         * Every field is a String, including link_type and activity_inner_type, so any type codes
         * are kept as text and no parsing happens here.
         */
        public static class DataEntity {

            public String link;
            public String link_type;
            public String activity_inner_type;
            public String activity_name;
            public String image;
            public String name;

            public String getActivity_inner_type() {
                return activity_inner_type;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getName() {
                return name;
            }

            public void setActivity_inner_type(String activity_inner_type) {
                this.activity_inner_type = activity_inner_type;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
