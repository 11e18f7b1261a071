/*
 * Callback that takes an int id together with a value of type V.
 */
package app.category;

public interface ValueConsumer<V> {
    void accept(int id, V value);
}
