package app.sprite;

/**
 * A shot type (the homing missile 58, the homing bolt 70): its start speed (x1024 px a step),
 * its steps a tick, and its frames - trail, shadow, body and glow by variant and direction group
 * (0 along, 1 diagonal, 2 across), sparks - with the chance of a spark a trail point.
 * No table of types comes from the server: TYPES holds plain types whose
 * frames are -1 (no sprite), which the shots draw as plain dots (ShotFrames.draw).
 */
public final class ClanGrid {

    public int speed;
    public int speedMax;
    public int steps;
    public short[] trailFrames;
    public short[] shadowFrames;
    public short[][] bodyFrames;
    public short[][] glowFrames;
    public short[] sparkFrames;
    public short[] sparkAltFrames;
    public int sparkChance;
    /** The colour of a plain dot (a frame id of -1). */
    public int color;

    public ClanGrid(int speed, int speedMax, int steps, int trail, int color) {
        this.speed = speed;
        this.speedMax = speedMax;
        this.steps = steps;
        this.trailFrames = frames(trail);
        this.shadowFrames = frames(trail);
        this.sparkFrames = frames(trail);
        this.sparkAltFrames = frames(trail);
        this.bodyFrames = new short[][] {{-1, -1, -1}};
        this.glowFrames = new short[][] {{-1, -1, -1}};
        this.sparkChance = 0;
        this.color = color;
    }

    private static short[] frames(int count) {
        short[] frames = new short[count];
        for (int i = 0; i < count; i++) {
            frames[i] = -1;
        }
        return frames;
    }

    /** The shot types by index (Game.getGrids / getGridTable / getCellNames). */
    public static final ClanGrid[] TYPES = {
        new ClanGrid(2048, 4096, 2, 4, 0xFFE040),
        new ClanGrid(3072, 5120, 3, 6, 0x60C0FF),
        new ClanGrid(1024, 2048, 2, 3, 0xFF6020),
    };
}
