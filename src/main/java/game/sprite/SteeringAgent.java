/*
 * Flies one item toward its target and draws it. Positions and velocities use fixed point with 10
 * fractional bits, and the flight leaves a fading trail. The constructor points the heading at the
 * item's target, or at its owner when there is no target. On each frame, advance runs the grid's
 * number of steering steps, turning at most 15 degrees per step, speeding up and moving, and then
 * ages the trail points. draw paints smoke, body, trail, glow and sparks from that same state.
 * When the aim point is reached, or the item has neither target nor owner, updateItems unlinks the
 * item and sets active to false, after which advance and draw do nothing.
 */
package game.sprite;

import b.Static;
import b.engine.Bounds;
import b.engine.util.DrawUtils;
import b.engine.util.Effects;
import b.engine.util.EntityUtils;
import b.engine.util.GameUtils;
import b.engine.util.MathUtils;
import app.main.Game;
import app.main.Settings;
import app.main.World;
import app.sprite.BoundedVector;
import app.sprite.ClanGrid;
import app.sprite.TrailPoint;

/**
 * Управляет полетом объекта к цели: поворачивает, разгоняет, оставляет след и рисует его.
 * Координаты и скорости хранятся в фиксированной точке с 10 битами дробной части.
 */
public final class SteeringAgent implements MapPart {
    /**
     * Six values handed to GameUtils.decode when each instance builds its trail vector; cinitclone
     * fills the array and clears sets it back to null.
     */
    private static short[] xorCodes;

    /**
     * Stored as given by the caller; updateItems clears the item's own entries link, not this
     * field.
     */
    public BoundedVector entries;

    /**
     * Объект, который ведет этот SteeringAgent.
     */
    private Item2 item;

    /**
     * Chosen from Game.getGrids() by the constructor's index; it supplies the start speed, the
     * steps per frame, every frame table and the spark chance.
     */
    private ClanGrid grid;

    /**
     * Точки следа.
     */
    private BoundedVector ticker = new BoundedVector(
            GameUtils.decode(getXorCodes(),
                    0, 6, 3030));

    /**
     * Текущий угол направления.
     */
    private int heading;

    /**
     * Скорость по оси X.
     */
    private int velocityX;

    /**
     * Скорость по оси Y.
     */
    private int velocityY;

    /**
     * Модуль скорости.
     */
    private int speed;

    /**
     * Координата X.
     */
    private int x;

    /**
     * Координата Y.
     */
    private int y;

    /**
     * Счетчик шагов.
     */
    private int steps;

    /**
     * Смещение по X до цели, затем дробная часть координаты X.
     */
    private int offsetX = 0;

    /**
     * Смещение по Y до цели, затем дробная часть координаты Y.
     */
    private int offsetY = 0;

    private boolean lastTile = false;

    /**
     * Пока true, объект обновляется и рисуется.
     */
    private boolean active = true;

