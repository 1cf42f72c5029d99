package app.main;

import c.engine.core.Renderer;
import c.render.Painter;
import c.screen.ClanIconHolder;
import game.sprite.Asset;
import game.sprite.BaseProcessor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The main canvas and game loop, the concrete subclass of the canvas base Asset. Each tick updates
 * the current screen; each paint hands a Painter over the Graphics to the current screen. Keys and
 * pointer input are kept here as the key-slot arrays and the pointer state that screens read.
 */
public final class GameScreen extends Asset {

    /** Key slots: 2 up, 4 left, 6 right, 8 down, 5 centre, 12 left soft key, 13 right soft key. */
    public static final int SLOTS = 20;

    public static GameScreen instance;
    /** The current screen; BaseProcessor.enter sets it. */
    public static BaseProcessor gameScreen;
    /** A dialog shown over the current screen, which takes its input; null when none. */
    public static BaseProcessor dialog;
    /** The screen the splash moves to when it ends. */
    public static BaseProcessor nextScreen;
    /** The splash and loading screen, shown first. */
    public static ClanIconHolder mainMenu;
    /** Raised on a key press, cleared by the screen that takes it. */
    public static final boolean[] keyPressed = new boolean[SLOTS];
    /** True while the key of the slot is held, or the joystick holds its direction. */
    public static final boolean[] keyHeld = new boolean[SLOTS];
    /** True while the key of the slot is down on the keypad. */
    public static final boolean[] keyDown = new boolean[SLOTS];
    public static int pointerX;
    public static int pointerY;
    /** True while the pointer is down. */
    public static boolean pointerDown;
    /** True for the tick in which the pointer was released. */
    public static boolean pointerReleased;

    /** True while the pointer is inside the box (x, y, width, height). */
    public static boolean pointerIn(int x, int y, int width, int height) {
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }
    /** Ticks run since start. */
    public static int tick;
    public static boolean dirty;
    public static boolean setFlag;
    public static boolean actionActive;
    public static boolean actionQueued;

    private final Painter painter = new Painter();

    public GameScreen() {
        instance = this;
        showScreen(GameMidlet.instance);
        game.sprite.MapScreen.install();
        app.sprite.ImageAnswer.install();
        c.engine.core.ItemMessage.install();
        c.sprite.PickMessage.install();
        // The sprite manager: its placeholder, its atlas table and images, and a slot for every
        // sprite id (a short).
        game.sprite.SpriteLoader.init();
        new game.sprite.SpriteLoader();
        game.sprite.SpriteLoader.loadAll();
        game.sprite.SpriteLoader.titleText = Short.MAX_VALUE;
        game.sprite.SpriteLoader.dataPath = new game.sprite.SpriteItem[game.sprite.SpriteLoader.titleText];
    }

    /** Maps a key code to its slot, or -1. */
    private int slotOf(int keyCode) {
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
            return keyCode - Canvas.KEY_NUM0;
        }
        if (keyCode == -6) {
            return 12;
        }
        if (keyCode == -7) {
            return 13;
        }
        switch (getGameAction(keyCode)) {
            case UP:
                return 2;
            case LEFT:
                return 4;
            case RIGHT:
                return 6;
            case DOWN:
                return 8;
            case FIRE:
                return 5;
            default:
                return -1;
        }
    }

    protected void keyPressed(int keyCode) {
        int slot = slotOf(keyCode);
        if (slot >= 0) {
            keyPressed[slot] = true;
            keyHeld[slot] = keyDown[slot] = true;
        }
    }

    protected void keyReleased(int keyCode) {
        int slot = slotOf(keyCode);
        if (slot >= 0) {
            keyHeld[slot] = keyDown[slot] = false;
        }
    }

    /** Whether a tick has seen the pointer down since the press, and a release waiting for it. */
    private static boolean pressSeen;
    private static boolean releaseWaiting;

    protected void onPress(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = true;
        pressSeen = false;
    }

    protected void onDrag(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    /**
     * A tap shorter than a tick is released in the tick after the one that sees it down; a release
     * with no press down is dropped.
     */
    protected void onRelease(int x, int y) {
        pointerX = x;
        pointerY = y;
        if (pressSeen) {
            pointerDown = false;
            pointerReleased = true;
        } else if (pointerDown) {
            releaseWaiting = true;
        }
    }

    protected void onTick() {
        if (gameScreen == null && mainMenu != null) {
            Renderer.setScreen(mainMenu);
        }
        BaseProcessor screen = game.core.ui.Controller.getSelection();
        if (screen != null) {
            screen.updateSelection();
            screen.update();
        }
        // The sprite manager drops the sprites that the player's look does not use, once it has one.
        if (game.sprite.Figure.local != null) {
            game.sprite.SpriteLoader.checkLabels();
        }
        pointerReleased = false;
        pressSeen = pointerDown;
        if (releaseWaiting) {
            releaseWaiting = false;
            onRelease(pointerX, pointerY);
        }
        tick++;
    }

    protected void paint(Graphics g) {
        painter.graphics = g;
        BaseProcessor screen = gameScreen;
        if (screen != null) {
            screen.paint(painter);
        }
        if (dialog != null) {
            dialog.paint(painter);
        }
    }

    // The network reader's (b.sprite.bossRef) calls.

    public static int getMainIntOrZero() {
        return main.LevelGate.getLevel();
    }

    /** Bytes received by the session. */
    public static int dispatchOffset(c.net.ClanRecord record) {
        return record.bytesRead;
    }

    public static int readSize(c.net.ClanRecord record) {
        return record.bytesRead;
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** True while the session is connected and the caller is its reader: a lost connection rather than a closed one. */
    public static boolean isGameOver(c.net.ClanRecord record) {
        return NetStatus.running(record);
    }

    /** The connection was lost right after it was made: told as a failed connect. */
    public static void sendText(game.sprite.PacketHandler handler, boolean mainSession) {
        handler.setVisible(mainSession);
    }

    /** The sprite manager's request for a sprite that a draw found unloaded: it is loaded here. */
    public static void requestSprite(int id) {
        game.sprite.SpriteLoader.loadSprite(id);
    }

    /** The chat label the auto-play supervisor (app.layout.ChatState) opens; null before that. */
    public static game.sprite.DefaultLabelHolder label;
}
