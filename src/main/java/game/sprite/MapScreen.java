package game.sprite;

import app.main.GameScreen;
import app.sprite.ByteBox;
import app.sprite.ClanCapacity;
import app.sprite.CreatureSprite;
import app.sprite.MenuWidget;
import c.net.ClanRecord;
import c.net.MessageDispatcher;
import c.render.Painter;
import c.sprite.DefaultsRegistry;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The map screen: each frame it ticks the world (MapWorld) - the player, characters, map
 * objects, monsters, effects and bubbles - moves the camera after the player, and paints the tile
 * map, scenery, hotspots, units, effects and bubbles through the camera. A tap fires the command
 * of the label or hotspot under it, or makes the unit under it the player's target; the centre
 * command (fire key) runs the auto-target (Rank).
 *
 * The map arrives as one message, MAP (opcode -40), that the dispatcher hands here; its body:
 * <pre>
 * short mapId; byte level; byte arena (1 = door labels near the bottom)
 * byte cols; byte rows; cols*rows bytes tile ids, row by row (0 empty, 1 ground, 2 wall)
 * short playerX; short playerY; byte side (the player's flag state)
 * byte n; n monster types: byte id, byte reach, byte width, byte height,
 *         byte rows, each row: byte count, count bytes (frame ids); 17 rows as class 44 reads them
 * byte n; n hotspots: short left, top, right, bottom; byte flags (1 wrapped, 2 selected); UTF label
 * byte n; n scenery: short type, short x, short y (top-left), byte layer (its image is the server
 *         image keyed by the type as text, asked for with 66 while missing)
 * byte n; n regrowing objects: short id, byte body type, short x, short y, byte count, byte max,
 *         short countdown (s), byte items, items x (byte, byte) offsets, UTF name
 * byte n; n monsters: short id, byte class (0 the plain monster, class 44; 1 the creature, class
 *         96; 2 the boss, class 77), byte type, short x, short y, byte health (percent, 100 at most)
 * UTF name (shown in the banner on entering the map)
 * </pre>
 * Map object updates come as OBJECT (-34), a sub-code first:
 * 1 stepped on: short objectId, byte targetCount; 2 regrown: short objectId, byte count,
 * short countdown; 3 a monster follows: short monsterId, short unitId (0 = the player);
 * 4 monster health: short monsterId, byte health (0 kills it); 5 a monster attacks: short
 * monsterId, byte attack type (the creature's pattern 0-2, the boss's type 0-4 or 7, class 44's
 * frame row), short landing x (the boss's leap, type 3), byte n, n victims: short unitId (0 = the
 * player), short damage.
 * The map comes once the player's character is picked (c.sprite.PickMessage). The client sends
 * -34 sub-code 2 when a regrowing object's countdown ends.
 */
public final class MapScreen extends BaseProcessor {

    public static final int MAP = -40;
    public static final int OBJECT = -34;
    /** A row of the history list (see addRow). */
    public static final int HISTORY = -48;

    /** THE map screen. */
    public static final MapScreen instance = new MapScreen();

    private static final int SKY = 0x6EC6FF;
    /** Frames the banner with the map's name stays up. */
    private static final int BANNER_FRAMES = 300;

    /** The joystick: a drag in its area holds the direction keys. */
    private app.main2.Turret pad;

    private MapScreen() {
        // The centre command (the fire key, or a tap on the centre soft key): auto-target.
        sessionBonus = new c.sprite.Brush(null, this, 1, null);
        isPlayingMusic = new c.sprite.Brush("Menu", this, 2, null);
        brush = new c.sprite.Brush("Nhập mã", this, 3, null);
    }

    /**
     * Command 1, the centre command: the first live, eligible monster becomes the target. Command
     * 2, the left soft key, opens the options; 3, the right one, the code entry, whose text goes
     * to the typed command words.
     */
    public void handle(int id, Object arg) {
        if (id == 1) {
            Rank.scan();
        } else if (id == 2) {
            GameScreen.dialog = new c.screen.OptionsMenu();
        } else if (id == 3) {
            new TextEditor(app.core.Accessors.codePrompt(), "", 20).open();
        }
    }

    /** Registers the map messages with the dispatcher and makes this the splash's next screen. */
    public static void install() {
        MessageDispatcher.register(MAP, new frameCount() {
            public void handle(ByteBox message) {
                try {
                    load(message.getInput());
                    c.sprite.PickMessage.close();
                } catch (IOException e) {
                    app.main.ValueAccessors.logText(e);
                }
            }
        });
        MessageDispatcher.register(OBJECT, new frameCount() {
            public void handle(ByteBox message) {
                try {
                    update(message.getInput());
                } catch (IOException e) {
                    app.main.ValueAccessors.logText(e);
                }
            }
        });
        MessageDispatcher.register(HISTORY, new frameCount() {
            public void handle(ByteBox message) {
                try {
                    addRow(message.getInput());
                } catch (IOException e) {
                    app.main.ValueAccessors.logText(e);
                }
            }
        });
        GameScreen.nextScreen = instance;
    }

    /**
     * Reads one HISTORY (-48) message into the history list (class 45, MenuWidget): a new key goes
     * to the front, a row of a key already listed replaces it there. Its body:
     * <pre>
     * short key; byte layout (0 title, line and time; 1 title with progress/goal and time;
     *         2 title and status); UTF title; byte n; n UTF lines (layout 0 shows the first)
     * short progress; short goal (a row whose progress reaches a goal other than 0 is finished)
     * int start time (seconds since 1970; 0: none, the time shows 0)
     * </pre>
     */
    public static void addRow(DataInputStream in) throws IOException {
        MenuWidget row = new MenuWidget();
        row.paddingTop = in.readShort();
        row.alignY = in.readByte();
        row.label = in.readUTF();
        row.lines = new String[in.readUnsignedByte()];
        for (int i = 0; i < row.lines.length; i++) {
            row.lines[i] = in.readUTF();
        }
        row.paddingLeft = in.readShort();
        row.width = in.readShort();
        row.startTime = in.readInt();
        MenuWidget.drawNode(row, 0, true);
    }

    /** Shown on the canvas: the joystick is made for its screen. */
    public void enter() {
        super.enter();
        if (pad == null) {
            pad = new app.main2.Turret();
        }
    }

    /** Reads the map message into the world: a new map replaces everything on the old one. */
    public static void load(DataInputStream in) throws IOException {
        MapWorld.clear();
        SpriteConfig.initLabels();
        DefaultsRegistry.init();
        MapWorld.mapId = in.readShort();
        MapWorld.level = in.readByte();
        MapWorld.arena = in.readByte() == 1;
        int cols = in.readUnsignedByte();
        int rows = in.readUnsignedByte();
        TileMap map = new TileMap(cols, rows);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                map.set(col, row, in.readByte());
            }
        }
        MapWorld.map = map;
        Item2 player = MapWorld.player;
        player.x = in.readShort();
        player.y = in.readShort();
        player.side = in.readByte();
        player.record = ClanRecord.getMainSession();
        int n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            int id = in.readUnsignedByte();
            MonsterType type = MonsterType.load(id);
            type.reach = in.readByte();
            type.width = in.readUnsignedByte();
            type.height = in.readUnsignedByte();
            type.sheet = new SpriteSheet(type.sheet.image, type.width, type.height, 0xC03030);
            int[][] table = new int[in.readUnsignedByte()][];
            for (int r = 0; r < table.length; r++) {
                table[r] = new int[in.readUnsignedByte()];
                for (int k = 0; k < table[r].length; k++) {
                    table[r][k] = in.readUnsignedByte();
                }
            }
            MapWorld.frameTables.put(MonsterType.key(id), table);
        }
        n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            short left = in.readShort();
            short top = in.readShort();
            short right = in.readShort();
            short bottom = in.readShort();
            int flags = in.readByte();
            new ClanCapacity(left, top, right, bottom, (flags & 1) != 0, (flags & 2) != 0, in.readUTF());
        }
        n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            DefaultsRegistry scenery = new DefaultsRegistry();
            scenery.byteTableShort = in.readShort();
            scenery.attackImage = in.readShort();
            scenery.iconImage = in.readShort();
            scenery.ItemFlagHolder = in.readByte();
            MapWorld.scenery.addElement(scenery);
        }
        n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            int id = in.readShort();
            int body = in.readUnsignedByte();
            int x = in.readShort();
            int y = in.readShort();
            int count = in.readUnsignedByte();
            int max = in.readUnsignedByte();
            app.sprite.AnimatedSprite object = new app.sprite.AnimatedSprite(body, x, y, count, max, id);
            object.countdown = in.readShort();
            int items = in.readUnsignedByte();
            object.xOffsets = new int[items];
            object.yOffsets = new int[items];
            for (int k = 0; k < items; k++) {
                object.xOffsets[k] = in.readByte();
                object.yOffsets[k] = in.readByte();
            }
            object.name = in.readUTF();
            object.textDirty = true;
            MapWorld.objects.addElement(object);
        }
        n = in.readUnsignedByte();
        for (int i = 0; i < n; i++) {
            int id = in.readShort();
            int kind = in.readUnsignedByte();
            int typeId = in.readUnsignedByte();
            short x = in.readShort();
            short y = in.readShort();
            int health = Math.min(100, in.readUnsignedByte());
            Sprite2 monster;
            if (kind == 1) {
                monster = new app.sprite.Creature(typeId, x, y, health, 0);
            } else if (kind == 2) {
                app.sprite.Boss boss = new app.sprite.Boss(typeId, x, y, health, 0, 1);
                boss.reload();
                monster = boss;
            } else {
                monster = new AnimatedSprite(typeId, x, y, 0, 0, 0);
                // its frame table now (its type came first), not at its first update: a follow or
                // an attack may come before that, and an engaged monster's tick skips update
                monster.loadData();
                MonsterType type = MapWorld.monsterTypes[typeId];
                monster.width = type.width;
                monster.height = type.height;
            }
            monster.id = id;
            monster.health = health;
            monster.displayedHp = monster.health;
            monster.x = monster.destX;
            monster.y = monster.destY;
        }
        app.sprite.ListItem.setPending(in.readUTF(), null, BANNER_FRAMES);
        MapWorld.camera.follow(player.x, player.y, map);
    }

    /** Reads one map object update (-34). */
    public static void update(DataInputStream in) throws IOException {
        int sub = in.readByte();
        if (sub == 1 || sub == 2) {
            app.sprite.AnimatedSprite object = findObject(in.readShort());
            if (sub == 1) {
                int target = in.readUnsignedByte();
                if (object != null) {
                    object.targetCount = target;
                    object.steppedOn = true;
                    CreatureSprite.stepping = object;
                }
                return;
            }
            int count = in.readUnsignedByte();
            int countdown = in.readShort();
            if (object != null) {
                object.items = count;
                object.countdown = countdown;
                object.textDirty = true;
            }
        } else if (sub == 3) {
            Sprite2 monster = MapWorld.findMonster(in.readShort());
            int unitId = in.readShort();
            Item2 unit = unitId == 0 ? MapWorld.player : MapWorld.findCharacter(unitId);
            if (monster != null && unit != null) {
                monster.followActor(unit);
            }
        } else if (sub == 4) {
            Sprite2 monster = MapWorld.findMonster(in.readShort());
            int health = Math.min(100, in.readUnsignedByte());
            if (monster != null && health < monster.health) {
                monster.hurt(monster.health - health);
            } else if (monster != null) {
                monster.health = health;
            }
        } else if (sub == 5) {
            Sprite2 monster = MapWorld.findMonster(in.readShort());
            byte type = in.readByte();
            int landingX = in.readShort();
            Item2[] victims = new Item2[in.readUnsignedByte()];
            int[] damages = new int[victims.length];
            for (int k = 0; k < victims.length; k++) {
                int unitId = in.readShort();
                victims[k] = unitId == 0 ? MapWorld.player : MapWorld.findCharacter(unitId);
                damages[k] = in.readShort();
            }
            if (monster != null) {
                attack(monster, type, landingX, victims, damages);
            }
        }
    }

    /**
     * A monster attacks from where it stands, by its class: the creature, the boss, or class 44,
     * which engages its first victim first (its attack then runs from its first step).
     */
    private static void attack(Sprite2 monster, byte type, int landingX, Item2[] victims, int[] damages) {
        if (monster instanceof app.sprite.Creature) {
            ((app.sprite.Creature) monster).startAttack(victims, damages, type);
        } else if (monster instanceof app.sprite.Boss) {
            ((app.sprite.Boss) monster).returnX = landingX;
            ((app.sprite.Boss) monster).setAttack(victims, damages, type);
        } else {
            monster.followActor(victims[0]);
            ((AnimatedSprite) monster).setTargets(victims, damages, type, (byte) monster.facing);
        }
        monster.moveMode = 0;
    }

    public static app.sprite.AnimatedSprite findObject(int id) {
        for (int i = 0; i < MapWorld.objects.size(); i++) {
            Object object = MapWorld.objects.elementAt(i);
            if (object instanceof app.sprite.AnimatedSprite && ((Item2) object).id == id) {
                return (app.sprite.AnimatedSprite) object;
            }
        }
        return null;
    }

    /** One frame of the world. */
    public void update() {
        Camera camera = MapWorld.camera;
        if (GameScreen.instance != null) {
            camera.width = GameScreen.instance.scaledWidth();
            camera.height = GameScreen.instance.scaledHeight();
        }
        if (pad != null) {
            pad.update();
        }
        if (GameScreen.pointerReleased && GameScreen.dialog == null) {
            GameScreen.pointerReleased = false;
            if (pad == null || !pad.isPointerInArea()) {
                tap(GameScreen.pointerX + camera.x, GameScreen.pointerY + camera.y);
            }
        }
        // While left or right is held (a key, or the joystick), the player walks that way to a wall.
        Item2 player = MapWorld.player;
        int step = GameScreen.keyHeld[4] == GameScreen.keyHeld[6] ? 0 : (GameScreen.keyHeld[4] ? -player.speed : player.speed);
        if (step != 0 && !MapWorld.map.isBlocked(player.x + step, player.y - 1)) {
            player.walkTo(player.x + step, player.y);
        }
        for (int i = MapWorld.characters.size() - 1; i >= 0; i--) {
            ((Item2) MapWorld.characters.elementAt(i)).tick();
        }
        for (int i = MapWorld.objects.size() - 1; i >= 0; i--) {
            ((Item2) MapWorld.objects.elementAt(i)).tick();
        }
        for (int i = MapWorld.monsters.size() - 1; i >= 0; i--) {
            if (i >= MapWorld.monsters.size()) {
                continue;
            }
            Sprite2 monster = (Sprite2) MapWorld.monsters.elementAt(i);
            monster.tick();
            if (monster.status == 3) {
                MapWorld.monsters.removeElement(monster);
            }
        }
        for (int i = MapWorld.effects.size() - 1; i >= 0; i--) {
            MapPart part = (MapPart) MapWorld.effects.elementAt(i);
            part.tick();
            if (part.finished()) {
                MapWorld.effects.removeElementAt(i);
            }
        }
        SpriteConfig.initAll();
        alignment.updateFrames();
        camera.follow(MapWorld.player.x, MapWorld.player.y, MapWorld.map);
        MapWorld.notice.update();
        app.sprite.ListItem.onPageDone();
        for (int i = 0; i < MenuWidget.template.size(); i++) {
            ((MenuWidget) MenuWidget.template.elementAt(i)).updateTimer();
        }
        // While the player has a target, the auto-attack rule attacks it.
        if (MapWorld.player.target != null) {
            c.sprite.bossHealth.updateSlot();
        }
    }

    /**
     * A tap at map point (x, y): the command of the shown label under it, else of the hotspot
     * under it, else the unit under it becomes the player's target.
     */
    public static void tap(int x, int y) {
        for (int i = MapWorld.bubbles.size() - 1; i >= 0; i--) {
            alignment label = (alignment) MapWorld.bubbles.elementAt(i);
            if (label.iconImage != null && label.attackImage && !label.labels && label.titleText != null
                    && x >= label.dataPath && x <= label.dataPath + label.byteTable
                    && y >= label.bandEdges && y <= label.bandEdges + label.bitCount) {
                label.iconImage.activate();
                return;
            }
        }
        for (int i = MapWorld.hotspots.size() - 1; i >= 0; i--) {
            ClanCapacity hotspot = (ClanCapacity) MapWorld.hotspots.elementAt(i);
            if (x >= hotspot.left && x <= hotspot.right && y >= hotspot.top && y <= hotspot.bottom) {
                if (hotspot.entry != null && hotspot.entry.iconImage != null) {
                    hotspot.entry.iconImage.activate();
                } else {
                    hotspot.handle(1, hotspot);
                }
                return;
            }
        }
        Item2 unit = unitAt(MapWorld.monsters, x, y);
        if (unit == null) {
            unit = unitAt(MapWorld.objects, x, y);
        }
        if (unit != null) {
            MapWorld.player.target = unit;
        }
    }

    private static Item2 unitAt(java.util.Vector units, int x, int y) {
        for (int i = units.size() - 1; i >= 0; i--) {
            Item2 unit = (Item2) units.elementAt(i);
            if (x >= unit.x - unit.width / 2 && x <= unit.x + unit.width / 2 && y >= unit.y - unit.height && y <= unit.y) {
                return unit;
            }
        }
        return null;
    }

    public void paint(Painter painter) {
        Camera camera = MapWorld.camera;
        painter.setClipScaled(0, 0, camera.width, camera.height);
        painter.fillRect3(0, 0, camera.width, camera.height, SKY);
        painter.translateScaled(-camera.x, -camera.y);
        MapWorld.map.paint(painter, camera);
        for (int i = 0; i < MapWorld.scenery.size(); i++) {
            ((DefaultsRegistry) MapWorld.scenery.elementAt(i)).paint(painter);
        }
        painter.setClipScaled(camera.x, camera.y, camera.width, camera.height);
        for (int i = 0; i < MapWorld.hotspots.size(); i++) {
            ClanCapacity hotspot = (ClanCapacity) MapWorld.hotspots.elementAt(i);
            painter.setColor3(0xFFFFFF);
            painter.drawFrame(hotspot.left, hotspot.top, hotspot.right - hotspot.left, hotspot.bottom - hotspot.top);
        }
        for (int i = 0; i < MapWorld.objects.size(); i++) {
            ((Item2) MapWorld.objects.elementAt(i)).paint(painter);
        }
        for (int i = 0; i < MapWorld.monsters.size(); i++) {
            ((Item2) MapWorld.monsters.elementAt(i)).paint(painter);
        }
        for (int i = MapWorld.characters.size() - 1; i >= 0; i--) {
            ((Item2) MapWorld.characters.elementAt(i)).paint(painter);
        }
        for (int i = 0; i < MapWorld.effects.size(); i++) {
            ((MapPart) MapWorld.effects.elementAt(i)).paint(painter);
        }
        SpriteConfig.layer0.renderAll(painter);
        SpriteConfig.layer1.renderAll(painter);
        SpriteConfig.layer2.renderAll(painter);
        SpriteConfig.layer3.renderAll(painter);
        alignment.drawAll(painter);
        painter.translateScaled(camera.x, camera.y);
        painter.setClipScaled(0, 0, camera.width, camera.height);
        MapWorld.notice.paint(painter);
        app.access.ChatState.report(painter);
        for (int i = 0; i < MenuWidget.template.size(); i++) {
            ((MenuWidget) MenuWidget.template.elementAt(i)).layoutChildren(painter, 0, 12 + 22 * i);
        }
        app.sprite.ListItem.drawPage(painter);
        if (pad != null) {
            pad.draw(painter);
        }
        super.paint(painter);
    }
}
