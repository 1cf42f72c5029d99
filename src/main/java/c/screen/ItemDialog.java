package c.screen;

import app.main.GameScreen;
import app.main.ValueAccessors;
import app.sprite.ControlSet;
import app.sprite.ItemRecord;
import app.sprite.ItemRegistry;
import app.sprite.ShortArrayHolder;
import app.sprite.ShortLookup;
import app.util2.TextFont;
import c.engine.core.Inventory;
import c.render.Painter;
import c.sprite.Brush;

/**
 * The items, a dialog over the map (the options' left soft key): a row for each of the player's
 * items, its template's name and its count, then a row for each entry the player can release.
 * The focused item's option lines show under the rows as a text page. The centre key uses the
 * focused item (the action command), the left soft key releases the focused entry (-62), the
 * right soft key closes the dialog.
 */
public final class ItemDialog extends ServerMenu {

    /** The room under the rows for the focused item's page. */
    private static final int PAGE = 60;

    /** The focused item's text page, and the item it was laid out for. */
    private ShortArrayHolder page;
    private ControlSet pageItem;

    public ItemDialog() {
        super(lines(), PAGE);
        isPlayingMusic = new Brush("Bỏ", this, 3, null);
        brush = new Brush("Đóng", this, 2, null);
    }

    private static String[] lines() {
        ControlSet[] items = Inventory.player.items;
        String[] lines = new String[items.length + ShortLookup.firstHandler.size()];
        for (int i = 0; i < items.length; i++) {
            ItemRecord template = ItemRegistry.findItem(items[i].shortCode);
            lines[i] = (template == null ? "?" : template.name) + " x" + items[i].count;
        }
        for (int i = 0; i < ShortLookup.firstHandler.size(); i++) {
            lines[items.length + i] = ((ShortLookup) ShortLookup.firstHandler.elementAt(i)).label;
        }
        return lines;
    }

    public void update() {
        super.update();
        ControlSet[] items = Inventory.player.items;
        for (int i = 0; i < items.length; i++) {
            items[i].setBounds(0, rowTop(i), GameScreen.instance.scaledWidth(), ROW);
        }
    }

    /** A tap only focuses the row. */
    protected void tapped(int index) {
    }

    /** 1 (centre): the focused item's action command; 2: close; 3 (left): release the focused entry. */
    public void handle(int id, Object arg) {
        ControlSet[] items = Inventory.player.items;
        if (id == 2) {
            GameScreen.dialog = null;
        } else if (id == 1 && focus < items.length) {
            if (ValueAccessors.isItemPresent(items[focus].shortCode)) {
                ValueAccessors.applyCode(items[focus].shortCode);
            }
        } else if (id == 3 && focus >= items.length && focus - items.length < ShortLookup.firstHandler.size()) {
            ShortLookup.releaseEntry((ShortLookup) ShortLookup.firstHandler.elementAt(focus - items.length));
            setLines(lines());
        }
    }

    public void paint(Painter painter) {
        super.paint(painter);
        ControlSet[] items = Inventory.player.items;
        if (focus >= items.length) {
            return;
        }
        ControlSet item = items[focus];
        if (item != pageItem) {
            StringBuilder options = new StringBuilder();
            for (int i = 0; i < item.items.length; i++) {
                options.append(i == 0 ? "" : ", ").append(item.items[i].describe());
            }
            ItemRecord template = ItemRegistry.findItem(item.shortCode);
            page = new ShortArrayHolder(item.shortCode, (byte) 1, template == null ? "" : template.text,
                    options.toString(), null, null, (short) 0, null);
            pageItem = item;
        }
        int y = GameScreen.instance.scaledHeight() - 30 - PAGE + 2;
        String[][] texts = {page.names, page.tags};
        TextFont[] fonts = {TextFont.PLAIN, TextFont.BOLD};
        for (int t = 0; t < texts.length; t++) {
            for (int i = 0; i < texts[t].length && texts[t][i].length() > 0; i++, y += fonts[t].getHeight()) {
                fonts[t].drawString(painter, texts[t][i], 10, y, TextFont.LEFT);
            }
        }
    }
}
