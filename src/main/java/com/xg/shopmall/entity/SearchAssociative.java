package com.xg.shopmall.entity;

import java.util.List;

/**
 * Suggestions for a search word, from search/word or the Taobao suggest service: each entry is
 * [word, count].
 */
public class SearchAssociative extends BaseInfo {

    public List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }

    public void setResult(List<List<String>> result) {
        this.result = result;
    }
}
