/*
 * Plain mutable holder of per-instance fields with no methods, so every value changes only when
 * other code assigns it.
 */
package game.sprite;

public final class CounterHolder {
  public Item2 scene;
  public boolean visible = true;
  public boolean dirty = false;
  public int pageCount ;

  public boolean running = false;
  public int cursor ;

  public int height;
  public int width;
  public int pageIndex;
  public int lastX = -999;
  public int lastY = -999;
  public int left;
  public int top;

}
