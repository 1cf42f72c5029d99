package c.screen;

import app.main.GameScreen;
import app.sprite.ClanSlot;
import app.sprite.MoveResult;
import c.engine.core.Renderer;
import c.render.Painter;
import c.sprite.Brush;
import game.core.ui.Overlay;
import game.sprite.BaseProcessor;

/**
 * The server-list menu the splash opens: one wide button per server name, over the fireworks
 * (c.sprite.SpriteTicker, class 24) on black. Up and down move the focus, the centre key or a tap
 * chooses; the choice is applied through ClanIconHolder.reload and the splash goes on. The right
 * soft key exits.
 *
 * It is also the view of the menus shown as a dialog over the map (OptionsMenu, ItemDialog): rows
 * scrolled and picked by the touch list, in FocusState's panel, with their soft keys on the bar.
 */
public class ServerMenu extends BaseProcessor {

    /** The index the player chose, or -1. */
    public static int chosen = -1;

    /** The first row's top and the rows' height. */
    static final int TOP = 40;
    static final int ROW = 30;

    private Brush[] buttons;
    /** The touch list the rows scroll and are picked by. */
    final ClanSlot list = new ClanSlot();
    protected int focus;
    /** The height kept free under the rows, for what the dialog shows of its focused row. */
    private final int below;

    public ServerMenu() {
        this(ServerConfig.names, 0);
        brush = new Brush("Thoát", this, 2, null);
    }

    protected ServerMenu(String[] lines, int below) {
        this.below = below;
        setLines(lines);
    }

    /** Shows the lines as the rows; the focus stays on its row while there is one. */
    protected final void setLines(String[] lines) {
        // Filled before it is set: the event thread's paint only ever sees whole rows.
        Brush[] rows = new Brush[lines.length];
        for (int i = 0; i < lines.length; i++) {
            rows[i] = new Brush(lines[i], this, 1, new Integer(i));
            rows[i].setWide();
        }
        buttons = rows;
        int height = GameScreen.instance.scaledHeight();
        list.init(lines.length, ROW, 0, TOP, GameScreen.instance.scaledWidth(), height - TOP - 30 - below);
        focus(Math.max(0, Math.min(focus, lines.length - 1)));
    }

    private void focus(int index) {
        focus = index;
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].highlighted = i == index;
        }
        sessionBonus = buttons.length == 0 ? null : new Brush("Chọn", this, 1, new Integer(index));
    }

    public void update() {
        int width = GameScreen.instance.scaledWidth();
        MoveResult step = list.moveStep();
        list.update();
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].offsetX = (width - buttons[i].baseWidth) / 2;
            buttons[i].offsetY = TOP + i * ROW - list.bandEdges;
        }
        if (step.visible && step.owner >= 0 && step.owner < buttons.length) {
            focus(step.owner);
            tapped(focus);
        }
        if ((GameScreen.keyPressed[2] || GameScreen.keyPressed[8]) && buttons.length > 0) {
            int move = GameScreen.keyPressed[2] ? -1 : 1;
            GameScreen.keyPressed[2] = GameScreen.keyPressed[8] = false;
            focus((focus + move + buttons.length) % buttons.length);
            list.setTarget(focus * ROW);
        }
    }

    /** A tap on a row runs its command. */
    protected void tapped(int index) {
        buttons[index].activate();
    }

    /** Where row i stands now: its top, as the list has scrolled it. */
    protected final int rowTop(int index) {
        return buttons[index].offsetY;
    }

    public void handle(int id, Object arg) {
        if (id == 2) {
            app.main.GameMidlet.instance.shutdown();
            return;
        }
        chosen = ((Integer) arg).intValue();
        ClanIconHolder.reload();
        Renderer.setScreen(GameScreen.mainMenu);
    }

    public void paint(Painter painter) {
        int width = GameScreen.instance.scaledWidth();
        int height = GameScreen.instance.scaledHeight();
        boolean dialog = this == GameScreen.dialog;
        if (dialog) {
            c.ui.FocusState.drawPanel(4, TOP - 10, width - 8, height - TOP - 26, painter);
        } else {
            painter.fillRect3(0, 0, width, height, 0);
            c.sprite.SpriteTicker.tick(painter);
        }
        super.paint(painter);
        painter.setClipScaled(0, TOP - 5, width, height - TOP - 30 - below);
        for (int i = 0; i < buttons.length; i++) {
            if (i != focus) {
                buttons[i].dispatchDraw(painter);
            }
        }
        if (buttons.length > 0) {
            // The focused row's text, in its box: a text wider than the box scrolls (last, as it
            // sets the clip to the box and then opens it again).
            Brush row = buttons[focus];
            app.sprite.RetryController.step(painter, row.text, row.offsetX, row.offsetY + 7, row.baseWidth, ROW - 10, app.util2.TextFont.BOLD);
        }
        painter.setClipScaled(0, 0, width, height);
        if (dialog) {
            // Over another screen the base draws no bar: the dialog's own soft keys.
            Overlay.drawSprite(painter, isPlayingMusic, sessionBonus, brush);
        }
    }
}
