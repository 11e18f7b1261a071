/*
 * Receives the whole home menu on success, or an error message.
 */
package com.xg.shopmall.contract.home;

import com.xg.shopmall.bean.HomepageMenuBean;

/**
 * 首页频道菜单
 */
public interface HomeMenuView {

    void setPresenter(HomeMenuPresenter presenter);

    void showSuccessView(HomepageMenuBean menuBean);

    void showErrorView(String msg);
}
