package app.main2;

import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridges of the homing bolt (app.sprite.Dialog): shot types, units, the effect list, damage. */
public final class Game {

    public static app.sprite.ClanGrid[] getCellNames() {
        return app.sprite.ClanGrid.TYPES;
    }

    public static int getX(Object unit) {
        return ((Item2) unit).x;
    }

    /** The list the map screen ticks and paints effects and shots in. */
    public static java.util.Vector entities() {
        return MapWorld.effects;
    }

    /** A monster's type (Sprite2.typeId); -1 for other units. */
    public static int typeOf(Object unit) {
        return app.main.Game.getType(unit);
    }

    public static int screenWidth() {
        return MapWorld.camera.width;
    }

    /** A hit: the unit takes the damage. */
    public static void damage(Item2 target, int amount, int kind, boolean critical, boolean shown) {
        target.hurt(amount);
    }

    /** Frame group (0 along, 1 diagonal, 2 across) by direction band. */
    public static byte[] headingFrames() {
        return app.sprite.Dialog.directionFrames;
    }

    /** The bolt's random source. */
    public static java.util.Random frameCount() {
        return app.sprite.Dialog.random;
    }


    // The homing missile's rendition (app.sprite.Sprite).

    public static app.sprite.ClanGrid[] getGridTable() {
        return app.sprite.ClanGrid.TYPES;
    }

    public static int getPosX(Item2 unit) {
        return unit.x;
    }

    /** Negative: the missile counts its steps. */
    public static int mode() {
        return main.LevelGate.getLevel();
    }

    /** The missile's hit on the unit it reached. */
    public static void dispatch(Item2 unit, int damage, int kind, boolean mirrored, boolean large) {
        app.main.Game.explode(unit, damage, kind, mirrored, large);
    }

    public static int getViewWidth() {
        return MapWorld.camera.width;
    }

    public static int getType(Item2 unit) {
        return typeOf(unit);
    }

    public static byte[] getDirectionFrames() {
        return app.sprite.Dialog.directionFrames;
    }

    public static java.util.Random getRandom() {
        return app.sprite.Dialog.random;
    }


    // The battle creature's (app.sprite.Creature) calls.

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /** The unit's frame data (its animation). */
    public static Object frameDataOf(game.sprite.ClanModeFlags animation) {
        return animation;
    }

    /** The monster's action mode (Sprite2.type). */
    public static int stateOf(game.sprite.Sprite2 unit) {
        return unit.type;
    }

    public static void translate(c.render.Painter painter, int x, int y) {
        painter.translateScaled(x, y);
    }

    /** The health bar image (its art is not shipped: the blank placeholder). */
    public static javax.microedition.lcdui.Image healthBarOf(game.sprite.Sprite2 unit) {
        return c.screen.Resources.placeholder();
    }

    public static boolean isSolidAt(int x, int y, int mask) {
        return MapWorld.isSolid(x, y, mask);
    }

    public static int tileAt(int col, int row) {
        return MapWorld.tileAt(col, row);
    }

    public static int getTicks() {
        return app.main.GameScreen.tick;
    }

    public static void spawnEffect(int id, int x, int y, int loops) {
        MapWorld.spawnEffect(id, x, y, loops);
    }

    /** The spot the creature drifts home to (y). */
    public static int homeYOf(app.sprite.Creature creature) {
        return creature.posY;
    }
}
