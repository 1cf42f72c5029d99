package game.core;

import game.sprite.Item2;
import game.sprite.MapWorld;

/**
 * The world registries the effect reaches under these names: items = the units on the map
 * (monsters by id, characters by id), player = the local player, slots = an effect target's kind;
 * inventory and tasks hold only gates.
 */
public final class Globals {

    public static final Units items = new Units();
    public static final Player player = new Player();
    public static final Slots slots = new Slots();
    public static final Gates inventory = new Gates();
    public static final Gates tasks = new Gates();

    public static final class Units {
        /** The monster with a server id, or null. */
        public Item2 getItemOrNull(int id) {
            return MapWorld.findMonster(id);
        }

        /** The character with a server id, or null. */
        public Item2 getItemFlag(int id) {
            return MapWorld.findCharacter(id);
        }

        public int getMode() {
            return main.LevelGate.getLevel();
        }
    }

    public static final class Player {
        public Item2 getLabel() {
            return MapWorld.player;
        }
    }

    public static final class Slots {
        /** 0 for a monster target, else a character. */
        public int invokeUpdate(game.sprite.SlotIntHolder target) {
            return target.type;
        }

        public int getStatus() {
            return main.IntGate.getKey();
        }
    }

    public static final class Gates {
        public int getCount() {
            return main.IntGate.getKey();
        }

        public int getPendingTask() {
            return main.IntGate.getKey();
        }
    }
}
