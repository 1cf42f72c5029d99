package app.registry.frames;

/** The one-shot animations' list (the map's effect list): add, remove, and a gate. */
public final class Repeats {

    public static void enqueue(String owner, game.sprite.MapPart animation) {
        game.sprite.MapWorld.addEffect(animation);
    }

    /** The animation has played: it leaves the list. */
    public static void sendCommand(String owner, game.sprite.MapPart animation) {
        game.sprite.MapWorld.effects.removeElement(animation);
    }

    public static int getCount() {
        return main.IntGate.getKey();
    }
}
