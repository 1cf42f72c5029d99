/*
 * Clears up to three pending entries that the platform's brush, cache and owners registries hold
 * for this instance, and draws onto a given painter. updateNeighbors handles the three lookups in
 * a fixed order, each gated by its own flag slot or a state check. Each block that runs resets the
 * shared GameScreen action flags and BaseProcessor.chatLimits before notifying chat. After the
 * three blocks, ChatHelper is flushed and then reset.
 */
package app.sprite;

import c.render.Painter;
import c.sprite.Brush;
import game.sprite.BaseProcessor;

public abstract class NeighborUpdater {

    public Brush northNeighbor, southNeighbor, eastNeighbor;

    /**
     * Clears every pending neighbour whose flag is set or whose check passes,
     * then flushes and resets the pending helper state.
     */
    public void updateNeighbors() {
        // The block is skipped when the lookup is null, so check never receives a null entry.
        if (app.main2.Platform.brush.get(this) != null) {
            if (app.main2.Platform.state.getFlags()[5]
                    || app.main2.Platform.state.check(app.main2.Platform.brush.get(this))) {
                // Flag slot 5 is cleared before notifying, so later calls enter this block again
                // only if the flag is set anew or the check passes.
                app.main2.Platform.state.getFlags()[5] = false;
                app.main.GameScreen.actionActive = false;
                BaseProcessor.chatLimits = -1;
                app.main.GameScreen.actionQueued = false;
                if (app.main2.Platform.brush.get(this) != null) {
                    app.main2.Platform.chat.notifyChange(app.main2.Platform.brush.get(this));
                }
                // Setting chatLimits to -1 again leaves it at -1 on exit, whatever notifyChange
                // does to it.
                BaseProcessor.chatLimits = -1;
            }
        }
        if (app.main2.Platform.cache.get(this) != null) {
            if (app.main2.Platform.state.getFlags()[12]
                    || app.main2.Platform.state.check(app.main2.Platform.cache.get(this))) {
                app.main2.Platform.state.getFlags()[12] = false;
                app.main.GameScreen.actionActive = false;
                BaseProcessor.chatLimits = -1;
                app.main.GameScreen.actionQueued = false;
                if (app.main2.Platform.cache.get(this) != null) {
                    app.main2.Platform.chat.notifyChange(app.main2.Platform.cache.get(this));
                }
                BaseProcessor.chatLimits = -1;
            }
        }
        if (app.main2.Platform.owners.get(this) != null) {
            if (app.main2.Platform.state.getFlags()[13]
                    || app.main2.Platform.state.check(app.main2.Platform.owners.get(this))) {
                app.main2.Platform.state.getFlags()[13] = false;
                app.main.GameScreen.actionActive = false;
                // These resets run in a different order than in the other blocks, but end in the
                // same state.
                app.main.GameScreen.actionQueued = false;
                BaseProcessor.chatLimits = -1;
                if (app.main2.Platform.owners.get(this) != null) {
                    app.main2.Platform.chat.notifyChange(app.main2.Platform.owners.get(this));
                }
                BaseProcessor.chatLimits = -1;
            }
        }
        // Flushing and resetting run on every call, even when no block above ran.
        app.main2.ChatHelper.flushPending();
        app.main2.ChatHelper.reset();
    }

    public void notifyNeighbor(Painter destination) {
        // Both offsets are negated, so a chat offset of 10 is passed as -10.
        app.main2.ChatHelper.dispatch(destination, -app.main2.Platform.chat.offsetOf(destination), -app.main2.Platform.owners.get(destination));
        // The region starts at the origin and spans the display width by the cache height.
        app.main2.Platform.brush.drawImageRegionOn(destination, 0, 0, app.main.Display.getWidth(), app.main2.Platform.cache.getHeight());
        // Unlike updateNeighbors, this call does not test the three lookups for null.
        app.main2.Platform.brush.graphics(destination, app.main2.Platform.cache.get(this), app.main2.Platform.brush.get(this), app.main2.Platform.owners.get(this));
    }
}
