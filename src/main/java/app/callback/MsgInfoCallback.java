/*
 * Callback that hands a single MsgInfo object to its receiver.
 */
package app.callback;

import com.xg.shopmall.entity.MsgInfo;

public interface MsgInfoCallback {
    void onMessage(MsgInfo msgInfo);
}
