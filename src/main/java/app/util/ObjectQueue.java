package app.util;

import java.util.LinkedList;
import java.util.Queue;

import z.a.a.e_2;

/**
 * Items come out in FIFO order.
 */
public class ObjectQueue {
    public Queue<e_2> queue;

    public ObjectQueue() {
        this.queue = new LinkedList<>();
    }

    // 入队列
    public void enqueue(e_2 object) {
        queue.offer(object);
    }

    // 出队列
    public e_2 dequeue() {
        // Returns null when the queue is empty instead of throwing.
        return queue.poll();
    }
}
