package game.sprite;

/**
 * Callback that takes an int id and any object value.
 */
public interface ObjectSink {
   void accept(int id, Object value);
}
