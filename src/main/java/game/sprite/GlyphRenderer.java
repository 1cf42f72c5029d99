package game.sprite;

import game.engine.runtime.Clock;
import game.engine.runtime.Counter;
import game.engine.runtime.Scheduler;
import game.engine.runtime.Session;
import game.engine.runtime.Tracker;
import app.main.Display2;
import app.main.StringDecoder;
import app.main.ValueAccessors;

/**
 * Static accessors take the instance explicitly. A blocked read returns 0 or null, so callers
 * cannot tell it from a stored 0 or an unset array.
 */
public final class GlyphRenderer {

  // Each accessor below only reads or acts when a runtime check in another class allows it.

  private static int[] getColumnOffsets(GlyphRenderer renderer) {
    // The bound is inclusive, so a value of 0 still returns the array, while getColumnIndex needs
    // it above 0.
    if (ValueAccessors.getValue() >= 0) {
      return renderer.frameHeights;
    }
    return null;
  }

  private static int getBlockSize(GlyphRenderer renderer) {
    // Only a strictly negative phase reads the field. At phase 0 this yields 0, though
    // getAngleOffset and getBufferA still read.
    if (Clock.getPhase() < 0) {
      return renderer.blockSize;
    }
    return 0;
  }

  private static byte[] getOutputBuffer(GlyphRenderer renderer) {
    if (Scheduler.getPending() > 0) {
      return renderer.buffer;
    }
    return null;
  }

  private static int advanceDelay(GlyphRenderer renderer) {
    if (Clock.getPhase() < 0) {
      return renderer.activeLayer;
    }
    return 0;
  }

  private static void initCellsIfNeeded(GlyphRenderer renderer) {
    // Nothing here records that initCells ran, so each call at mode 0 or below runs it again.
    if (Display2.getMode() <= 0) {
      renderer.initCells();
    }
  }

  private static int getChannelOffset(GlyphRenderer renderer) {
    if (Counter.getState() <= 0) {
      return renderer.channelOffset;
    }
    return 0;
  }

  private static void advanceStateIfNeeded(GlyphRenderer renderer) {
    // The bound is strict, so at state 0 channelOffset and endX are read but advanceState is
    // skipped.
    if (Counter.getState() < 0) {
      renderer.advanceState();
    }
  }

  private static int getEndX(GlyphRenderer renderer) {
    if (Counter.getState() <= 0) {
      return renderer.endX;
    }
    return 0;
  }

  private static int getLastIndex(GlyphRenderer renderer) {
    if (StringDecoder.getState() <= 0) {
      return renderer.lastIndex;
    }
    return 0;
  }

  private static int getDirection(GlyphRenderer renderer) {
    if (Tracker.getLevel() >= 0) {
      return renderer.direction;
    }
    return 0;
  }

  private static int getFacing(GlyphRenderer renderer) {
    // At level 0 this returns 0, while getDirection still returns its field.
    if (Tracker.getLevel() > 0) {
      return renderer.facing;
    }
    return 0;
  }

  private static int getColumnIndex(GlyphRenderer renderer) {
    if (ValueAccessors.getValue() > 0) {
      return renderer.columnIndex;
    }
    return 0;
  }

  private static int getAngleOffset(GlyphRenderer renderer) {
    if (Clock.getPhase() <= 0) {
      return renderer.angleOffset;
    }
    return 0;
  }

  private static int getAngleDegrees(GlyphRenderer renderer) {
    if (Tracker.getLevel() >= 0) {
      return renderer.angleDegrees;
    }
    return 0;
  }

  private static short getChannelCount(GlyphRenderer renderer) {
    if (Session.getStatus() >= 0) {
      return renderer.channelCount;
    }
    return 0;
  }

  private static int getBitPos(GlyphRenderer renderer) {
    if (Clock.getPhase() < 0) {
      return renderer.bitPos;
    }
    return 0;
  }

  private static void renderIfNeeded(GlyphRenderer renderer, int x, int y, int z) {
    // A skipped render at negative status is silent, since nothing is returned.
    if (Session.getStatus() >= 0) {
      renderer.render(x, y, z);
    }
  }

  private static byte[] getBufferA(GlyphRenderer renderer) {
    if (Clock.getPhase() <= 0) {
      return renderer.bufferA;
    }
    return null;
  }

  private int ammo;

  private boolean dirty2;

  private int angleDegrees;

  private int endX;

  private int columnIndex;

  private long timestamp;

  private int lastIndex;

  private Layer[] layers;

  private Layer currentLayer;

  private int angleOffset;

  public int labels;

  private int direction;

  private int activeLayer;

  private int baseOffset;

  private int capacity;

  private int bitPos;

  private byte[] bufferA;

  public static short[][] table;

  private byte[] buffer;

  private int channelOffset;

  private Frame frameCount;

  private int facing;

  private int[] frameHeights;

  private int blockSize;

  private int bitCount;

  private int position;

  private short channelCount;


}
