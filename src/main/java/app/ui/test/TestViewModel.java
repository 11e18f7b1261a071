/*
 * Empty ViewModel that TestFragment obtains; it holds no state.
 */
package app.ui.test;

import androidx.lifecycle.ViewModel;

public class TestViewModel extends ViewModel {

}
