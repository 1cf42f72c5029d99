package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ChatView {

    public static int getTextState() {
        return main.LevelGate.getLevel();
    }
}
