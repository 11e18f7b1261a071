package popup.listener;

/**
 * Hears what the pop-up queue (popup.manager.RedPacketHelper) does with the pops of one screen.
 * The queue reports onPopShowSuccess each time a pop is shown and onPopExisted when a pop with an
 * id that is already waiting is queued again. The app gives its pops no expiry time, show limit
 * or delayed close, so the queue has no occasion for onPopOutOfDate, onPopShowMaxCount or
 * onPopDelayDismiss.
 */
public interface PopListener {

    void onPopOutOfDate();

    void onPopShowMaxCount();

    void onPopShowSuccess();

    void onPopDelayDismiss();

    /** weight is the priority of the pop that was queued again. */
    void onPopExisted(int weight);
}
