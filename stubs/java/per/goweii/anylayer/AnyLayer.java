/*
 * Stand-in for AnyLayer 3 (not served by any registry), written for this app from the calls it
 * makes: the entry points that make a dialog layer over an activity or a popup
 * layer next to a view.
 */
package per.goweii.anylayer;

import android.content.Context;
import android.view.View;

public final class AnyLayer {
    private AnyLayer() {
    }

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }

    public static PopupLayer popup(View targetView) {
        return new PopupLayer(targetView);
    }
}