    static {
        // Runs once when the class loads, so xorCodes is filled before any instance's field
        // initializer decodes it.
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {
        xorCodes = new short[]{2976, 2962, 2967, 2948, 2946, 2949};
    }

    /**
     * Создает агента для объекта в заданной точке и направляет его на цель объекта.
     */
    public SteeringAgent(Item2 item2,
                         int gridIndex, BoundedVector entries, int startX, int startY) {
        this.entries = entries;
        item = item2;
        // gridIndex must lie within Game.getGrids(), or the array access throws.
        grid = Game.getGrids()[gridIndex];
        speed = World.getSpeed(getGrid(this));
        x = startX;
        y = startY;
        Item2 target;
        // Same fallback as advance: aim at the target, else at the owner.
        if (GameUtils.getTarget(item2) == null) {
            target = EntityUtils.getOwner(item2);
        } else {
            target = GameUtils.getTarget(item2);
        }
        // atan2 takes the X difference first and the Y difference second, which matches sin
        // feeding velocityX and cos feeding velocityY below.
        int angle = MathUtils.atan2(GameUtils.getX(target) - startX,
                Bounds.getY(target) - startY);
        heading = angle;
        velocityX = getSpeed(this) * World.sin(angle) >> 10;
        int speed = getSpeed(this);
        velocityY = GameUtils.cos(angle) * speed >> 10;
    }

    /**
     * These private getters return their field only while a global mode, level, phase, precision
     * or version check holds, and 0 or null otherwise; advance and draw read most agent state
     * through them.
     */
    private static int getY(SteeringAgent agent) {
        int value;
        if (DrawUtils.getMode() > 0) {
            value = agent.y;
        } else {
            value = 0;
        }
        return value;
    }

    private static int getHeading(SteeringAgent agent) {
        int value;
        if (Settings.getLevel() > 0) {
            value = agent.heading;
        } else {
            value = 0;
        }
        return value;
    }

    private static Item2 getItem(SteeringAgent agent) {
        Item2 value;
        if (EntityUtils.getFlags() < 0) {
            value = agent.item;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Отпускает объект: снимает с него цель и ссылки, при необходимости показывает взрыв.
     */
    private static void updateItems(SteeringAgent agent) {
        // Release happens only when World.getPhase() is zero or negative; otherwise the agent
        // stays active and advance reaches this call again on a later frame.
        if (World.getPhase() <= 0) {
            EntityUtils.detach();
            // The hit effect plays only for an item not yet destroyed whose agent X lies in the
            // view, from view X to view X plus view width inclusive.
            if (!World.isDestroyed(getItem(agent))
                    && getX(agent) >= GameUtils.getViewX()
                    && getX(agent) <= GameUtils.getViewX() + Game.getViewWidth()) {
                Effects.playHit();
            }
            GameUtils.release(getItem(agent));
            // For a destroyed item: busy is freed, flying live items lose control unless their
            // type is 14 or 5, and an effect spawns at the agent's position.
            if (World.isDestroyed(getItem(agent))) {
                getItem(agent).busy = false;
                if (World.isFlying(getItem(agent))
                        && MathUtils.isAlive(getItem(agent))
                        && Game.getType((Object) getItem(agent)) != 14
                        && Game.getType((Object) getItem(agent)) != 5) {
                    getItem(agent).controllable = false;
                }
                Effects.spawn(EntityUtils.getEffectLayer(),
                        getX(agent),
                        getY(agent));
            }
            // Unlinks the item from this flight; once active is false, advance and draw skip all
            // work.
            getItem(agent).target = null;
            getItem(agent).attached = false;
            getItem(agent).path = null;
            getItem(agent).entries = null;
            agent.active = false;
        }
    }

    private static boolean isActive(SteeringAgent agent) {
        boolean value;
        if (DrawUtils.getMode() >= 0) {
            value = agent.active;
        } else {
            value = false;
        }
        return value;
    }

    private static int getX(SteeringAgent agent) {
        int value;
        if (MathUtils.getPrecision() > 0) {
            value = agent.x;
        } else {
            value = 0;
        }
        return value;
    }

    private static int getOffsetX(SteeringAgent agent) {
        int value;
        if (World.getPhase() < 0) {
            value = agent.offsetX;
        } else {
            value = 0;
        }
        return value;
    }

    private static BoundedVector getTicker(SteeringAgent agent) {
        BoundedVector value;
        if (DrawUtils.getMode() >= 0) {
            value = agent.ticker;
        } else {
            value = null;
        }
        return value;
    }

    private static short[] getXorCodes() {
        short[] value;
        if (GameUtils.getVersion() > 0) {
            value = xorCodes;
        } else {
            value = null;
        }
        return value;
    }

    private static int getSpeed(SteeringAgent agent) {
        int value;
        if (GameUtils.getVersion() > 0) {
            value = agent.speed;
        } else {
            value = 0;
        }
        return value;
    }

    private static ClanGrid getGrid(SteeringAgent agent) {
        ClanGrid value;
        if (Settings.getLevel() >= 0) {
            value = agent.grid;
        } else {
            value = null;
        }
        return value;
    }

    private static int getOffsetY(SteeringAgent agent) {
        int value;
        if (MathUtils.getPrecision() >= 0) {
            value = agent.offsetY;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Один кадр полета: несколько шагов движения к цели, затем старение точек следа.
     */
    public final void advance() {

        // active turns false only inside updateItems.
        if (isActive(this)) {

            if (GameUtils.getTarget(getItem(this)) != null || EntityUtils.getOwner(getItem(this)) != null) {

                int i = 0;
                Item2 target;
                if (GameUtils.getTarget(getItem(this)) == null) {
                    target = EntityUtils.getOwner(getItem(this));
                } else {
                    target = GameUtils.getTarget(getItem(this));
                }
                // Arrival is tested inside every step, so the agent can stop partway through a
                // frame.
                for (; i < MathUtils.getSteps(getGrid(this)); i++) {
                    // The position before each step's move is recorded, but only when the grid has
                    // trail frames; with none, the trail stays empty.
                    if (Effects.getTrailFrames(getGrid(this)).length > 0) {
                        GameUtils.add(getTicker(this),
                                new TrailPoint(getX(this), getY(this)));
                    }
                    // The aim point sits 10 units off the target on the item's side: item at X
                    // 300, target at X 200 gives side 10 and aim X 210; target Y 100 with height
                    // 40 gives aim Y 80.
                    int side = Game.getX((Object) getItem(this)) > GameUtils.getX(target) ? 10 : -10;
                    offsetX = side + GameUtils.getX(target) - getX(this);
                    offsetY = Bounds.getY(target) - World.getHeight(target) / 2 - getY(this);
                    // Keeps counting only while Game.getState() is negative; otherwise it restarts
                    // at 1 every step.
                    steps = (Game.getState() < 0 ? this.steps : 0) + 1;

                    // Цель достигнута
                    if (EntityUtils.abs(getOffsetX(this)) < 20
                            && EntityUtils.abs(getOffsetY(this)) < 20) {
                        // Arrival means both offsets are under 20 in size; the explosion needs a
                        // living owner and takes its damage, facing sign and width over 24, each
                        // behind its own global check.
                        if (EntityUtils.getOwner(getItem(this)) != null
                                && MathUtils.isAlive(EntityUtils.getOwner(getItem(this)))) {
                            Item2 owner = EntityUtils.getOwner(getItem(this));
                            Item2 teamSource = EntityUtils.getOwner(getItem(this));
                            int team = Effects.getQuality() < 0 ? teamSource.damage : 0;
                            Item2 mirrorSource = EntityUtils.getOwner(getItem(this));
                            boolean mirrored = MathUtils.getPrecision() > 0 ? mirrorSource.facing < 0 : false;
                            Item2 sizeSource = EntityUtils.getOwner(getItem(this));
                            boolean large = EntityUtils.getFlags() <= 0 ? sizeSource.width > 24 : false;
                            Game.explode(owner, team, 0, mirrored, large);
                        }

                        // Returning here skips this frame's trail aging.
                        updateItems(this);
                        return;
                    }

                    // Поворот к цели не более чем на 15 градусов за шаг
                    int targetAngle;
                    // Turning happens only when the target angle is within 90 degrees of the
                    // heading or the squared distance exceeds 4096, that is, farther than 64
                    // units; a close target behind keeps the current heading.
                    if (DrawUtils.abs((targetAngle = MathUtils.atan2(getOffsetX(this), getOffsetY(this)))
                            - getHeading(this)) < 90
                            || getOffsetX(this) * getOffsetX(this)
                            + getOffsetY(this) * getOffsetY(this) > 4096) {
                        // Differences under 15 snap exactly; otherwise the heading turns 15 the
                        // short way: heading 350 and target 10 give -340, below -180, so +15
                        // crosses zero, while a difference of 200 gives -15.
                        if (DrawUtils.abs(targetAngle - getHeading(this)) < 15) {
                            heading = targetAngle;
                        } else {
                            if (targetAngle - getHeading(this) >= 0
                                    && targetAngle - getHeading(this) < 180
                                    || targetAngle - getHeading(this) < -180) {
                                heading = DrawUtils.normalizeAngle(getHeading(this) + 15);
                            } else {
                                heading = DrawUtils.normalizeAngle(getHeading(this) - 15);
                            }
                        }
                    }

                    // Speed rises 1024 per step until it is at least 8192; from 7500 one step
                    // gives 8524, which then stays.
                    if (getSpeed(this) < 8192) {
                        speed = getSpeed(this) + 1024;
                    }
                    velocityX = getSpeed(this) * World.sin(getHeading(this)) >> 10;
                    velocityY = getSpeed(this) * GameUtils.cos(getHeading(this)) >> 10;
                    // Целая часть переносится в координату, дробная остается
                    int accumulatedX = getOffsetX(this);
                    // The aim offset plus velocity is split: whole units move the coordinate and
                    // the low 10 bits stay. For example, 5 + 3000 = 3005 moves X by 2 and keeps
                    // 957 until the next step recomputes the offset. Shifting floors negatives, so
                    // -3000 moves X by -3 and keeps 72.
                    offsetX = accumulatedX + (World.getPhase() <= 0 ? this.velocityX : 0);
                    x = (getOffsetX(this) >> 10) + getX(this);
                    offsetX = getOffsetX(this) & 0x3ff;
                    int accumulatedY = getOffsetY(this);
                    offsetY = accumulatedY + (Settings.getLevel() >= 0 ? this.velocityY : 0);
                    y = (getOffsetY(this) >> 10) + getY(this);
                    offsetY = getOffsetY(this) & 0x3ff;
                }

                // Each point ages by one per frame and is dropped when its age reaches the trail
                // frame count; i1-- revisits the slot the next point shifted into. draw indexes
                // the smoke, trail and spark tables by this age, so those tables need at least
                // that many entries.
                for (int i1 = 0; i1 < EntityUtils.size(getTicker(this)); i1++) {
                    TrailPoint point = (TrailPoint) EntityUtils.get(getTicker(this), i1);
                    point.age = GameUtils.getAge(point) + 1;

                    if (GameUtils.getAge(point) >= Effects.getTrailFrames(getGrid(this)).length) {
                        Effects.remove(getTicker(this), i1--);
                    }
                }
                // Returning skips the release below, which runs only when there is neither target
                // nor owner.
                return;
            }
            updateItems(this);
        }
    }

    /**
     * Рисует след, корпус и искры.
     */
    public final void draw(c.render.Painter g) {

        if (isActive(this)) {
            // 360 - heading picks one index into the direction and transform tables, shared by
            // body and glow.
            int i = Effects.angleToIndex(360 - getHeading(this));
            byte direction = Game.getDirections()[i];
            int transform = GameUtils.getTransforms()[i];
            // Smoke covers only the later half of the trail, the points appended most recently by
            // advance.
            for (int i2 = EntityUtils.size(getTicker(this)) / 2; i2 < EntityUtils.size(getTicker(this)); i2++) {
                TrailPoint point = (TrailPoint) EntityUtils.get(getTicker(this), i2);
                Effects.drawFrame(g,
                        EntityUtils.getSmokeFrames(getGrid(this))[GameUtils.getAge(point)],
                        DrawUtils.getX(point),
                        EntityUtils.getY(point),
                        0, 3);
            }
            // The animation row comes from the world tick modulo the body frame count; the glow at
            // 395 reuses this row, so the glow table needs at least as many rows.
            int i2 = World.getTick() % Effects.getBodyFrames(getGrid(this)).length;
            Effects.drawFrame(g,
                    Effects.getBodyFrames(getGrid(this))[i2][direction],
                    getX(this),
                    getY(this), transform,
                    3);
            // The paint order is smoke, body, trail, glow, then sparks.
            for (int i3 = 0; i3 < EntityUtils.size(getTicker(this)); i3++) {
                TrailPoint point = (TrailPoint) EntityUtils.get(getTicker(this), i3);
                Effects.drawFrame(g,
                        Effects.getTrailFrames(getGrid(this))[GameUtils.getAge(point)],
                        DrawUtils.getX(point),
                        EntityUtils.getY(point),
                        0, 3);
            }

            Effects.drawFrame(g,
                    Effects.getGlowFrames(getGrid(this))[i2][direction],
                    getX(this),
                    getY(this), transform,
                    3);

            // Искры появляются на точках следа случайно
            for (int i3 = 0; i3 < EntityUtils.size(getTicker(this)); i3++) {
                TrailPoint point = (TrailPoint) EntityUtils.get(getTicker(this), i3);
                // Each point draws a spark with a chance of getSparkChance out of 100 per call,
                // and the spark table alternates between even and odd ticks.
                if (EntityUtils.abs(World.nextInt(Game.getRandom(), 100))
                        < EntityUtils.getSparkChance(getGrid(this))) {
                    short frame;
                    if (World.getTick() % 2 == 0) {
                        frame = Effects.getSparkFrames(getGrid(this))[GameUtils.getAge(point)];
                    } else {
                        frame = Effects.getSparkAltFrames(getGrid(this))[GameUtils.getAge(point)];
                    }
                    Effects.drawFrame(g,
                            frame,
                            DrawUtils.getX(point),
                            EntityUtils.getY(point),
                            0, 3);
                }
            }
            DrawUtils.setColor(g, 16711680);
        }
    }

    /* MapPart: put in MapWorld.effects, the missile is flown (advance) and drawn each frame by the map screen. */

    public void tick() {
        // Delegates so the map screen's per-frame tick runs one advance.
        advance();
    }

    public void paint(c.render.Painter painter) {
        // Delegates to draw with the map screen's painter.
        draw(painter);
    }

    /** Done once its unit has neither a target nor an opponent left (the missile let go). */
    public boolean finished() {
        // Reads the item's links directly, not through the gated getters, so global mode checks do
        // not affect it.
        return GameUtils.getTarget(item) == null && EntityUtils.getOwner(item) == null;
    }

    public static void clears() {
        // After this, cinitclone must run again before new instances decode their trail vector.
        xorCodes = null;
    }

}
