package labels.core;

import java.io.InputStream;

/** JDK wrapper: a resource stream from the jar; and the gate of the loader's key table. */
public final class Host {

    public static int getMode() {
        return c.support.bridge.Streams.flag();
    }

    public static InputStream openStream(Class anchor, String path) {
        return c.support.bridge.Streams.open(anchor, path);
    }

    /** The action command object, Label's one instance (null until Label.getInstance makes it). */
    public static app.ui.model.Label getLabel() {
        return app.ui.model.Label.instance;
    }
}
