package popup.type;

/**
 * How a queued pop is shown. Every pop of the app is a dialog.
 */
public enum PopType {
    DIALOG
}
