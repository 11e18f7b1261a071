package popup.manager;

import popup.AdCompleteCallback;
import popup.type.PopType;

/**
 * One pop waiting in a screen's queue: an id, a priority (higher shows first) and the dialog to
 * show. Built with builder(); enqueue() only queues it (the caller then calls
 * RedPacketHelper.getInstance(activity).showNext()), show() queues it and shows the next pop at once.
 */
public class PopTask {
    /** Id of a task built without one; such tasks never count as a repeat of another. */
    static final long NO_ID = -1L;

    final long id;
    final int priority;
    final PopType showType;
    final AdCompleteCallback<?> pop;

    private PopTask(Builder builder) {
        this.id = builder.id;
        this.priority = builder.priority;
        this.showType = builder.showType;
        this.pop = builder.pop;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void enqueue() {
        RedPacketHelper.getInstance(pop.getContext()).enqueue(this);
    }

    public void show() {
        RedPacketHelper helper = RedPacketHelper.getInstance(pop.getContext());
        helper.enqueue(this);
        helper.showNext();
    }

    public static class Builder {
        private long id = NO_ID;
        private int priority;
        private PopType showType = PopType.DIALOG;
        private AdCompleteCallback<?> pop;

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder showType(PopType showType) {
            this.showType = showType;
            return this;
        }

        public Builder pop(AdCompleteCallback<?> pop) {
            this.pop = pop;
            return this;
        }

        /** listener runs once when the pop ends, however it is closed. */
        public Builder pop(AdCompleteCallback<?> pop, AdCompleteCallback.OnDismissListener listener) {
            pop.setOnDismissListener(listener);
            return pop(pop);
        }

        public PopTask build() {
            PopTask task = new PopTask(this);
            pop.setTask(task);
            return task;
        }
    }
}
