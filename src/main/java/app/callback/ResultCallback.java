/*
 * Extends StringResultCallback with an onComplete() signal alongside the string result.
 */
package app.callback;

public interface ResultCallback extends StringResultCallback{
    void onComplete();
}
