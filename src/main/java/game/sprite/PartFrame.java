package game.sprite;

/** One frame of a part set: the id of the sprite it draws. */
public final class PartFrame {
    public int id;
}
