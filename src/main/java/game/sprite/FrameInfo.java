/*
 * Plain mutable record of public fields; only cooldown gets an explicit starting value, -1.
 */
package game.sprite;

public final class FrameInfo
{
    public int id;
    public int cooldown = -1;
    public short level;
    public short amount;
    public String label;
    public String tag;
    public int startTime;
    public int endTime;
    public String title;
}
