package app.core.ui.widget.pager;

/**
 * Page events of {@link com.xg.shopmall.view.manager.ViewPagerLayoutManager}.
 */
public interface ViewPagerPageListener {

    /** The first page has been laid out. */
    void onInitComplete();

    /** A page was released; isNext is true when the list was scrolling forward. */
    void onPageAttachStateChanged(boolean isNext, int position);

    /** Scrolling settled on a page; isLast tells whether it is the last one. */
    void onPageSelected(int position, boolean isLast);
}
