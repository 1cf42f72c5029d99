package game.sprite;

import app.sprite.Position;
import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Brush;

/**
 * A live unit on the map: the local player, other characters, and (through Sprite2) monsters.
 * The map screen calls tick() and paint() every frame. Positions are map pixels, feet at (x, y).
 */
public class Item2 {

    /** Raised when the player released what it carried: its panels need a refresh. */
    public static boolean wrapped;
    /** Raised when the player dropped its flag item: an event was fired. */
    public static boolean selected;

    /** Server id (0 for the local player until the server names it). */
    public int id;
    public String name;
    /** 0 character, 1 other player, 2 monster, 3 map object / NPC. */
    public int kind;
    public int x;
    public int y;
    /** 1 faces right, -1 faces left. */
    public int facing = 1;
    /** The spot the unit walks to; null while it stands. */
    public Position position;
    /** Fired (Brush.activate) when the unit arrives at position; then cleared. */
    public Brush action;
    /** The unit it aims at (the player's monster target, a monster's victim). */
    public Item2 target;
    /** Its opponent or owner (the shooter behind a shot, a pet's owner). */
    public Item2 owner;
    public int health = 100;
    public int maxHealth = 100;
    public int level = 1;
    /** Pixels per frame when walking. */
    public int speed = 4;
    /** What the player carries (released at a hotspot), or null. */
    public Object carried;
    /** A flag item the player holds (dropped at a hotspot), or null. */
    public Object flagItem;
    /** The player's flag state (0, 1 or 2), which doors of maps 0, 7 and 14 check. */
    public int side;
    public int width = 20;
    public int height = 40;
    public boolean hidden;
    /**
     * The network session (a c.net.MessageSink) that carries this player's messages; the map
     * screen sets it to the session the map came on. Null for units other than the player.
     */
    public Object record;

    public Item2() {
    }

    public Item2(int id, String name, int x, int y) {
        this.id = id;
        this.name = name;
        this.x = x;
        this.y = y;
    }

    /** What the unit is doing, as bubbles read it: 1 shown/idle (monsters: their status). */
    public int state() {
        return 1;
    }

    public boolean isAlive() {
        return health > 0;
    }

    /** Takes damage (health never goes below 0). */
    public void hurt(int damage) {
        health = health > damage ? health - damage : 0;
    }

    /** Starts a walk to (x, y); the pending action is kept. */
    public void walkTo(int x, int y) {
        position = new Position(x, y);
        facing = x < this.x ? -1 : 1;
    }

    /** One frame: walks towards position and fires the pending action on arrival. */
    public void tick() {
        if (position == null) {
            return;
        }
        int dx = position.x - x;
        int dy = position.y - y;
        x += dx > speed ? speed : (dx < -speed ? -speed : dx);
        y += dy > speed ? speed : (dy < -speed ? -speed : dy);
        if (dx != 0) {
            facing = dx < 0 ? -1 : 1;
        }
        if (x == position.x && y == position.y) {
            position = null;
            Brush pending = action;
            action = null;
            if (pending != null) {
                pending.activate();
            }
        }
    }

    /** Plain body: a box with the name above, in map coordinates (the screen translates). */
    public void paint(Painter painter) {
        if (hidden) {
            return;
        }
        int color = kind == 0 ? 0x3060E0 : (kind == 2 ? 0xC03030 : 0x30A030);
        painter.fillRect3(x - width / 2, y - height, width, height, color);
        painter.fillRect3(facing > 0 ? x + width / 2 - 4 : x - width / 2, y - height + 6, 4, 4, 0xFFFFFF);
        if (name != null) {
            TextFont.PLAIN.drawString(painter, name, x, y - height - TextFont.PLAIN.getHeight() - 1, TextFont.CENTER);
        }
    }

    // No static loadImage/tryLoadImage here: they would clash with the private static
    // loadImage of the subclass game.sprite.AnimatedSprite (see DESIGN.md, World). Callers use
    // app.sprite.EncryptedImageLoader.loadImage.


    /** Where the unit's effects start (x), set by an effect whose caster wears item 1265. */
    public int count;


    /* A shooter's state, which its shots (the homing missile) set when they land. */
    /** Busy firing. */
    public boolean busy;
    /** Under the user's control (a shot's blast can take it). */
    public boolean controllable = true;
    /** Locked on its target. */
    public boolean attached;
    /** Its flight path and the list of its shots. */
    public Object path;
    public Object entries;
    /** The damage of the shot on its way to this unit, which the shot's landing deals. */
    public int damage;

    /** Settings the options menu (DisplayState) toggles and saves. */
    public static boolean visible;
    public static boolean enabled;

    /* The auto-play controller's (app.access.ChatState) state on the local player. */
    /** The box auto-play keeps to, set by ChatState.setBounds. */
    public int boxWidth;
    public int boxHeight;
    /** The messages auto-play reports, created on its first report. */
    public app.sprite.BoundedVector messages;
    /** The canvas tick at auto-play's last pass. */
    public int tick;
    /** The effects on the unit (code and amount), as the debug overlay lists them; null when none. */
    public app.util2.Effect[] effects;
}
