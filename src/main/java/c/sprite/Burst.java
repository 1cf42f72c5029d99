package c.sprite;

import java.util.Vector;

/** A firework burst (SpriteTicker): 24 sparks flying out from (x, y) in all directions. */
public final class Burst {

    public Vector sparks = new Vector();

    public Burst(int x, int y) {
        for (int i = 0; i < 24; i++) {
            sparks.addElement(new Spark(x, y, i * 15, game.main.Engine.roller.between(3, 8)));
        }
    }
}
