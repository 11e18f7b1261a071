/*
 * Holds the tab-1 ranking reply as nested public objects: result carries the paging fields, and
 * the rows sit two levels down in result.list.ranking, typed as
 * AuctionRaking.ResultEntity.RankingEntity. Readers walk result, then list, then ranking, and any
 * level left unset is null.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of chongding/detail_tabs for tab 1: the ranking of a chongding.
 */
public class ChongdingRanking extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * all_page is an int while next_page is a String, so comparing the two needs a conversion
     * first.
     */
    public static class ResultEntity {

        public String top_tips;
        public int all_page;
        public String next_page;
        public ListEntity list;

        public String getTop_tips() {
            return top_tips;
        }

        public void setTop_tips(String top_tips) {
            this.top_tips = top_tips;
        }

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public ListEntity getList() {
            return list;
        }

        public void setList(ListEntity list) {
            this.list = list;
        }

        /**
         * This wrapper puts the rows one level deeper than ChongdingTab does, so code shared
         * between the tabs must unwrap ranking here.
         */
        public static class ListEntity {

            public List<AuctionRaking.ResultEntity.RankingEntity> ranking;

            public List<AuctionRaking.ResultEntity.RankingEntity> getRanking() {
                return ranking;
            }

            public void setRanking(List<AuctionRaking.ResultEntity.RankingEntity> ranking) {
                this.ranking = ranking;
            }
        }
    }
}
