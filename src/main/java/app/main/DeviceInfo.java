package app.main;

/** The device's name, as the platform reports it. */
public final class DeviceInfo {

    public static String getName() {
        return System.getProperty("microedition.platform");
    }
}
