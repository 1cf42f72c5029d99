package game.sprite;

/** Bridge: draws a frame of a strip (SpriteFrame.draw: frame, x, y, transform, anchor). */
public final class FrameRenderer {

    public static void draw(SpriteFrame frames, int frame, int x, int y, int transform, int anchor, c.render.Painter painter) {
        frames.draw(frame, x, y, transform, anchor, painter);
    }
}
