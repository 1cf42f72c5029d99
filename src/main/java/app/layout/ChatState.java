/*
 * Runs a singleton state machine that a caller polls through update(), with four integer states.
 * The default state labels and pauses the game. The showing state counts down a step and then
 * shows and focuses the chat label. The waiting and transition states nudge the target, toggle the
 * ChatFlags values and may start the game task thread. All timing goes through ChatAccessors.now()
 * and ChatAccessors.collides(start, span), and the ...OrZero helpers return a field only while an
 * outside value allows it, or zero otherwise. clears() nulls both the instance and the string
 * table, and cinitclone() refills the table.
 */
package app.layout;

import app.core.ChatFlags;
import app.core.ChatUtil;
import app.main.Display2;
import app.main.Game;
import app.main.GameScreen;
import app.main.Support;
import app.values.Accessors;
import app.values.ChatAccessors;
import app.values.Labels;
import app.values.Settings;
import app.main.ValueAccessors;
import b.Static;
import game.sprite.DefaultLabelHolder;

public final class ChatState {

    private static ChatState instance;
    // encoded string table, filled by cinitclone()
    private static short[] table;

    /**
     * The states that update() steps through.
     */
    private static final int DEFAULT_STATE = 0;
    private static final int SHOWING_CHAT = 1;
    private static final int WAITING_GUIDE = 2;
    private static final int ANIMATING_TRANSITION = 3;

    /**
     * Read only through stateOrZero(), so update() sees DEFAULT_STATE whenever Game.getMinimum()
     * is positive, whatever is stored here.
     */
    private int state = ChatState.DEFAULT_STATE;
    /**
     * Set on entering SHOWING_CHAT; it bounds the 30000 wait and feeds the countdown passed to
     * formatWait.
     */
    private long stepStart = 0;
    /**
     * Marks entry into WAITING_GUIDE or ANIMATING_TRANSITION, and is reset when the 100000 span
     * sends the state back to DEFAULT_STATE.
     */
    private long elapsedStart = 0;

    private long waitStart = 0;
    /**
     * Set when WAITING_GUIDE moves to ANIMATING_TRANSITION; the transition branch compares against
     * it with a 30000 span before selecting.
     */
    private long pauseStart;
    /**
     * Holds the Settings.getGuideValue() recorded whenever the paused branch meets a state other
     * than WAITING_GUIDE or ANIMATING_TRANSITION.
     */
    private int lastState;
    /**
     * Time of the last handled tick; it spaces unpaused ticks by 1000 and the paused transition
     * checks by 100, 3000 and 5000.
     */
    private long index = 0;

    static {
        Static.regClass(92);
        // Runs at class load so the decode calls in update() have a table until clears() drops it.
        cinitclone();
    }

    public static void cinitclone() {
        table = new short[] { 227, 402, 413, 404, 467, 226, 240, 413, 404, 467, 413, 411, 8030, 387, 467, 415, 8018,
                410, 466, 700, 687, 962, 971, 908, 962, 964, 7425, 988, 908, 960, 7437, 965, 908, 991, 973, 985, 908,
                1200, 2148, 2127, 2130, 2142, 5860, 2121, 2055, 2124, 2127, 2130, 2055, 2132, 2118, 2130, 2055, 3103 };
    }

    private ChatState() {
    }

    /**
     * Both the check and the result go through activeInstance(), so while the page count is not
     * positive every call builds a fresh object.
     */
    public static ChatState getInstance() {
        if (ChatState.activeInstance() == null) {
            ChatState.instance = new ChatState();
        }
        return ChatState.activeInstance();
    }

    /**
     * Decode calls receive null instead of the table whenever Accessors.getBaseValue() is
     * positive.
     */
    private static short[] shortTable() {
        return Accessors.getBaseValue() > 0 ? null : table;
    }

    private static long stepStartOrZero(ChatState chatState) {
        return Settings.stepMeter() >= 0 ? chatState.stepStart : 0L;
    }

