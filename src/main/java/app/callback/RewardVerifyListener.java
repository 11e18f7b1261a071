/*
 * Reports a reward verification outcome with a success flag, an int amount and error text.
 */
package app.callback;

public interface RewardVerifyListener {
    void onRewardVerify(boolean success,int amount,String error);
}
