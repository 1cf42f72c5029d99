package game.util.values;

/** The index of the resource folder resources are opened in: the one folder, 0. */
public final class ResourceBase {

    public static int getHeaderText() {
        return 0;
    }
}
