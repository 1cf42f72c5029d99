package main;

/** The device's name, under this name. */
public final class PathSource {

    public static String getName() {
        return app.main.DeviceInfo.getName();
    }
}
