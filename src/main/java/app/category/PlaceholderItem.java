/*
 * A BasePresenter subclass whose loadData is left empty.
 */
package app.category;

public class PlaceholderItem extends BasePresenter {
    @Override
    public void loadData() {

    }
}