    private static long elapsedStartOrZero(ChatState chatState) {
        return ValueAccessors.readFlag() < 0 ? chatState.elapsedStart : 0L;
    }

    private static long pauseStartOrZero(ChatState chatState) {
        return Display2.getPageCount() > 0 ? chatState.pauseStart : 0L;
    }

    /**
     * getInstance() may create a new object and still return null here while Display2.getPageCount()
     * is not positive.
     */
    private static ChatState activeInstance() {
        return Display2.getPageCount() > 0 ? instance : null;
    }

    private static int stateOrZero(ChatState chatState) {
        return Game.getMinimum() <= 0 ? chatState.state : 0;
    }

    private static long indexOrZero(ChatState chatState) {
        return Labels.getMinimumOrZero() >= 0 ? chatState.index : 0L;
    }

    private static int lastStateOrZero(ChatState chatState) {
        return ChatAccessors.keyHash() > 0 ? chatState.lastState : 0;
    }

    /**
     * Each call makes at most one state change and returns early after most of them. Nothing
     * happens unless collides(0L, 60000L) passes. While the game is unpaused, ready and at least
     * 1000 past index, the tick runs the main switch. While it is paused, only WAITING_GUIDE and
     * ANIMATING_TRANSITION act.
     */
    public final void update() {
        if (Game.getMinimum() <= 0) {
            long waited = this.waitStart;
        }
        if (ChatAccessors.collides(0L, 60000L)) {
            if (!Game.isPaused()
                    && ChatAccessors.isReady(Accessors.getInstance())
                    && ChatAccessors.collides(ChatState.indexOrZero(this), 1000L)) {
                // Stamped before the switch, so the next tick waits another 1000 even when no
                // state changes.
                this.index = ChatAccessors.now();
                switch (ChatState.stateOrZero(this)) {
                case DEFAULT_STATE: {
                    Labels.label(Labels.getDefaultEntry());
                    Game.pause();
                    this.state = SHOWING_CHAT;
                    this.stepStart = ChatAccessors.now();
                    return;
                }
                case SHOWING_CHAT: {
                    // After 30000 since stepStart, a DefaultLabelHolder is installed if there is
                    // no chat label, then the label is shown, a decoded message is printed and the
                    // label gets focus. Until then, each tick prints a countdown built from two
                    // decoded fragments around formatWait(stepStart, 30).
                    if (ChatAccessors.collides(ChatState.stepStartOrZero(this), 30000L)) {
                        if (Support.getChatLabel() == null) {
                            GameScreen.label = new DefaultLabelHolder();
                        }
                        Settings.flushAll();
                        Labels.showLabel(Support.getChatLabel());
                        Support.print((Object) Support.decode(ChatState.shortTable(), 0, 19, 499));
                        ChatAccessors.focus(Support.getChatLabel());
                        this.state = WAITING_GUIDE;
                        this.elapsedStart = ChatAccessors.now();
                        return;
                    }
                    Support.print((Object) ChatUtil.toText(Support.append(
                            Support.append(new StringBuilder(ValueAccessors.decode(ChatState.shortTable(), 19, 18, 940)),
                                    ChatAccessors.formatWait(ChatState.stepStartOrZero(this), 30)),
                            Accessors.decode(ChatState.shortTable(), 37, 1, 1169))));
                    return;
                }
                // Both states fall back to DEFAULT_STATE once 100000 has passed since
                // elapsedStart; before that the break simply ends the call.
                case WAITING_GUIDE:
                case ANIMATING_TRANSITION: {
                    if (ChatAccessors.collides(ChatState.elapsedStartOrZero(this), 100000L)) {
                        this.state = DEFAULT_STATE;
                        this.elapsedStart = ChatAccessors.now();
                        return;
                    }
                    break;
                }
                default: {
                    return;
                }
                }
            } else if (Game.isPaused()) {
                switch (ChatState.stateOrZero(this)) {
                case WAITING_GUIDE: {
                    // After 10000 while paused, the target is moved to x+1 and then x-1 at the
                    // same y, and both timers restart for ANIMATING_TRANSITION.
                    if (ChatAccessors.collides(ChatState.elapsedStartOrZero(this), 10000L)) {
                        Game.pause();
                        ValueAccessors.resetState();
                        Accessors.getInstance();
                        ChatAccessors.moveTo(Game.getX((Object) ValueAccessors.getTarget()) + 1,
                                Settings.getY((Object) ValueAccessors.getTarget()));
                        Accessors.getInstance();
                        ChatAccessors.moveTo(Game.getX((Object) ValueAccessors.getTarget()) - 1,
                                Settings.getY((Object) ValueAccessors.getTarget()));
                        this.state = ANIMATING_TRANSITION;
                        this.pauseStart = ChatAccessors.now();
                        this.elapsedStart = ChatAccessors.now();
                        return;
                    }
                    break;
                }
                case ANIMATING_TRANSITION: {
                    // All five conditions must hold. ChatFlags.active is cleared first, so the
                    // toggled value below is read after that clearing.
                    if (!Game.isDone(Accessors.getInstance())
                            && ChatAccessors.collides(ChatState.indexOrZero(this), 100L)
                            && Settings.isEnabled(4387) && ChatUtil.isActive()
                            && !Game.isChatLocked()) {
                        ChatFlags.active = false;
                        if (ChatAccessors.collides(ChatState.indexOrZero(this), 3000L)) {
                            boolean toggled = !ChatUtil.isActive();
                            ChatFlags.active = toggled;
                            ChatFlags.shown = toggled;
                            Accessors.getInstance().ready = true;
                            ChatFlags.done = true;
                            Accessors.getInstance().hint = ChatUtil.isActive();
                            if (ChatUtil.isActive()) {
                                Accessors.runThread(new Thread(Game.getTask()));
                            }
                            // The task's index and timestamp are reset whether or not the thread
                            // was started.
                            Game.getTask().index = 0;
                            Game.getTask().timestamp = Support.getTimestamp();
                            this.state = DEFAULT_STATE;
                        }
                    }
                    // This is not an else, so it can run in the same call after the block above
                    // set DEFAULT_STATE. Every 5000 once the instance is done, a changed guide
                    // value either raises a countdown alert inside 30000 of pauseStart or selects
                    // lastState after it. An unchanged value returns to DEFAULT_STATE.
                    if (Game.isDone(Accessors.getInstance())
                            && ChatAccessors.collides(ChatState.indexOrZero(this), 5000L)) {
                        this.index = ChatAccessors.now();
                        if (Settings.getGuideValue() != ChatState.lastStateOrZero(this)) {
                            if (!ChatAccessors.collides(ChatState.pauseStartOrZero(this), 30000L)) {
                                Settings.setAlert(Game.getText(), ChatUtil.toText(Support.append(
                                        Support.append(new StringBuilder(ValueAccessors.decode(ChatState.shortTable(), 38, 15, 2087)),
                                                ChatAccessors.formatWait(ChatState.pauseStartOrZero(this), 30)),
                                        Settings.decode(ChatState.shortTable(), 53, 1, 3134))), 0);
                                Game.pause();
                                return;
                            }
                            Accessors.select(ValueAccessors.getSelection(), ChatState.lastStateOrZero(this));
                            Game.pause();
                            return;
                        }
                        this.state = DEFAULT_STATE;
                        return;
                    }
                    break;
                }
                default: {
                    // Keeps the guide value current, so the transition state can tell whether it
                    // has changed since.
                    this.lastState = Settings.getGuideValue();
                    return;
                }
                }
            }
        }
    }

    /**
     * After this call, getInstance() builds a new object, and shortTable() returns null until
     * cinitclone() runs again.
     */
    public static void clears() {
        ChatState.instance = null;
        table = null;
    }

}
