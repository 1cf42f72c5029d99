package game.sprite;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Auto-target: the first live, eligible monster becomes the player's target. */
public class AutoTargetTest {

    @Test(timeout = 40000L)
    public void firstLiveEligibleMonsterIsTargeted() throws Exception {
        app.main.RunningMidlet.start();
        new MapBytes().header(6).monsterType().none().none().none()
                .monsters(new int[][]{{21, 100, 0}, {22, 200, 100}, {23, 300, 100}}).send(MapScreen.MAP);
        MapWorld.findMonster(22).hidden = true;

        // The fire key on the map screen, taken by the canvas's tick.
        MapScreen.instance.enter();
        app.main.RunningMidlet.press(5);
        assertSame(MapWorld.findMonster(23), MapWorld.player.target);
    }
}
