/*
 * Receives each loaded page of upcoming sales, or an error message.
 */
package com.xg.shopmall.contract.notice;

import com.xg.shopmall.bean.NoticeBean;

/**
 * 即将开抢列表
 */
public interface NoticeView {

    void showSuccessView(NoticeBean bean);

    void showErrorView(String msg);

    void setPresenter(NoticePresenterContract presenter);
}
