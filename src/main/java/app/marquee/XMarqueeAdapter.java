/*
 * Base adapter that feeds items to an XMarqueeView: subclasses create and bind item views, while
 * the base holds the data list and a single change listener. Replacing the list through setDatas
 * fires that listener, which is how the view learns to rebuild its items.
 */
package app.marquee;

import android.view.View;

import com.xg.shopmall.view.xmarqueeview.XMarqueeView;

import java.util.List;

public abstract class XMarqueeAdapter<T> {
    public List<T> datas;
    public OnDataChangedListener listener;

    /**
     * Rejects a null list at construction only; setDatas makes no such check.
     */
    public XMarqueeAdapter(List<T> datas) {
        this.datas = datas;
        if (this.datas == null) {
            throw new RuntimeException("XMarqueeView datas is Null");
        }
    }

    public abstract View createItemView(XMarqueeView parent);

    public abstract void bindItemView(View parentView, View itemView, int position);

    /**
     * A null list counts as 0 items, which covers a list replaced through setDatas(null).
     */
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Does nothing until a listener has been registered.
     */
    public void notifyDataChanged() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataChanged();
    }

    /**
     * Only one listener is held; a second call replaces the first.
     */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
