package c.screen;

import app.main.GameScreen;
import c.engine.core.Renderer;
import c.render.Painter;
import c.sprite.Brush;
import game.sprite.BaseProcessor;

/**
 * The server-list menu the splash opens: one wide button per server name, over the fireworks
 * (c.sprite.SpriteTicker, class 24) on black. Up and down move the focus, the centre key or a tap
 * chooses; the choice is applied through ClanIconHolder.reload and the splash goes on. The right
 * soft key exits.
 */
public final class ServerMenu extends BaseProcessor {

    /** The index the player chose, or -1. */
    public static int chosen = -1;

    private final Brush[] buttons;
    private int focus;

    public ServerMenu() {
        String[] names = ServerConfig.names;
        buttons = new Brush[names.length];
        for (int i = 0; i < names.length; i++) {
            buttons[i] = new Brush(names[i], this, 1, new Integer(i));
            buttons[i].setBaseSizes();
        }
        focus(0);
        brush = new Brush("Thoát", this, 2, null);
    }

    private void focus(int index) {
        focus = index;
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].highlighted = i == index;
        }
        sessionBonus = new Brush(buttons[index].text, this, 1, new Integer(index));
    }

    public void update() {
        int width = GameScreen.instance.exitRequestedWidth();
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].offsetX = (width - buttons[i].baseWidth) / 2;
            buttons[i].offsetY = 40 + i * 30;
            if (buttons[i].isReadyFlag()) {
                focus(i);
                buttons[i].paintAll();
            }
        }
        if (GameScreen.keyPressed[2] || GameScreen.keyPressed[8]) {
            int step = GameScreen.keyPressed[2] ? -1 : 1;
            GameScreen.keyPressed[2] = GameScreen.keyPressed[8] = false;
            focus((focus + step + buttons.length) % buttons.length);
        }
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
        painter.fillRect3(0, 0, GameScreen.instance.exitRequestedWidth(), GameScreen.instance.exitRequestedHeight(), 0);
        c.sprite.SpriteTicker.tick(painter);
        super.paint(painter);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].dispatchDraw(painter);
        }
    }
}
