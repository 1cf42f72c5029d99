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

    /** The missile's hit on the unit it reached, as the hit bridges hit, and its explosion there. */
    public static void explode(Item2 unit, int damage, int kind, boolean mirrored, boolean large) {
        unit.hurt(damage);
        game.sprite.MapWorld.spawnEffect(b.engine.util.EntityUtils.BLAST, unit.x, unit.y - unit.height / 2, large ? 2 : 1);
    }

    /** Frame group by direction band. */
    public static byte[] getDirections() {
        return app.sprite.Dialog.directionFrames;
    }

    public static java.util.Random getRandom() {
        return app.sprite.Dialog.random;
    }

    // Auto-play's (app.access.ChatState) calls.

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /** Auto-play takes the player's control. */
    public static void attach(app.access.ChatState controller) {
        game.sprite.MapWorld.control.state = 1;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The type id of the monster at the index in the monster list. */
    public static int getCardId(int index) {
        return ((game.sprite.Sprite2) game.sprite.MapWorld.monsters.elementAt(index)).typeId;
    }

    public static java.util.Vector getCards() {
        return game.sprite.MapWorld.monsters;
    }

    public static int getKind(game.sprite.Item2 unit) {
        return unit.kind;
    }

    public static c.screen.Options getOptions() {
        return new c.screen.Options();
    }

    public static boolean isInitialized() {
        return game.sprite.MapWorld.mapId >= 0;
    }

    public static boolean isLoggedIn() {
        return c.net.ClanRecord.getMainSession().isBusy();
    }

    public static boolean isPlayer(game.sprite.Item2 unit) {
        return unit.kind == 0 || unit.kind == 1;
    }

    public static boolean isVisible(game.sprite.Item2 unit) {
        return !unit.hidden;
    }

    public static void setWhitelist(java.util.Vector list) {
        app.access.core.Scene.setWhitelist(list);
    }

    // The auto-play supervisor's (app.layout.ChatState) calls.

    /** Gate of the supervisor's state (zero or below: it is read). */
    public static int getMinimum() {
        return main.LevelGate.getLevel();
    }

    /** The chat label is up: the supervisor takes its paused steps. */
    public static boolean isPaused() {
        return app.core.ChatFlags.shown;
    }

    /** The supervisor waits a second after an action (the controller's pauseFor). */
    public static void pause() {
        app.access.ChatState.pauseFor();
    }

    /** THE auto-play task handle. */
    public static model.TaskHandle getTask() {
        return model.TaskHandle.instance;
    }

    /** The controller's auto-play is on (the supervisor turns it on; a lost connection, off). */
    public static boolean isDone(app.access.ChatState controller) {
        return app.access.ChatState.ready;
    }

    /** A dialog over the screen holds the input. */
    public static boolean isChatLocked() {
        return GameScreen.dialog != null;
    }

    /** The alert's title: the MIDlet's name. */
    public static String getText() {
        return GameMidlet.appName;
    }
}
