package popup.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import popup.listener.PopListener;
import popup.log.Logs;

/**
 * The pop-up queue of one screen (red packets, ad layers, tips): pops are shown one at a time,
 * the waiting one with the highest priority first (equal priorities in queue order). When the
 * shown pop ends, the next one shows.
 */
public class RedPacketHelper {
    private static final Map<Context, RedPacketHelper> INSTANCES = new WeakHashMap<>();

    private final List<PopTask> waiting = new ArrayList<>();
    private PopTask current;
    private PopListener popListener;

    public static synchronized RedPacketHelper getInstance(Context context) {
        RedPacketHelper helper = INSTANCES.get(context);
        if (helper == null) {
            helper = new RedPacketHelper();
            INSTANCES.put(context, helper);
        }
        return helper;
    }

    /**
     * The screen is closed: its queue goes with it. Its pops and listener hold the screen, so the
     * weak key alone would never let go of it.
     */
    public static synchronized void release(Context context) {
        INSTANCES.remove(context);
    }

    public void setPopListener(PopListener popListener) {
        this.popListener = popListener;
    }

    /** A task whose id is already waiting takes that one's place, since callers keep the newest. */
    void enqueue(PopTask task) {
        if (task.id != PopTask.NO_ID) {
            for (int i = 0; i < waiting.size(); i++) {
                if (waiting.get(i).id == task.id) {
                    waiting.remove(i);
                    Logs.w(RedPacketHelper.class.getName(), "pop existed id =" + task.id);
                    if (popListener != null) {
                        popListener.onPopExisted(task.priority);
                    }
                    break;
                }
            }
        }
        waiting.add(task);
    }

    /** Shows the waiting pop with the highest priority, unless a pop is showing now. */
    public void showNext() {
        if (current != null || waiting.isEmpty()) {
            return;
        }
        PopTask next = waiting.get(0);
        for (PopTask task : waiting) {
            if (task.priority > next.priority) {
                next = task;
            }
        }
        waiting.remove(next);
        current = next;
        Logs.v("pop show id =" + next.id + " priority =" + next.priority + " type =" + next.showType);
        next.pop.show();
        if (popListener != null) {
            popListener.onPopShowSuccess();
        }
    }

    /** Drops every waiting pop; the one showing stays until it is closed. */
    public void removeAll() {
        waiting.clear();
    }

    /** The task's pop has ended: it leaves the queue, and if it was showing the next one shows. */
    public void finish(PopTask task) {
        waiting.remove(task);
        if (task == current) {
            current = null;
            showNext();
        }
    }
}
