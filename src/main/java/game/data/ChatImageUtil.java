package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ChatImageUtil {

    public static int getImage() {
        return main.IntGate.getKey();
    }
}
