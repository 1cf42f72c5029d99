/*
 * A splash and loading screen for a tick-driven game loop. The static block fills the shared short
 * table and loads a splash image, and every later text comes from slices of that table. paint
 * shows a logo for the first 30 ticks and then either a progress view with a percentage or a plain
 * message. update counts ticks: at 30 it runs a one-time setup that reads saved settings and may
 * rebuild the server lists, and at 150 it moves to the next screen or flags failure. reload
 * applies a server choice, and clears resets all static state.
 */
package c.screen;

import c.Static;
import c.engine.TextUtil;
import c.engine.core.Assets;
import c.engine.core.Game;
import c.engine.core.Loader;
import c.engine.core.Overlay;
import c.engine.core.Renderer;
import app.main2.ChatHelper;
import app.main.GameMidlet;
import app.main.GameScreen;
import app.main2.Platform;
import app.main2.StringTable;
import app.util2.TextFont;
import c.render.Painter;
import game.sprite.BaseProcessor;

import javax.microedition.lcdui.Image;

public final class ClanIconHolder extends BaseProcessor {
    static {
        // Registration runs before cinitclone, and cinitclone must fill shortTable before the
        // splash image path is decoded from it.
        Static.regClass(72);
        cinitclone();
    }

    /**
     * Set by the constructor and set back to null by clears, so it holds the latest instance until
     * clears runs.
     */
    public static ClanIconHolder instance;
    // Encoded data that all strings of this screen are decoded from
    private static short[] shortTable;
    /**
     * Ticks counted by update and read through countOrZero. The values 30 and 150 mark the setup
     * tick and the leave tick.
     */
    private static int tickCount;

    /**
     * A value of -1 hides the progress view while Game.getMode() > 0. paint divides progress times
     * 100 by progressTotal.
     */
    private static int progress;
    private static int progressTotal;
    public static Image splashImage;
    /**
     * Guards the setup at tick 30 so it runs once per instance while Platform.getState() <= 0.
     */
    private boolean setUp = false;

    public ClanIconHolder() {
        instance = this;
    }

    public static void cinitclone() {
        // Each decode call below reads one slice of this array, given by a start offset and a
        // length, with its own key.
        shortTable = new short[]{1986, 1930, 1932, 1920, 1928, 1921, 1922, 1930, 1922, 1987, 1949, 1923, 1930, 3258, 3314, 3316, 3320, 3312, 3321, 3322, 3314, 3322, 3259, 3301, 3323, 3314, 2192, 2197, 2192, 2182, 2191, 2182, 2176, 2199, 2225, 2228, 2225, 2215, 2222, 2215, 2209, 2230, 723, 726, 723, 709, 716, 709, 707, 724, 2996, 2989, 2990, 3000, 2993, 3000, 3006, 2985, 3069, 3040, 3069, 556, 544, 556, 2967, 2958, 3044, 1949, 1937, 1949, 2029, 2034, 2031, 2025, 1927, 2124, 2121, 2124, 2138, 2131, 2138, 2140, 2123, 375, 2266, 2252, 2267, 2271, 2252, 2267, 2250, 2241, 2248, 2269, 2697, 2719, 2696, 2700, 2719, 2696, 2713, 2706, 2715, 2702, 1862, 1884, 1919, 1859, 1870, 1878, 1916, 1856, 1882, 1857, 1867, 1864, 1874, 1905, 1869, 1856, 1880, 1906, 1870, 1876, 1871, 1861, 2329, 2332, 2329, 2319, 2310, 2319, 2313, 2334, 906, 2315};
        progress = -1;
        progressTotal = -1;
        // loadImage returns null when Renderer.getQuality() <= 0, so splashImage may be null.
        splashImage = loadImage(StringTable.decode(getTableOrNull(), 0, 13, 2029));
    }

    private static int frameSlot() {
        // When the mode is 0 or less this returns 0, so the progress view in paint is drawn at 0
        // percent.
        return Game.getMode() > 0 ? progress : 0;
    }

    private static void drawIfEnabled(Painter painter, Image image, int x, int y, int anchor) {
        // Skips drawing when Assets.getStatus() > 0.
        if (Assets.getStatus() <= 0) {
            painter.drawImage2(image, x, y, anchor);
        }
    }

    public static void initState() {
        // Swaps in the image decoded from the second slice (offset 13, length 13) and restarts the
        // tick count, so the logo phase begins again.
        splashImage = loadImage(StringTable.decode(getTableOrNull(), 13, 13, 3221));
        tickCount = 0;
    }

