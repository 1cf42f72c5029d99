package labels.core;

/** The gate of the image loader's plain fallback load. */
public final class Context {

    public static int getState() {
        return c.support.bridge.Checks.state();
    }

    /** The action command object. */
    public static app.ui.model.Label getLabelA() {
        return app.ui.model.Label.getInstance();
    }
}
