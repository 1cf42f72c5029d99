package game.sprite;

import c.render.Painter;

/**
 * The plain stand-in for an effect of id n at (x, y) that MapWorld.spawnEffect makes until the
 * effect classes (class 65/34) take the spawn call: a ring of sparks that grows for 12 frames a
 * loop, then ends.
 */
public final class EffectBurst implements MapPart {

    public final int id;
    public final int x;
    public final int y;
    private int frame;
    private final int frames;

    public EffectBurst(int id, int x, int y, int loops) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.frames = 12 * (loops < 1 ? 1 : loops);
    }

    public void tick() {
        frame++;
    }

    public void paint(Painter painter) {
        int r = 2 + (frame % 12) * 2;
        int color = 0xFFE040 - ((frame % 12) << 3);
        for (int i = 0; i < 8; i++) {
            int dx = (r * COS[i]) >> 8;
            int dy = (r * COS[(i + 6) & 7]) >> 8;
            painter.fillRect3(x + dx - 1, y + dy - 1, 3, 3, color);
        }
    }

    public boolean finished() {
        return frame >= frames;
    }

    private static final int[] COS = {256, 181, 0, -181, -256, -181, 0, 181};
}
