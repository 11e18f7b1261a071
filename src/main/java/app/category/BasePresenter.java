/*
 * Holds one ValueConsumer view between attachView and detachView; subclasses supply loadData to
 * fetch data.
 */
package app.category;

public abstract class BasePresenter  {

    public ValueConsumer view;
    /**
     * Attach view方法
     *
     * @param view
     */
    public void attachView(ValueConsumer view) {
        this.view = view;
    }

    /**
     * presenter销毁时释放view资源
     */
    public void detachView() {
        view = null;
    }

    public abstract void loadData();
}
