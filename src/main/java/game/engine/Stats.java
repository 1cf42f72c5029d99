package game.engine;

import game.sprite.Particle;

/** Bridges of the effects: frame counts, a spark's step and age, a target's id, the view centre. */
public final class Stats {

    public static int numberOf(game.sprite.SpriteFrame frames) {
        return frames.rows;
    }

    /** A spark's step along x. */
    public static int numberOf(Particle part) {
        return part.dx;
    }

    public static int numberOf(game.sprite.SlotIntHolder target) {
        return target.id;
    }

    public static int countOf(Particle part) {
        return part.age;
    }

    /** The centre of the view in map x (the camera's). */
    public static int centerX() {
        return game.sprite.MapWorld.camera.x + game.sprite.MapWorld.camera.width / 2;
    }
}
