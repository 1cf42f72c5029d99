package c.sprite;

/**
 * A skill of the local player: its cooldown (ms), its range (px), its damage, its type and kind,
 * whether it is passive, and when it was last cast. No skill list comes from the
 * server: skills holds the basic attack every character has, and current is the skill
 * in use.
 */
public final class Layer {

    public long castTime;
    public int cooldown;
    public int range;
    public int damage;
    public int type;
    public int kind;
    public boolean passive;
    /** The shot type (app.sprite.ClanGrid.TYPES index) its attack flies as. */
    public int shot;

    public Layer(int cooldown, int range, int damage, int type, int shot) {
        this.cooldown = cooldown;
        this.range = range;
        this.damage = damage;
        this.type = type;
        this.shot = shot;
    }

    public static Layer[] skills = {new Layer(1000, 120, 10, 0, 0)};
    public static Layer current = skills[0];
}
