package game.sprite;

/**
 * Finds the first card that passes every check, makes it the first session's target and starts a
 * scan, skipping all later cards.
 */
public final class Rank {
    public static void scan() {
        for (int idx = 0; idx < app.main.ValueAccessors.getCount(app.main.MainValues.getCards()); idx++) {
            Sprite2 card = (Sprite2) app.main.ValueAccessors.getItem(app.main.MainValues.getCards(), idx);
            // Cards flagged 0 or 1, with no positive level, or locked are passed over; if the
            // option count is zero, no card passes.
            boolean useLevel = b.util.game.Options.getCount() > 0
                    && app.main.MainValues.getFlags(card) != 0
                    && app.main.MainValues.getFlags(card) != 1
                    && app.main.ValueAccessors.getLevel(card) > 0
                    && !game.sprite.CacheMeta.isLocked(card);
            if (useLevel) {
                b.util.game.Session.getFirst().target = card;
                app.main.ValueAccessors.scan();
                break;
            }
        }
    }
}
