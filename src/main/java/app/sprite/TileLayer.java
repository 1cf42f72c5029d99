/*
 * Abstract full-screen canvas that also runs its own game loop on a thread. Pointer events arrive
 * in pixels, are divided by DisplayCalls.getScale() into grid cells and passed to the abstract
 * onPointer handlers, while subclasses supply tick() for per-frame work. run() repeatedly calls
 * tick(), repaint() and serviceRepaints(), pads each frame to at least 10 ms, and stores the
 * frames counted per second in the static labels. All loop state is static and shared by every
 * instance, and clears() resets it.
 */
package app.sprite;

import app.Static;
import app.main.GameMidlet;
import app.main.GameScreen;
import app.main2.Platform;
import app.main.PressState;
import app.main.ReleaseState;
import game.sprite.CanvasState;
import app.support.calls.DisplayCalls;
import app.support.calls.ErrorCalls;
import app.support.calls.ThreadCalls;
import app.support.calls.TimeCalls;

import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public abstract class TileLayer extends Canvas implements Runnable {

    public static boolean exitRequested;
    public static int labels;
    private static long    lastTickTime;
    private static int     frameCounter;

    static {
        // Runs once when the class loads: registers it with Static, then calls the empty
        // cinitclone hook.
        Static.regClass(40);
        cinitclone();
    }

    /**
     * Switches to full-screen mode only when ThreadCalls.stateFlag() is negative, then sets
     * CanvasState.created to 1.
     */
    public TileLayer() {
        if (ThreadCalls.stateFlag() < 0) {
            setFullScreenMode(true);
        }
        super.getWidth();
        super.getHeight();
        CanvasState.created = 1;
    }

    /**
     * The Display is fetched only when Platform.platformFlag() is negative, and the game screen is
     * made current only when DisplayCalls.displayFlag() is positive.
     */
    public static void show(GameMidlet midlet) {
        Display display;
        if (Platform.platformFlag() < 0) {
            display = Display.getDisplay((MIDlet) midlet);
        } else {
            display = null;
        }
        GameScreen screen = ThreadCalls.getGameScreen();
        if (DisplayCalls.displayFlag() > 0) {
            display.setCurrent((Displayable) screen);
        }
    }

    /**
     * Returns the running count only when ErrorCalls.counterFlag() is negative; a 0 result makes
     * run() start a new one-second window.
     */
    private static int getFrameCounter() {
        if (ErrorCalls.counterFlag() < 0) {
            return frameCounter;
        } else {
            return 0;
        }
    }

    /**
     * Ceiling division of pixel width by the scale, e.g. 240 px at scale 3 gives 80 columns, while
     * 241 px gives 80 + 1 = 81, so a partial cell still counts.
     */
    public final int getScaledWidth() {
        int width = super.getWidth();
        int columns = width / DisplayCalls.getScale();
        int remainder = width % DisplayCalls.getScale() == 0 ? 0 : 1;
        return remainder + columns;
    }

    protected abstract void onPointerDragged(int x, int y);

    /**
     * Same ceiling division as getScaledWidth, applied to the height.
     */
    public final int getScaledHeight() {
        int height = super.getHeight();
        int rows = height / DisplayCalls.getScale();
        int remainder = height % DisplayCalls.getScale() == 0 ? 0 : 1;
        return remainder + rows;
    }

    protected abstract void onPointerPressed(int x, int y);

    protected abstract void tick();

    protected abstract void onPointerReleased(int x, int y);

    /**
     * Integer division floors pixels to a grid cell, e.g. x = 10 at scale 3 gives cell 3.
     */
    protected final void pointerDragged(int x, int y) {
        int gridX = x / DisplayCalls.getScale();
        int gridY = y / DisplayCalls.getScale();
        int gx = gridX;
        if (ThreadCalls.stateFlag() <= 0) {
            this.onPointerDragged(gx, gridY);
        }
    }

    protected final void pointerPressed(int x, int y) {
        int gridX = x / DisplayCalls.getScale();
        int gridY = y / DisplayCalls.getScale();
        int gx = gridX;
        if (PressState.pressFlag() <= 0) {
            this.onPointerPressed(gx, gridY);
        }
    }

    protected final void pointerReleased(int x, int y) {
        int gridX = x / DisplayCalls.getScale();
        int gridY = y / DisplayCalls.getScale();
        int gx = gridX;
        if (ReleaseState.releaseFlag() >= 0) {
            this.onPointerReleased(gx, gridY);
        }
    }

    @Override
    public void run() {
        // This is set before the 100 ms start delay. clears() sets it false, which ends the loop
        // once the current frame finishes, or keeps it from starting.
        exitRequested = true;
        // Waits 100 ms before the first frame; any exception from this sleep is ignored.
        try {
            ThreadCalls.sleep(100L);
        } catch (Exception ex) {
        }
        // The loop continues only while TimeCalls.loopFlag() is positive and exitRequested is
        // still true.
        while (TimeCalls.loopFlag() > 0 ? exitRequested : false) {
            // frames counted during the last second
            if (getFrameCounter() == 0) {
                // Starts a new one-second measuring window at the current time.
                lastTickTime = TimeCalls.currentTimeMillis();
            } else {
                long tickSize = TimeCalls.currentTimeMillis()
                        - (TimeCalls.loopFlag() > 0 ? lastTickTime : 0L);
                // Once more than 1000 ms have passed, the count is published, e.g. 60 frames over
                // 1001 ms sets labels to 60, then the window restarts.
                if (tickSize > 1000L) {
                    labels = getFrameCounter();
                    frameCounter = 0;
                    lastTickTime = TimeCalls.currentTimeMillis();
                }
            }
            frameCounter = getFrameCounter() + 1;
            // Frame start time, used below to measure how long tick and painting took.
            long start = TimeCalls.currentTimeMillis();
            if (TimeCalls.loopFlag() >= 0) {
                this.tick();
            }
            if (TimeCalls.loopFlag() > 0) {
                this.repaint();
            }
            if (TimeCalls.loopFlag() > 0) {
                this.serviceRepaints();
            }
            // a frame lasts at least 10 ms; sleep again until a full wait has passed
            long sleepTime;
            // Example: work took 4 ms, so each attempt sleeps 6 ms, and it is retried whenever the
            // measured sleep was shorter than 6 ms.
            if ((sleepTime = TimeCalls.currentTimeMillis() - start) < 10) {
                do {
                    try {
                        long sleepStart = TimeCalls.currentTimeMillis();
                        ThreadCalls.sleep(10 - sleepTime);
                        long sleepStop = TimeCalls.currentTimeMillis();
                        if (sleepStop - sleepStart < 10 - sleepTime) {
                            continue;
                        }
                    } catch (Exception ex) {
                        // A failed sleep is reported to ErrorCalls, and the break then ends the
                        // wait for this frame.
                        ErrorCalls.handle(ex);
                    }
                    break;
                } while (true);
            } else {
                // Frames that already took 10 ms or more still sleep 1 ms before the next frame
                // starts.
                try {
                    ThreadCalls.sleep(1);
                } catch (Exception ex) {
                    ErrorCalls.handle(ex);
                }
            }
        }
    }

    public static void cinitclone() {}

    /**
     * Also zeroes labels, lastTickTime and frameCounter, so a later run() starts with a fresh
     * frame-rate window.
     */
    public static void clears() {
        exitRequested = false;
        labels = 0;
        lastTickTime = 0L;
        frameCounter = 0;
    }
}
