package game.main;

import c.render.Painter;
import game.sprite.Item2;
import game.sprite.MapWorld;
import game.sprite.MonsterType;
import game.sprite.Sprite2;

/** Bridge for monsters: type loading, gate, frame tables, size, death, fall, damage. */
public final class Stage {

    public static void load(MonsterType[] types, int typeId) {
        MonsterType.load(typeId);
    }

    public static int stageCode() {
        return main.LevelGate.getLevel();
    }

    public static Integer entryFor(int typeId) {
        return MonsterType.key(typeId);
    }

    public static int halfHeightOf(Sprite2 monster) {
        return monster.height / 2;
    }

    /** A killed monster falls (status 6) and lies 25 frames once landed. */
    public static void onKilled(Sprite2 monster) {
        monster.status = 6;
        monster.deathTimer = 25;
    }

    public static int groundYOf(Sprite2 monster) {
        return MapWorld.map.groundBelow(monster.x, monster.y);
    }

    public static int xOfObject(Object unit) {
        return ((Item2) unit).x;
    }

    public static void loadFrameTable(Sprite2 monster) {
        monster.loadData();
    }

    public static boolean isDying(Sprite2 monster) {
        return monster.status == 5 || monster.status == 6;
    }

    public static int deathTimerOf(Sprite2 monster) {
        return monster.deathTimer;
    }

    public static void fillBar(Painter g, int x, int y, int width, int height) {
        g.fillScaledRect(x, y, width, height);
    }

    /** A hit on a unit: it takes the damage. */
    public static void setFrame(Item2 unit, int damage, int unused, boolean a, boolean b) {
        unit.hurt(damage);
    }
}
