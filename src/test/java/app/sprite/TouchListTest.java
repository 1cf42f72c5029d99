package app.sprite;

import static org.junit.Assert.assertEquals;

import app.main.GameScreen;

import org.junit.Test;

/** The touch list's fling and centring rules (its drag and tap run on the options, OptionsMenuTest). */
public class TouchListTest {

    /** 10 cells of 40 in a box at (0, 100), 200 by 200: it scrolls 0 to 200. */
    private static ClanSlot list() {
        ClanSlot list = new ClanSlot();
        list.init(10, 40, 0, 100, 200, 200);
        return list;
    }

    private static MoveResult at(ClanSlot list, int y, boolean down) {
        GameScreen.pointerX = 50;
        GameScreen.pointerY = y;
        GameScreen.pointerDown = down;
        GameScreen.pointerReleased = !down;
        MoveResult result = list.moveStep();
        GameScreen.pointerReleased = false;
        return result;
    }

    @Test
    public void aFlingDecaysByATenthEachUpdate() {
        ClanSlot list = list();
        at(list, 290, true);
        at(list, 270, true);
        at(list, 250, true);
        at(list, 230, true);
        assertEquals(60, list.labels);
        at(list, 205, false);
        list.update();
        assertEquals(70, list.labels);
        list.update();
        assertEquals(79, list.labels);
        list.update();
        assertEquals(87, list.labels);
        for (int i = 0; i < 30; i++) {
            list.update();
        }
        // 10 + 9 + 8 + 7 + ... until the speed is under 1 a tick
        assertEquals(141, list.labels);
    }

    @Test
    public void setTargetCentresACell() {
        ClanSlot list = list();
        list.setTarget(120);
        // 120 - (200 - 40) / 2
        assertEquals(40, list.labels);
        list.setTarget(400);
        assertEquals(200, list.labels);
    }
}
