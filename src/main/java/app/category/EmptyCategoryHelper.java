/*
 * Presenter whose loadData does nothing; all other behaviour comes from BasePresenter.
 */
package app.category;

public class EmptyCategoryHelper extends BasePresenter {


    @Override
    public void loadData() {
    }
}
