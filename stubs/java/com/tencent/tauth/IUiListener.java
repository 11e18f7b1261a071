package com.tencent.tauth;

/**
 * Stand-in for the QQ OpenSDK (not served; not rebuilt): the answer to a QQ request.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
