package app.ui.test;

import d.r.z_2;

/**
 * Declares no members of its own; TestFragment obtains it by class.
 */
public class TestViewModel extends z_2 {

}
