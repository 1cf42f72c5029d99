/*
 * Mutable holder pairing a string key and value with a code and a flag.
 */
package game.sprite;

public final class ResourceEntry {
   public String key;
   public String value;
   public short code;
   public boolean enabled;
}
