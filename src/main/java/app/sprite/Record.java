/*
 * Plain mutable record of byte fields, a count, a label and a platform reference.
 */
package app.sprite;

import app.main2.Platform;

public final class Record {
    public byte kind;
    public byte flags;
    public byte level;
    public int count;
    public String label;
    public Platform platform;
    public byte rank;
}