    public static void reload() {
        // A server chosen in the server menu is applied and saved over the one saved before.
        if (Platform.getDefaultServer() == -1 && Platform.readInt(Platform.decode(getTableOrNull(), 26, 8, 2275)) != -1) {
            int index;
            ServerConfig.selectedIndex = index = Platform.readInt(Game.decode(getTableOrNull(), 34, 8, 2242));
            // A saved index past the last server name falls back to the default server, which is
            // saved again. With 3 names and a saved index of 5, 5 > 2 triggers the fallback.
            if (index > Platform.getServerNames().length - 1) {
                ServerConfig.selectedIndex = Platform.getDefaultServer();
                Overlay.reset();
                ChatHelper.putInt(Game.decode(getTableOrNull(), 42, 8, 672), Game.getSelected());
            }
            GameMidlet.resourceName = Game.getHosts()[Game.getSelected()];
            GameMidlet.cipherKey = Game.getPorts()[Game.getSelected()];
            byte type = ChatHelper.getBytes()[Game.getSelected()];
            // Clears the cache after the host and port are replaced, before the server name and
            // status label are set.
            Game.clearCache();
            Session.serverName = Platform.getServerNames()[Game.getSelected()];
            // The label text joins a decoded prefix, the selected index, a decoded separator and
            // Overlay.getSuffix().
            TextUtil.setText(Game.getStatusLabel(), TextUtil.toText(ChatHelper.append(ChatHelper.append(Loader.append
                (new StringBuilder(Loader.decode(getTableOrNull(), 50, 11, 3037)), Game.getSelected()), Game.decode(getTableOrNull(), 61, 3, 524)), Overlay.getSuffix())));
            Loader.append(ChatHelper.append(ChatHelper.append(new StringBuilder(Overlay
            .decode(getTableOrNull(), 64, 3, 3038)), Overlay.getLabel()), StringTable.decode(getTableOrNull(), 67, 8, 1981)), TextUtil.getCount());
            Overlay.release();
            Renderer.repaint();
        } else {
            Loader.getIndex();
            if (Platform.getDefaultServer() == -1) {
                // With neither a saved nor a default server, the index comes from Assets.choose
                // between 0 and the limit at the current loader index.
                ServerConfig.selectedIndex = Assets.choose(0, TextUtil.getLimits()[Loader.getIndex()]);
            } else {
                ServerConfig.selectedIndex = Platform.getDefaultServer();
            }
            Overlay.reset();
            int selected = Game.getSelected();
            // Saves the selection under the decoded key, read back by the first branch on a later
            // reload.
            ChatHelper.putInt(Assets.decode(getTableOrNull(), 75, 8, 2111), selected);
            GameMidlet.resourceName = Game.getHosts()[selected];
            GameMidlet.cipherKey = Game.getPorts()[selected];
            byte type = ChatHelper.getBytes()[selected];
            Game.clearCache();
            Session.serverName = Platform.getServerNames()[selected];
            Renderer.repaint();
        }
    }

    private static short[] getTableOrNull() {
        // When Platform.getState() > 0 every decode call is given null in place of the table.
        return Platform.getState() <= 0 ? shortTable : null;
    }

    private static Image loadImage(String path) {
        return Renderer.getQuality() > 0 ? Resources.loadImage(path) : null;
    }

    private static int countOrZero() {
        // When Assets.getStatus() >= 0 this returns 0. update then stores 0 + 1 on each tick, so
        // the counter stays at 1 and never reaches 30 or 150.
        return Assets.getStatus() < 0 ? tickCount : 0;
    }

    @Override
    public final void paint(Painter painter) {
        // The logo shows only while the count is below 30. In loader states 3 and 5 the whole
        // screen is filled with the colour first.
        if (Assets.getLogo() != null && countOrZero() < 30) {
            if (Loader.getState() == 3 || Loader.getState() == 5) {
                Renderer.setColor(painter, 16777215);
                Platform.fillRect(painter, 0, 0, Platform.getWidth(), Game.getHeight());
            }
            drawIfEnabled(painter, Assets.getLogo(), Platform.getWidth() / 2, Game.getHeight() / 2, 3);
        }
        // frameSlot() is -1 only when Game.getMode() > 0 and progress is -1. In every other case
        // the progress view is drawn.
        if (frameSlot() != -1) {
            Renderer.setColor(painter, 0);
            Platform.fillRect(painter, 0, 0, Platform.getWidth(), Game.getHeight());
            drawIfEnabled(painter, Overlay.getIcon(), Platform.getWidth() / 2, Game.getHeight() / 2 - 24, TextUtil.getAnchor());
            TextUtil.drawCentered(TextUtil.getMessage(), Game.getHeight() / 2 + 24, painter);
            TextFont font = Renderer.getFont();
            StringBuilder builder = ChatHelper.append(new StringBuilder(), TextUtil.getText());
            // The percentage is frameSlot() * 100 / total. For example, slot 3 of 12 gives 25; a
            // total of 0 gives 0.
            int scaled = frameSlot() * 100;
            int total;
            // When Assets.getStatus() > 0 the total is forced to 0, so the shown percentage is 0.
            if (Assets.getStatus() <= 0) {
                total = progressTotal;
            } else {
                total = 0;
            }
            // Draws the text from TextUtil.getText(), the percentage and a one-entry decoded
            // suffix at the horizontal centre and mid-height.
            Overlay.drawString(font, painter, TextUtil.toText(ChatHelper.append(Loader.append(builder, total == 0 ? 0 : scaled / total), ChatHelper.decode(getTableOrNull(), 83, 1, 338))), Platform.getWidth() / 2, Game.getHeight() / 2, 2);
        } else if (countOrZero() >= 30) {
            Renderer.setColor(painter, 0);
            Platform.fillRect(painter, 0, 0, Platform.getWidth(), Game.getHeight());
            TextUtil.drawCentered(TextUtil.getMessage(), Loader.getTextY(), painter);
        }
    }

