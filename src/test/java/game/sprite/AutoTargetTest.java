package game.sprite;

import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

/** Auto-target: the first live, eligible monster becomes the player's target. */
public class AutoTargetTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Test
    public void firstLiveEligibleMonsterIsTargeted() throws Exception {
        MapScreen.install();
        new MapBytes().header(6).monsterType().none().none().none()
                .monsters(new int[][]{{21, 100, 0}, {22, 200, 100}, {23, 300, 100}}).send(MapScreen.MAP);
        MapWorld.findMonster(22).hidden = true;

        // The fire key on the map screen, as the canvas's tick hands it to the current screen.
        app.main.GameScreen.gameScreen = MapScreen.instance;
        app.main.GameScreen.keyPressed[5] = true;
        MapScreen.instance.updateSelection();
        assertSame(MapWorld.findMonster(23), MapWorld.player.target);
    }
}
