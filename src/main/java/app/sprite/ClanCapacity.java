/*
 * Places a localized label for a rectangular region and, on event ids 1 and 2, moves the session's
 * player to the region and turns it to face its target. The second constructor checks the world
 * mode, the player's flag state and the selected flag. It then picks a label position from the
 * bounds and the wrapped and selected flags, gives the owner a Brush carrying id 1 or 2, adds the
 * owner to Registry and registers this object on the current world layer. The ids given to Brush
 * are the same ids that handle switches on. The first constructor only stores iconImage and
 * bitCount.
 */
package app.sprite;

import app.access.Game;
import app.access.core.Flags;
import app.sprite.Registry;
import app.access.core.Session;
import app.access.core.Text;
import app.access.core.World;
import app.main.Entities;
import app.main2.Platform;
import c.sprite.Brush;
import c.sprite.Handler;
import game.sprite.Item2;
import game.sprite.alignment;

public final class ClanCapacity implements Handler {
    public boolean wrapped;
    public boolean selected;
    public short bottom;
    public short right;
    public short left;
    public short top;
    public int iconImage;
    public int bitCount;
    /**
     * Label built by the second constructor; it stays null when the gate fails or the early return
     * is taken.
     */
    public alignment entry;

    public ClanCapacity(int iconImage, int bitCount) {
        this.iconImage = iconImage;
        this.bitCount = bitCount;
    }

    public ClanCapacity(short left, short top, short right,
                        short bottom, boolean wrapped, boolean selected,
                        String text) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        String localizedLabel = Text.localize(text);
        this.wrapped = wrapped;
        this.selected = selected;
        // The region is processed unless the mode is 21 to 23 with an x in 0..24. For a selected
        // region, modes 0, 7 and 14 also require player flag states 0, 1 and 2 respectively, while
        // an unselected region skips that check. When the gate fails, nothing is built or
        // registered.
        if ((World.getMode() != 21
                && World.getMode() != 22
                && World.getMode() != 23
                || Platform.getX(this) < 0
                || Platform.getX(this) > 24)
                && ((World.getMode() != 0
                || Flags.getState(Session.getPlayer()) == 0)
                && (World.getMode() != 7
                || Flags.getState(Session.getPlayer()) == 1)
                && (World.getMode() != 14
                || Flags.getState(Session.getPlayer()) == 2)
                || !selected)) {

            int mid;
            // Mode 47 takes the bottom-anchored branch even when the world is not enabled.
            if (!World.isEnabled() && World.getMode() != 47) {
                if (!wrapped && !selected) {
                    // Plain label just above the top edge.
                    this.entry = new alignment(localizedLabel,
                            this.left, this.top - 24);

                    Platform.getOwner(this).iconImage = new Brush(null, this, 1, this);
                    Platform.getOwner(this).selectedIndex = true;
                    Platform.getOwner(this).labels = false;
                    Registry.add(Platform.getOwner(this));
                } else {
                    if (Game.isCompact()) {
                        this.entry = new alignment(localizedLabel, this.left, this.top - 16);
                    } else {
                        // Centered horizontally; above the top edge, or below it when top is 0.
                        mid = (this.right - this.left) / 2;
                        // With left 40, right 200 and top 0 the label sits at (120, 32); with top
                        // 100 it sits at (120, 84).
                        this.entry = new alignment(localizedLabel, mid + this.left, this.top
                                - ((this.top != 0) ? 16 : -32));
                    }

                    Platform.getOwner(this).iconImage = new Brush(null, this, 2, this);
                    Platform.getOwner(this).selectedIndex = true;
                    Platform.getOwner(this).labels = false;
                    Registry.add(Platform.getOwner(this));
                }
            } else {
                // In an enabled world, a region whose top is greater than 150 gets no label, no
                // Brush and no layer registration.
                if (this.top > 150 && World.isEnabled()) {
                    return;
                }

                // Integer half-width added to left gives the centre, e.g. left 40 and right
                // 200 give 40 + 80 = 120.
                mid = (this.right - this.left) / 2;
                // Anchored above bottom, 24 up when left exceeds 100 and 48 up otherwise; left
                // 120, right 300 and bottom 400 give (210, 376).
                this.entry = new alignment(localizedLabel,
                        mid + this.left, this.bottom - (
                        ((this.left > 100) ? 24 : 48)));

                Platform.getOwner(this).iconImage = new Brush(null, this, 1, this);
                Platform.getOwner(this).selectedIndex = true;
                Platform.getOwner(this).labels = false;
                Registry.add(Platform.getOwner(this));

            }

            // Only regions that passed both the gate and the early return are registered on the
            // current layer.
            World.register(World.getLayer(), this);
        }
    }

    @Override
    public final void handle(int id, Object evt) {
        switch (id) {
            case 1: {
                // Target x is the midpoint of Platform.getX and World.getRight for this region.
                int i = (Platform.getX(this) + World.getRight(this)) / 2;
                int j = Text.getY(this);

                // A text y more than 24 below the entity top is pulled halfway back; top 60 and
                // text y 100 give 100 > 84, so j becomes 80.
                if (Text.getY(this) > Entities.getTop(this) + 24) {
                    j = (Entities.getTop(this) + Text.getY(this)) / 2;
                }

                Session.getCursor().state = 0;
                Session.getPlayer().position = new Position(i, j);
                Item2 player = Session.getPlayer();
                // Face towards the target.
                player.facing = Entities.getY(Session.getPlayer())
                        - Text.getY(Entities.getTarget(Session.getPlayer())) > 0 ? -1 : 1;

                Session.release(Session.getSelection());
                return;
            }

            case 2: {
                Session.getCursor().state = 0;
                // A held entity takes priority: the selection is released and then selected again
                // after a world update, and the player is not moved.
                if (Entities.getHeld(Session.getPlayer()) != null) {
                    Session.release(Session.getSelection());
                    World.update();
                    World.select(Session.getSelection());
                    Item2.wrapped = true;
                    return;
                }
                // Otherwise a found flag makes Game.drop act on the selection, sets both static
                // Item2 flags and refreshes platform and world, again without moving the player.
                if (Flags.find(Session.getPlayer()) != null) {
                    Session.release(Session.getSelection());
                    Game.drop(Session.getSelection());
                    Item2.selected = true;
                    Item2.wrapped = true;
                    Platform.refresh();
                    Platform.flush();
                    World.update();
                    return;
                }
                // Only with nothing held and no flag found does the player move here, using the
                // raw text y with no midpoint adjustment, and get a Brush with id 2 and no owner
                // as its action.
                int i = (Platform.getX(this) + World.getRight(this)) / 2;
                short s = Text.getY(this);
                Session.getPlayer().position = new Position(i, s);
                Item2 player = Session.getPlayer();
                // Face towards the target.
                player.facing = Entities.getY(Session.getPlayer())
                        - Text.getY(Entities.getTarget(Session.getPlayer())) > 0 ? -1 : 1;
                Session.getPlayer().action = new Brush(null, this, 2, null);
                return;
            }

            // Any other id is ignored.
            default:
                return;
        }
    }
}
