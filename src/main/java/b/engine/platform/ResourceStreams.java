package b.engine.platform;

import java.io.InputStream;

/** JDK wrapper: a resource stream from the jar; and the gate of the loader's key table. */
public final class ResourceStreams {

    public static InputStream open(Class anchor, String path) {
        return c.support.bridge.Streams.open(anchor, path);
    }

    public static int mode() {
        return c.support.bridge.Streams.flag();
    }
}
