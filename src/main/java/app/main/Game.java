package app.main;

import game.sprite.Item2;

/** Bridges of the homing missile (game.sprite.SteeringAgent): shot types, units, the blast, the view. */
public final class Game {

    public static app.sprite.ClanGrid[] getGrids() {
        return app.sprite.ClanGrid.TYPES;
    }

    public static int getViewWidth() {
        return game.sprite.MapWorld.camera.width;
    }

    /** A monster's type (Sprite2.typeId); -1 for other units. */
    public static int getType(Object unit) {
        return unit instanceof game.sprite.Sprite2 ? ((game.sprite.Sprite2) unit).typeId : -1;
    }

    public static int getX(Object unit) {
        return ((Item2) unit).x;
    }

    /** Negative: the missile counts its steps. */
    public static int getState() {
        return main.LevelGate.getLevel();
    }

    /** The missile's explosion at the unit it reached. */
    public static void explode(Item2 unit, int side, int kind, boolean mirrored, boolean large) {
        game.sprite.MapWorld.spawnEffect(b.engine.util.EntityUtils.BLAST, unit.x, unit.y - unit.height / 2, large ? 2 : 1);
    }

    /** Frame group by direction band. */
    public static byte[] getDirections() {
        return app.sprite.Dialog.dataPath;
    }

    public static java.util.Random getRandom() {
        return app.sprite.Dialog.random;
    }
}
