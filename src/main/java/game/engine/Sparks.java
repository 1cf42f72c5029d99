package game.engine;

import game.sprite.Particle;

/** Sets a line spark: its two ends, its velocity and whether it is drawn two pixels wide. */
public final class Sparks {

    public static void set(Particle spark, int x1, int y1, int x2, int y2, int vx, int vy, boolean doubled) {
        spark.x = x1;
        spark.y = y1;
        spark.width = x2;
        spark.height = y2;
        spark.dx = vx;
        spark.dy = vy;
        spark.doubled = doubled;
    }
}
