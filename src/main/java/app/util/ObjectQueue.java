/*
 * First-in, first-out holder for DialogLayer objects, backed by a LinkedList.
 */
package app.util;

import java.util.LinkedList;
import java.util.Queue;

import per.goweii.anylayer.DialogLayer;

public class ObjectQueue {
    public Queue<DialogLayer> queue;

    public ObjectQueue() {
        this.queue = new LinkedList<>();
    }

    // 入队列
    public void enqueue(DialogLayer object) {
        queue.offer(object);
    }

    // 出队列
    public DialogLayer dequeue() {
        // Returns null when the queue is empty instead of throwing.
        return queue.poll();
    }
}
