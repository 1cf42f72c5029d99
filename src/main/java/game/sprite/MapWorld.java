package game.sprite;

import java.util.Vector;

/**
 * THE world of the map screen: the local player, the tile map, the camera, the current map id
 * and level, and the lists of everything on the map. The map screen (MapScreen) fills it from
 * the map message, ticks and paints it every frame; every bridge in the files reaches these.
 */
public final class MapWorld {

    /** The local player (the one character the user moves). */
    public static Item2 player = new Item2(0, null, 48, 48);
    /** The player's control state (auto actions); a tapped hotspot sets it to 0. */
    public static final Control control = new Control();
    /** The tile map of the current map (an empty 10x10 until the map message arrives). */
    public static TileMap map = new TileMap(10, 10);
    public static final Camera camera = new Camera();
    /** The current map id (-1 before the first map) and its level (zone). */
    public static int mapId = -1;
    public static int level;
    /** Arena maps lay their door labels near the bottom edge (ClanCapacity's World.isEnabled). */
    public static boolean arena;

    /** Monster types by id (MonsterType), and their frame tables (int[][] by Integer id). */
    public static final MonsterType[] monsterTypes = new MonsterType[256];
    public static final java.util.Hashtable frameTables = new java.util.Hashtable();

    /** Monsters (Sprite2), in the order the server sent them. */
    public static final Vector monsters = new Vector();
    /** Characters on the map (Item2): the player first, then others. */
    public static final Vector characters = new Vector();
    /** Map objects that tick and paint like units (regrowing objects, NPCs: Item2). */
    public static final Vector objects = new Vector();
    /** Hotspots and doors (app.sprite.ClanCapacity). */
    public static final Vector hotspots = new Vector();
    /**
     * Text bubbles and labels over the map (game.sprite.alignment): the hotspot and object
     * labels. It is also the tap registry: a tap on a shown label fires its command (iconImage).
     */
    public static final Vector bubbles = new Vector();
    /** Effects and shots (MapPart), ticked, dropped when finished, painted over the units. */
    public static final Vector effects = new Vector();
    /** Scenery (c.sprite.DefaultsRegistry), painted behind the units. */
    public static final Vector scenery = new Vector();

    private MapWorld() {
    }

    /** Empties every list for a new map; the player stays and is listed first again. */
    public static void clear() {
        monsters.removeAllElements();
        characters.removeAllElements();
        objects.removeAllElements();
        hotspots.removeAllElements();
        bubbles.removeAllElements();
        effects.removeAllElements();
        scenery.removeAllElements();
        characters.addElement(player);
        player.target = null;
        player.position = null;
        player.action = null;
    }

    /** The monster with a server id, or null. */
    public static Sprite2 findMonster(int id) {
        for (int i = 0; i < monsters.size(); i++) {
            Sprite2 monster = (Sprite2) monsters.elementAt(i);
            if (monster.id == id) {
                return monster;
            }
        }
        return null;
    }

    /** The character (the player among them) with a server id, or null. */
    public static Item2 findCharacter(int id) {
        for (int i = 0; i < characters.size(); i++) {
            Item2 unit = (Item2) characters.elementAt(i);
            if (unit.id == id) {
                return unit;
            }
        }
        return null;
    }

    /** The characters as an array (the form ChatState's Board.getEntities hands out). */
    public static Item2[] characterArray() {
        Item2[] array = new Item2[characters.size()];
        characters.copyInto(array);
        return array;
    }

    /** Adds an effect or shot to the effect list. */
    public static void addEffect(MapPart part) {
        effects.addElement(part);
    }

    /**
     * Spawns effect id at (x, y), run loops times: the animated effect of that id
     * (c.sprite.ClickSink, class 34) in the effect list, or while its art is missing the spark
     * burst of the effect class (class 65, kind 9) on its layer.
     */
    public static void spawnEffect(int id, int x, int y, int loops) {
        c.sprite.ClickSink.spawn(id, x, y, loops);
    }

    public static int tileAt(int col, int row) {
        return map.tileAt(col, row);
    }

    public static boolean isSolid(int x, int y, int mask) {
        return map.isSolid(x, y, mask);
    }

    public static boolean isBlocked(int x, int y) {
        return map.isBlocked(x, y);
    }

    /**
     * THE notice bubble (game.sprite.ConfigUpdater): the player's message bubble, in screen
     * coordinates. The map screen updates and paints it every frame after the world;
     * app.main.Display2.getDefaultLabel() hands it out, appendMessage(text, kind) queues a notice.
     */
    public static final ConfigUpdater notice = new ConfigUpdater();
}
