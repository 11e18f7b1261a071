/*
 * Describes an auction order with its delivery address: the result holds an OrderEntity and a
 * separate user_address, both typed on AreaInfo's address ListEntity. Because OrderEntity extends
 * that ListEntity, an order object carries the inherited address fields in addition to its own id,
 * image, title, order numbers and flags.
 */
package com.xg.shopmall.entity;

public class AuctionOrderInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        public OrderEntity order;
        /**
         * Same type as OrderEntity's superclass, so either one can be passed where a ListEntity is
         * expected.
         */
        public AreaInfo.MyAddress.ResultEntity.ListEntity user_address;


        public OrderEntity getOrder() {
            return order;
        }

        public AreaInfo.MyAddress.ResultEntity.ListEntity getUser_address() {
            return user_address;
        }

        public void setOrder(OrderEntity order) {
            this.order = order;
        }

        public void setUser_address(AreaInfo.MyAddress.ResultEntity.ListEntity user_address) {
            this.user_address = user_address;
        }

        /**
         * Inherits every address field of ListEntity, so an OrderEntity can stand in wherever a
         * ListEntity is expected.
         */
        public static class OrderEntity extends AreaInfo.MyAddress.ResultEntity.ListEntity {

            public String id;
            public String img;
            public String title;
            public String order_no;
            public String user_uid;
            public String order_tips;
            /**
             * Starts at -1 instead of the int default 0, so an order never given this flag reads
             * -1.
             */
            public int is_edit_address = -1;//是否可以编辑地址
            /**
             * is_comment starts at 0, the same as the int default, until setIs_comment changes it.
             */
            public int is_comment = 0;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public int getIs_comment() {
                return is_comment;
            }

            public int getIs_edit_address() {
                return is_edit_address;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getOrder_tips() {
                return order_tips;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_uid() {
                return user_uid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIs_comment(int is_comment) {
                this.is_comment = is_comment;
            }

            public void setIs_edit_address(int is_edit_address) {
                this.is_edit_address = is_edit_address;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setOrder_tips(String order_tips) {
                this.order_tips = order_tips;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUser_uid(String user_uid) {
                this.user_uid = user_uid;
            }
        }
    }


}
