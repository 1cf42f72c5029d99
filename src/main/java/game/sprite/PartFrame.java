package game.sprite;

/** One frame of a part set: the id of the sprite it draws. */
public final class PartFrame {
    public int id;

    /** The frame's draw offset from the figure's point (the list dialog, Buffer2, reads it). */
    public int dx;
    public int dy;
}
