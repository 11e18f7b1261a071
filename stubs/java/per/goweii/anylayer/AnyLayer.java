/*
 * Stand-in for AnyLayer (not served by any registry), written for this app from the calls it
 * makes: the entry points that make a dialog layer over an activity or a popup layer next to a
 * view; an AnyLayer is itself a dialog layer (the older API the app still types some fields with).
 */
package per.goweii.anylayer;

import android.content.Context;
import android.view.View;

public class AnyLayer extends DialogLayer {
    public AnyLayer(Context context) {
        super(context);
    }

    public static AnyLayer with(Context context) {
        return new AnyLayer(context);
    }

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }

    public static PopupLayer popup(View targetView) {
        return new PopupLayer(targetView);
    }
}
