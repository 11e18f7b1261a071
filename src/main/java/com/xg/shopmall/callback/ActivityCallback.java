/*
 * Notifications run one way, from the fragment to its host, and none returns a value. onShowTodo
 * is the only default method, so the host page must implement every other member.
 */
package com.xg.shopmall.callback;

/**
 * 列表 fragment 通知所在页面：页码提示、回到顶部箭头、标题、切换布局按钮等
 */
public interface ActivityCallback {

    void showNoticeView();

    void onPushStart();

    void onAdAlertStart();

    void onShareAlertStart();

    /** 当前看到第 num 条 */
    void setSlideNum(int num);

    void showArrow();

    void hideArrow();

    /** 列表总条数 */
    void setSlideTotalNum(int num);

    /** 收起页码提示和回到顶部箭头 */
    void hideAll();

    void setTitle(String title);

    /** 列表有数据时显示切换布局按钮 */
    void isShowSwitchView(boolean show);

    /** 列表滚回第一屏：默认收起页码提示和箭头 */
    default void onShowTodo() {
        hideAll();
    }
}
