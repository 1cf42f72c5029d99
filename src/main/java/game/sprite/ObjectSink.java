package game.sprite;

/**
 * Callback that takes an int id and any object value.
 */
public interface ObjectSink {
   void accept(int id, Object value);

   // The static helpers BaseProcessor calls under this name: the key slots, the pointer and the dialog.

   static int isValid(c.sprite.Brush brush) {
      return brush.enabled ? 1 : 0;
   }

   /** True when the last pointer position lies in the box. */
   static boolean isInside(int x, int y, int w, int h) {
      return app.main.GameScreen.pointerIn(x, y, w, h);
   }

   /** The width of a soft key's touch box: the default button width. */
   static int getWidth() {
      return c.support.access.Layout.defaultWidth();
   }

   static boolean[] getArray() {
      return app.main.GameScreen.keyPressed;
   }

   static boolean isActive(c.sprite.Brush brush) {
      return BaseProcessor.canMoveTo(brush);
   }

   static BaseProcessor getItem() {
      return app.main.GameScreen.dialog;
   }
}