    @Override
    public final void update() {
        // The one-time setup runs at count 30. The setUp flag stops it repeating, but when
        // Platform.getState() > 0 the flag is ignored and it runs again on each tick at 30.
        if (countOrZero() == 30) {
            boolean wasSetUp;
            if (Platform.getState() <= 0) {
                wasSetUp = this.setUp;
            } else {
                wasSetUp = false;
            }
            if (!wasSetUp) {
                this.setUp = true;
                // Tagged entries are loaded before the saved settings are read.
                app.sprite.TaggedEntry.load();
                if (Platform.readInt(Platform.decode(getTableOrNull(), 84, 10, 2217)) != -1) {
                    boolean enabled;
                    // Options.enabled is changed only when the stored value is not -1. A stored 0
                    // enables it and any other value disables it.
                    if (Platform.readInt(Game.decode(getTableOrNull(), 94, 10, 2810)) == 0) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    Options.enabled = enabled;
                }
                if (Platform.readInt(TextUtil.decode(getTableOrNull(), 104, 11, 1839)) != -1) {
                    boolean dirty;
                    // The same rule applies to GameScreen.dirty, except that only a stored 1 sets
                    // it.
                    if (Platform.readInt(Platform.decode(getTableOrNull(), 115, 11, 1825)) == 1) {
                        dirty = true;
                    } else {
                        dirty = false;
                    }
                    GameScreen.dirty = dirty;
                }
                if (Game.isMusicEnabled()) {
                    Assets.stopMusic();
                }
                Assets.stopMusic();
                Game.tick();
                if (Platform.readInt(Overlay.decode(getTableOrNull(), 126, 8, 2410)) == -1) {
                    String[] entries;
                    // The trimmed server list is split on a decoded separator, and its last two
                    // entries are not servers. With 5 entries, entries 0 to 2 become servers and
                    // lastEntry is entry 3.
                    String lastEntry = (entries = TextUtil.split(Platform.trim(ChatHelper.getServerList()), Assets.decode(getTableOrNull(), 134, 1, 934), 0))[entries.length - 2];
                    Game.clearCache();
                    ServerConfig.names = new String[entries.length - 2];
                    ServerConfig.hosts = new String[entries.length - 2];
                    ServerConfig.ports = new short[entries.length - 2];
                    ServerConfig.types = new byte[entries.length - 2];
                    ServerConfig.flags = new boolean[2];
                    for (int i = 0; i < entries.length - 2; i++) {
                        // Each server entry is split into four fields, read as name, host, port
                        // and type. A shorter entry throws ArrayIndexOutOfBoundsException.
                        String[] fields = TextUtil.split(Platform.trim(entries[i]), Game.decode(getTableOrNull(), 135, 1, 2353), 0);
                        Platform.getServerNames()[i] = fields[0];
                        Game.getHosts()[i] = fields[1];
                        Game.getPorts()[i] = TextUtil.parseShort(fields[2]);
                        ChatHelper.getBytes()[i] = Loader.parseByte(Platform.trim(fields[3]));
                    }
                    // After the lists are rebuilt, control passes to the menu screen.
                    Renderer.setScreen(Platform.getMenu());
                } else if (Assets.getStatus() < 0) {
                    ServerConfig.reset();
                }
            }
        }
        // Built from countOrZero(), so the count resets to 1 when the status is not negative.
        tickCount = countOrZero() + 1;
        if (Overlay.getPhase() <= 0) {
            // Server config is polled on each tick while Overlay.getPhase() <= 0.
            ServerConfig.poll();
        }
        // From tick 150 on, every tick releases the overlay and checks the loader target again. If
        // the target is not active the game is marked failed; otherwise config is marked loaded
        // and the next screen is shown.
        if (countOrZero() >= 150) {
            Overlay.release();
            if (!Platform.isActive(Loader.getTarget())) {
                Game.setFailed(true);
            } else {
                ServerConfig.loaded = true;
                Renderer.setScreen(Renderer.getNextScreen());
            }
        }
    }

    public static void clears() {
        instance = null;
        splashImage = null;
        tickCount = 0;
        // clears() leaves progress at 0, not -1, so paint shows the progress view afterwards.
        progress = 0;
        progressTotal = 0;
        // After this, getTableOrNull returns null even when the state is 0 or less.
        shortTable = null;
    }
}
