package game.sprite;

/**
 * A monster type: its frame sheet, its walking reach (px a frame) and size. THE table of types
 * is MapWorld.monsterTypes (index = type id); THE frame tables (int[17][], rows as
 * game/sprite/AnimatedSprite reads them) are MapWorld.frameTables, keyed by Integer type id.
 * The map message carries the types of its monsters.
 */
public final class MonsterType {

    public final int id;
    public SpriteSheet sheet;
    public byte reach = 4;
    public int width = 24;
    public int height = 24;

    public MonsterType(int id) {
        this.id = id;
    }

    /** The type of id, made with a placeholder sheet if it is not known yet. */
    public static MonsterType load(int id) {
        if (MapWorld.monsterTypes[id] == null) {
            MonsterType type = new MonsterType(id);
            type.sheet = new SpriteSheet(c.screen.Resources.placeholder(), type.width, type.height, 0xC03030);
            MapWorld.monsterTypes[id] = type;
        }
        return MapWorld.monsterTypes[id];
    }

    public static Integer key(int id) {
        return new Integer(id);
    }
}
