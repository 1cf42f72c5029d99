/*
 * Builds a screen region from four edges and, when the game state and player stage allow, gives it
 * a translated label bubble placed relative to those edges, attaches a brush carrying this object
 * and a code 1 or 2 to its hotspot, adds that hotspot to Hotspots and registers the object with
 * the current scene. handle then reacts to action codes: 1 moves the player under the region and
 * turns them toward their target, and 2 either hands the world label onward or moves the player
 * and queues a code-2 brush as their action.
 */
package game.sprite;

import game.engine.Controls;
import game.engine.core.Game;
import game.engine.core.Helpers;
import game.engine.core.Hotspots;
import game.engine.core.PlayerData;
import game.engine.core.World;
import game.main.EntityAccessors;
import app.main.ValueAccessors;
import app.sprite.Position;
import c.sprite.Brush;
import c.sprite.Handler;

public final class ClanCapacity implements Handler {

    public short left;

    public short top;

    public short right;

    public short bottom;

    public boolean interactive;

    public boolean stageBound;

    public alignment bubble;

    public int name;

    public int slotIndex;

    /**
     * Stores only name and slot, so the edges stay zero and no bubble, hotspot or scene
     * registration is made.
     */
    public ClanCapacity(int name, int slotIndex) {
        this.name = name;
        this.slotIndex = slotIndex;
    }

    public ClanCapacity(short left, short top, short right, short bottom, boolean interactive, boolean stageBound, String text) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        String label = Helpers.translate(text);

        this.interactive = interactive;
        this.stageBound = stageBound;
        // Setup is skipped when the state is 21, 22 or 23 and the slot index read through
        // ValueAccessors lies in 0..24. A stage-bound spot also needs stage 0 in state 0, stage 1
        // in state 7 and stage 2 in state 14, while other spots ignore these stage checks.
        if ((Game.getState() != 21 && Game.getState() != 22 && Game.getState() != 23 || ValueAccessors.getSlotIndex(this) < 0 || ValueAccessors.getSlotIndex(this) > 24) && ((Game.getState() != 0 || PlayerData.getStage(World.getPlayer()) == 0) && (Game.getState() != 7 || PlayerData.getStage(World.getPlayer()) == 1) && (Game.getState() != 14 || PlayerData.getStage(World.getPlayer()) == 2) || !stageBound)) {
            if (Game.isActive() || Game.getState() == 47) {
                // This returns before any hotspot or scene registration, so bubble stays null.
                if (top > 150 && Game.isActive()) {
                    return;
                }

                // The bubble is centred horizontally and lifted above the bottom edge, for example
                // left 40 and right 120 give x 80 and y bottom minus 48, since left is not above
                // 100.
                int halfWidth = (right - left) / 2;
                int offset = left > 100 ? 24 : 48;
                this.bubble = new alignment(label, halfWidth + left, bottom - offset);
                ValueAccessors.getHotspot(this).iconImage = new Brush(null, this, 1, this);
                ValueAccessors.getHotspot(this).selectedIndex = true;
                ValueAccessors.getHotspot(this).labels = false;
                Hotspots.add(ValueAccessors.getHotspot(this));
            } else if (interactive || stageBound) {
                if (!Controls.isPromoted()) {
                    int halfWidth = (right - left) / 2;
                    // With top 0 the offset is -32, so the bubble sits at y 32 inside the region
                    // instead of at -16.
                    int offset = top == 0 ? -32 : 16;
                    this.bubble = new alignment(label, halfWidth + left, top - offset);
                } else {
                    this.bubble = new alignment(label, left, top - 16);
                }

                // Interactive or stage-bound spots get code 2 here, while the other branches use
                // code 1.
                ValueAccessors.getHotspot(this).iconImage = new Brush(null, this, 2, this);
                ValueAccessors.getHotspot(this).selectedIndex = true;
                ValueAccessors.getHotspot(this).labels = false;
                Hotspots.add(ValueAccessors.getHotspot(this));
            } else {
                this.bubble = new alignment(label, left, top - 24);
                ValueAccessors.getHotspot(this).iconImage = new Brush(null, this, 1, this);
                ValueAccessors.getHotspot(this).selectedIndex = true;
                ValueAccessors.getHotspot(this).labels = false;
                Hotspots.add(ValueAccessors.getHotspot(this));
            }

            // Reached by all three branches, but not by the early return above.
            Game.register(Game.getScene(), this);
        }
    }

    // Action 1 walks the player to this spot; action 2 interacts with it.
    @Override
    public final void handle(int action, Object data) {
        switch (action) {
            case 1: {
                // The x target is the mean of two values, so a slot index of 100 and a right of
                // 140 give 120.
                int targetX = (ValueAccessors.getSlotIndex(this) + Game.getRight(this)) / 2;
                int targetY = Helpers.getTop(this);
                // A top more than 24 below the level is pulled to the midpoint, so level 100 and
                // top 150 give 125.
                if (Helpers.getTop(this) > EntityAccessors.getLevel(this) + 24) {
                    targetY = (EntityAccessors.getLevel(this) + Helpers.getTop(this)) / 2;
                }

                World.getPointer().state = 0;
                World.getPlayer().position = new Position(targetX, targetY);
                Item2 player = World.getPlayer();
                // Facing is -1 when the player stands right of the target's centre and 1
                // otherwise, including when they are level with it.
                player.facing = EntityAccessors.getX((Object) World.getPlayer()) - Helpers.getCenterX(EntityAccessors.getTarget(World.getPlayer())) > 0 ? -1 : 1;
                World.setTarget(World.getLabel());
                return;
            }
            case 2: {
                World.getPointer().state = 0;

                // A counter takes priority over an active item, and the player is not moved in
                // either of these branches.
                if (EntityAccessors.getCounter(World.getPlayer()) != null) {
                    World.setTarget(World.getLabel());
                    Game.redraw();
                    Game.activate(World.getLabel());
                    Item2.wrapped = true;
                    return;
                }

                if (PlayerData.getActiveItem(World.getPlayer()) != null) {
                    World.setTarget(World.getLabel());
                    Controls.handle(World.getLabel());
                    Item2.selected = true;
                    Item2.wrapped = true;
                    ValueAccessors.refreshPanel();
                    ValueAccessors.clearCounter();
                    Game.redraw();
                    return;
                }

                // Unlike case 1, the y target is not pulled toward the level.
                int targetX = (ValueAccessors.getSlotIndex(this) + Game.getRight(this)) / 2;
                short targetY = Helpers.getTop(this);
                World.getPlayer().position = new Position(targetX, targetY);
                Item2 player = World.getPlayer();
                player.facing = EntityAccessors.getX((Object) World.getPlayer()) - Helpers.getCenterX(EntityAccessors.getTarget(World.getPlayer())) > 0 ? -1 : 1;
                World.getPlayer().action = new Brush(null, this, 2, null);
                return;
            }
            default:
                return;
        }
    }

}
