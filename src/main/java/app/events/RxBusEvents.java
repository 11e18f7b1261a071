package app.events;

/**
 * RxBus 事件标签（与代码中直接写数字的标签不重复）
 */
public interface RxBusEvents {

    /** 上报接口返回的 MsgInfo，悬浮窗据此刷新进度 */
    int RESPONSE_MESSAGE = 21;
    int FLOATING_INFO = RESPONSE_MESSAGE;

    /** 冲顶结果弹窗关闭时带回 layer，详情页据此重新请求 */
    int LAYER_EVENT = 9;
    int CHONGDING_REFRESH = LAYER_EVENT;
}
