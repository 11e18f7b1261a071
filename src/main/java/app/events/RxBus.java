/*
 * Provides one process-wide event bus over a serialized PublishSubject. post and postTagged push
 * objects in, while observe, observeType and observeTagged hand out filtered views of the same
 * stream. Subscribers get only events posted after they subscribe.
 */
package app.events;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    public static volatile  RxBus instance;

    /**
     * toSerialized lets posts from several threads reach observers one at a time.
     */
    public final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public boolean hasSubscribers() {
        return subject.hasObservers();
    }


    public void postTagged(int tag, Object payload) {
        subject.onNext(new BusEvent(tag, payload));
    }

    public void post(Object obj) {
        subject.onNext(obj);
    }

    public Observable<Object> observe() {
        return subject;
    }

    /**
     * For example, postTagged(5, "hi") reaches observeTagged(5, String.class) as "hi", but not
     * observeTagged(6, String.class) or observeTagged(5, Integer.class).
     */
    public <T> Observable<T> observeTagged(int tag, Class<T> eventClass) {
        return subject.ofType(BusEvent.class)
                .filter(new Predicate<BusEvent>() {
                    @Override
                    public boolean test(BusEvent ev) throws Exception {
                        return ev.getTag() == tag && eventClass.isInstance(ev.getPayload());
                    }
                })
                .map(new Function<BusEvent, Object>() {
                    @Override
                    public Object apply(BusEvent ev) throws Exception {
                        return ev.getPayload();
                    }
                })
                .cast(eventClass);
    }


    public <T> Observable<T> observeType(Class<T> eventClss) {
        return subject.ofType(eventClss);
    }


}
