package c.engine;

import c.sprite.Layer;
import game.sprite.Item2;
import game.sprite.MapWorld;

/**
 * Bridges of the auto-attack rule (c.sprite.bossHealth): the hero (the local player) and its
 * attack, the clock, the player's skills, their rules and the map's distances.
 */
public final class Game {

    public static final Hero hero = new Hero();
    public static final State state = new State();
    public static final Skills skills = new Skills();
    public static final Rules rules = new Rules();
    public static final Distances map = new Distances();

    public static final class Hero {
        public Item2 getUnit() {
            return MapWorld.player;
        }

        /** Gate: the cooldown wait is kept. */
        public int getState() {
            return main.IntGate.getKey();
        }

        public int positionOf(Item2 unit) {
            return unit.x;
        }

        /** The player attacks its target with its current skill. */
        public void attack() {
            attackAt(getUnit().target);
        }

        /**
         * A shot of the current skill from the player at the unit, which becomes the player's
         * target; the unit takes the skill's damage when it lands. At a map object the arrow
         * (c.sprite.Accessors); else the homing missile (game.sprite.SteeringAgent), which flies
         * at the player's target, else its opponent, and lands on the opponent: the unit is both.
         */
        public void attackAt(Item2 target) {
            Item2 player = getUnit();
            if (target == null) {
                return;
            }
            player.facing = target.x < player.x ? -1 : 1;
            player.target = target;
            target.damage = Layer.current.damage;
            int y = player.y - player.height / 2;
            if (target.kind == 3) {
                c.sprite.Accessors arrow = new c.sprite.Accessors(player, ARROW);
                arrow.x = player.x;
                arrow.y = y;
                arrow.offset = 100;
                player.entries = arrow;
                MapWorld.addEffect(arrow);
                return;
            }
            player.owner = target;
            MapWorld.addEffect(new game.sprite.SteeringAgent(player, Layer.current.shot, new app.sprite.BoundedVector(4), player.x, y));
        }

        /** The arrow's frames by direction group: -1, drawn as a plain dot (no art ships). */
        private static final int[] ARROW = {-1, -1, -1};
    }

    public static final class State {
        public int getPhase() {
            return main.IntGate.getKey();
        }

        public long currentTime() {
            return System.currentTimeMillis();
        }
    }

    public static final class Skills {
        public int getFlags() {
            return main.IntGate.getKey();
        }

        /** 5 once the unit has fallen; 0 while it stands. */
        public int getStatus(Item2 unit) {
            return unit.isAlive() ? 0 : 5;
        }

        public int getKind(Layer skill) {
            return skill.kind;
        }

        public Layer getSkill(Item2 unit) {
            return Layer.current;
        }

        public boolean isPassive(Layer skill) {
            return skill.passive;
        }

        public Layer[] getSkills() {
            return Layer.skills;
        }

        public Item2 getTarget(Item2 unit) {
            return unit.target;
        }

        public Item2 getOpponent(Item2 unit) {
            return unit.owner;
        }
    }

    public static final class Rules {
        /** A skill's template (the skill itself). */
        public Layer infoOf(Layer skill) {
            return skill;
        }

        /** The range check's outcome. */
        public boolean check(boolean inRange) {
            return inRange;
        }
    }

    public static final class Distances {
        /** A unit's spot along the player's line: the player's x plus its distance from the player. */
        public int locate(Item2 unit) {
            return MapWorld.player.x + Math.abs(unit.x - MapWorld.player.x);
        }

        public int rangeOf(Layer skill) {
            return skill.range;
        }
    }
}
