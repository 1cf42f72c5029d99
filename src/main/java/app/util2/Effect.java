package app.util2;

/** An effect on a unit: its code and amount. */
public final class Effect {

    public int code;
    public int amount;
}
