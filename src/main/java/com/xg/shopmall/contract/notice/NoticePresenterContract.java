/*
 * Has the same start, loadDatas and destroy methods as the coupon live list presenter.
 */
package com.xg.shopmall.contract.notice;

/**
 * 即将开抢列表的 presenter
 */
public interface NoticePresenterContract {

    void start();

    void loadDatas(int page);

    void destroy();
}
