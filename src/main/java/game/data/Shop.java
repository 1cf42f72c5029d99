package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Shop {

    public static int getCountG() {
        return main.IntGate.getKey();
    }
}
