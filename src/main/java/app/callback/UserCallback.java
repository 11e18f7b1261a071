/*
 * Callback that returns a UserEntity on success, or a string code and an int on error.
 */
package app.callback;

import com.xg.shopmall.entity.UserEntity;

public interface UserCallback {
    void onSuccess(UserEntity userEntity);
    void onError(String code,int e);
}
