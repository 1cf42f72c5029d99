package c.sprite;

/** Takes a button's activation: its id and argument. Screens implement it. */
public interface Handler {

    void handle(int id, Object arg);
}
