package model;

import java.io.InputStream;

/** JDK wrapper of main.GatedAccess: a resource by path, or null. */
public final class ResourceLoader {

    public static InputStream open(String path) {
        return ResourceLoader.class.getResourceAsStream(path);
    }
}
