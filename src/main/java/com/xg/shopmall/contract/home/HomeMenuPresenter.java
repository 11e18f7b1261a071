/*
 * Paired with HomeMenuView, which receives it through setPresenter.
 */
package com.xg.shopmall.contract.home;

/**
 * 首页频道菜单的 presenter
 */
public interface HomeMenuPresenter {

    void loadMenus();
}
