/*
 * Models one shared red packet. result reuses IncomeInfo's HongbaoInfo for the packet itself and
 * adds a detail list of people, each a DetailEntity with a type, head image, nickname and amount.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of user/renling_detail: a shared red packet and who claimed or helped it.
 */
public class RenlingInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Reuses IncomeInfo.ResultEntity.HongbaoInfo, so a change to that type also changes the
         * shape of this answer.
         */
        public IncomeInfo.ResultEntity.HongbaoInfo hongbao;
        public List<DetailEntity> detail;

        public IncomeInfo.ResultEntity.HongbaoInfo getHongbao() {
            return hongbao;
        }

        public void setHongbao(IncomeInfo.ResultEntity.HongbaoInfo hongbao) {
            this.hongbao = hongbao;
        }

        public List<DetailEntity> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailEntity> detail) {
            this.detail = detail;
        }

        /**
         * type "1" claimed, other types helped.
         */
        public static class DetailEntity {

            /**
             * type is a String, so telling a claim from a help compares it with "1" as text; a
             * null type is not "1".
             */
            public String type;
            public String headimg;
            public String nickname;
            /**
             * money is kept as a String, so summing the detail rows needs each value parsed first.
             */
            public String money;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
