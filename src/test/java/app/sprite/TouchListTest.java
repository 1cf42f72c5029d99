package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.GameScreen;

import org.junit.Test;

/** The touch list on the canvas's pointer: drag, half speed past the ends, snap back, fling, tap, hold, centring. */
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
    public void dragPastTheEndsSnapsBack() {
        ClanSlot list = list();
        at(list, 250, true);
        assertTrue(at(list, 220, true).target);
        assertEquals(30, list.labels);
        assertEquals(30, list.bandEdges);
        // Down past the top: the target stops at 0, the shown offset follows at half speed.
        at(list, 250, true);
        at(list, 280, true);
        assertEquals(0, list.labels);
        assertEquals(-30, list.bandEdges);
        at(list, 310, true);
        assertEquals(-45, list.bandEdges);
        // Released: no tap, and the shown offset eases back to 0.
        MoveResult released = at(list, 310, false);
        assertFalse(released.visible);
        assertFalse(released.target);
        for (int i = 0; i < 40; i++) {
            list.update();
        }
        assertEquals(0, list.bandEdges);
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
    public void aTapPicksTheCellUnderIt() {
        ClanSlot list = list();
        at(list, 250, true);
        MoveResult tap = at(list, 255, false);
        assertTrue(tap.visible);
        // (scroll 0 + 255 - top 100) / 40
        assertEquals(3, tap.owner);
        // A hold in place picks before the release.
        at(list, 190, true);
        MoveResult held = null;
        for (int i = 0; i < 7; i++) {
            held = at(list, 190, true);
        }
        assertEquals(2, held.owner);
        assertTrue(at(list, 190, false).visible);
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
