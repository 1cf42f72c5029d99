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
    private static short[] xorCodes;

    public BoundedVector exitRequested;

    /**
     * Объект, который ведет этот SteeringAgent.
     */
    private Item2 item;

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
    private int titleText;

    /**
     * Скорость по оси X.
     */
    private int byteTable;

    /**
     * Скорость по оси Y.
     */
    private int bitCount;

    /**
     * Модуль скорости.
     */
    private int iconImage;

    /**
     * Координата X.
     */
    private int attackImage;

    /**
     * Координата Y.
     */
    private int selectedIndex;

    /**
     * Счетчик шагов.
     */
    private int ItemFlagHolder;

    /**
     * Смещение по X до цели, затем дробная часть координаты X.
     */
    private int instance = 0;

    /**
     * Смещение по Y до цели, затем дробная часть координаты Y.
     */
    private int visible = 0;

    private boolean lastTile = false;

    /**
     * Пока true, объект обновляется и рисуется.
     */
    private boolean hoverTile = true;

    static {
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
        exitRequested = entries;
        item = item2;
        grid = Game.getGrids()[gridIndex];
        iconImage = World.getSpeed(getGrid(this));
        attackImage = startX;
        selectedIndex = startY;
        Item2 target;
        // Aims at the target, or at the owner when there is no target. The initial velocity uses
        // the grid's start speed.
        if (GameUtils.getTarget(item2) == null) {
            target = EntityUtils.getOwner(item2);
        } else {
            target = GameUtils.getTarget(item2);
        }
        int angle = MathUtils.atan2(GameUtils.getX(target) - startX,
                Bounds.getY(target) - startY);
        titleText = angle;
        byteTable = getIconImage(this) * World.sin(angle) >> 10;
        int speed = getIconImage(this);
        bitCount = GameUtils.cos(angle) * speed >> 10;
    }

    private static int getSelectedIndex(SteeringAgent agent) {
        int value;
        if (DrawUtils.getMode() > 0) {
            value = agent.selectedIndex;
        } else {
            value = 0;
        }
        return value;
    }

    private static int getTitleText(SteeringAgent agent) {
        int value;
        if (Settings.getLevel() > 0) {
            value = agent.titleText;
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
        // Runs only while the phase is not positive.
        if (World.getPhase() <= 0) {
            EntityUtils.detach();
            // The hit sound plays only for an item that is not destroyed and whose X lies within
            // the view, edges included.
            if (!World.isDestroyed(getItem(agent))
                    && getAttackImage(agent) >= GameUtils.getViewX()
                    && getAttackImage(agent) <= GameUtils.getViewX() + Game.getViewWidth()) {
                Effects.playHit();
            }
            GameUtils.release(getItem(agent));
            if (World.isDestroyed(getItem(agent))) {
                getItem(agent).busy = false;
                // Flying, living items lose control unless their type is 14 or 5.
                if (World.isFlying(getItem(agent))
                        && MathUtils.isAlive(getItem(agent))
                        && Game.getType((Object) getItem(agent)) != 14
                        && Game.getType((Object) getItem(agent)) != 5) {
                    getItem(agent).controllable = false;
                }
                Effects.spawn(EntityUtils.getEffectLayer(),
                        getAttackImage(agent),
                        getSelectedIndex(agent));
            }
            // These links are cleared whether or not the item was destroyed.
            getItem(agent).target = null;
            getItem(agent).attached = false;
            getItem(agent).path = null;
            getItem(agent).entries = null;
            agent.hoverTile = false;
        }
    }

    private static boolean isActive(SteeringAgent agent) {
        boolean value;
        if (DrawUtils.getMode() >= 0) {
            value = agent.hoverTile;
        } else {
            value = false;
        }
        return value;
    }

    private static int getAttackImage(SteeringAgent agent) {
        int value;
        if (MathUtils.getPrecision() > 0) {
            value = agent.attackImage;
        } else {
            value = 0;
        }
        return value;
    }

    private static int getInstance(SteeringAgent agent) {
        int value;
        if (World.getPhase() < 0) {
            value = agent.instance;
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

    private static int getIconImage(SteeringAgent agent) {
        int value;
        if (GameUtils.getVersion() > 0) {
            value = agent.iconImage;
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

    private static int getVisible(SteeringAgent agent) {
        int value;
        if (MathUtils.getPrecision() >= 0) {
            value = agent.visible;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Один кадр полета: несколько шагов движения к цели, затем старение точек следа.
     */
    public final void advance() {

        if (isActive(this)) {

            // With neither a target nor an owner, the item is released at once.
            if (GameUtils.getTarget(getItem(this)) != null || EntityUtils.getOwner(getItem(this)) != null) {

                int i = 0;
                Item2 target;
                if (GameUtils.getTarget(getItem(this)) == null) {
                    target = EntityUtils.getOwner(getItem(this));
                } else {
                    target = GameUtils.getTarget(getItem(this));
                }
                for (; i < MathUtils.getSteps(getGrid(this)); i++) {
                    // A trail point is added for each step only when the grid has trail frames.
                    // The number of steps per frame also comes from the grid.
                    if (Effects.getTrailFrames(getGrid(this)).length > 0) {
                        GameUtils.add(getTicker(this),
                                new TrailPoint(getAttackImage(this), getSelectedIndex(this)));
                    }
                    // Aims 10 units past the target's X on the side the item is on. For Y it aims
                    // half the target's height above its Y.
                    int side = Game.getX((Object) getItem(this)) > GameUtils.getX(target) ? 10 : -10;
                    instance = side + GameUtils.getX(target) - getAttackImage(this);
                    visible = Bounds.getY(target) - World.getHeight(target) / 2 - getSelectedIndex(this);
                    // Counts up by one per step, restarting from 1 whenever Game.getState() is not
                    // negative.
                    ItemFlagHolder = (Game.getState() < 0 ? this.ItemFlagHolder : 0) + 1;

                    // Цель достигнута
                    if (EntityUtils.abs(getInstance(this)) < 20
                            && EntityUtils.abs(getVisible(this)) < 20) {
                        // An explosion happens only if the owner is present and alive.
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

                        // Releasing the item ends the frame, so trail points are not aged on this
                        // frame.
                        updateItems(this);
                        return;
                    }

                    // Поворот к цели не более чем на 15 градусов за шаг
                    int targetAngle;
                    // Turning happens only when the target lies within 90 degrees of the heading,
                    // or when the squared offset exceeds 4096 (64 units). A close target behind
                    // the agent, e.g. offset (30, 50) giving 3400, leaves the heading unchanged,
                    // so the agent flies on and comes around.
                    if (DrawUtils.abs((targetAngle = MathUtils.atan2(getInstance(this), getVisible(this)))
                            - getTitleText(this)) < 90
                            || getInstance(this) * getInstance(this)
                            + getVisible(this) * getVisible(this) > 4096) {
                        // Within 15 degrees the heading snaps to the target, so it never
                        // overshoots.
                        if (DrawUtils.abs(targetAngle - getTitleText(this)) < 15) {
                            titleText = targetAngle;
                        } else {
                            // Picks the shorter way round. From heading 350 to target 10 the
                            // difference is -340, which is below -180, so the heading turns +15
                            // and wraps to 5.
                            if (targetAngle - getTitleText(this) >= 0
                                    && targetAngle - getTitleText(this) < 180
                                    || targetAngle - getTitleText(this) < -180) {
                                titleText = DrawUtils.normalizeAngle(getTitleText(this) + 15);
                            } else {
                                titleText = DrawUtils.normalizeAngle(getTitleText(this) - 15);
                            }
                        }
                    }

                    // Adds 1.0 per step while below 8.0, so the speed ends below 9.0 (under 9216),
                    // not exactly at 8192.
                    if (getIconImage(this) < 8192) {
                        iconImage = getIconImage(this) + 1024;
                    }
                    // Speed and the sine value are both scaled by 1024, so the shift returns the
                    // product to a single 1024 scale.
                    byteTable = getIconImage(this) * World.sin(getTitleText(this)) >> 10;
                    bitCount = getIconImage(this) * GameUtils.cos(getTitleText(this)) >> 10;
                    // Целая часть переносится в координату, дробная остается
                    int accumulatedX = getInstance(this);
                    // The offset plus velocity is carried into the coordinate in whole units. For
                    // example, 100 + 3000 = 3100 moves X by 3 and keeps 28. Because the shift is
                    // arithmetic, -500 moves X by -1 and keeps 524, so the kept part is always
                    // 0..1023.
                    instance = accumulatedX + (World.getPhase() <= 0 ? this.byteTable : 0);
                    attackImage = (getInstance(this) >> 10) + getAttackImage(this);
                    instance = getInstance(this) & 0x3ff;
                    int accumulatedY = getVisible(this);
                    visible = accumulatedY + (Settings.getLevel() >= 0 ? this.bitCount : 0);
                    selectedIndex = (getVisible(this) >> 10) + getSelectedIndex(this);
                    visible = getVisible(this) & 0x3ff;
                }

                for (int i1 = 0; i1 < EntityUtils.size(getTicker(this)); i1++) {
                    TrailPoint point = (TrailPoint) EntityUtils.get(getTicker(this), i1);
                    point.age = GameUtils.getAge(point) + 1;

                    // Removing a point once its age reaches the trail frame count keeps every age
                    // a valid index for draw. The smoke and spark tables are indexed by the same
                    // age, so they must be at least as long as the trail table.
                    if (GameUtils.getAge(point) >= Effects.getTrailFrames(getGrid(this)).length) {
                        Effects.remove(getTicker(this), i1--);
                    }
                }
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
            // One index chooses both the direction frame and the transform, so they always match.
            int i = Effects.angleToIndex(360 - getTitleText(this));
            byte direction = Game.getDirections()[i];
            int transform = GameUtils.getTransforms()[i];
            // Smoke is drawn only from the middle of the list to its end. With 7 points that means
            // indices 3 to 6.
            for (int i2 = EntityUtils.size(getTicker(this)) / 2; i2 < EntityUtils.size(getTicker(this)); i2++) {
                TrailPoint point = (TrailPoint) EntityUtils.get(getTicker(this), i2);
                Effects.drawFrame(g,
                        EntityUtils.getSmokeFrames(getGrid(this))[GameUtils.getAge(point)],
                        DrawUtils.getX(point),
                        EntityUtils.getY(point),
                        0, 3);
            }
            // The same frame index is used for the glow, so the body and glow animate together.
            int i2 = World.getTick() % Effects.getBodyFrames(getGrid(this)).length;
            Effects.drawFrame(g,
                    Effects.getBodyFrames(getGrid(this))[i2][direction],
                    getAttackImage(this),
                    getSelectedIndex(this), transform,
                    3);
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
                    getAttackImage(this),
                    getSelectedIndex(this), transform,
                    3);

            // Искры появляются на точках следа случайно
            for (int i3 = 0; i3 < EntityUtils.size(getTicker(this)); i3++) {
                TrailPoint point = (TrailPoint) EntityUtils.get(getTicker(this), i3);
                // The chance is compared with a draw bounded by 100, so it acts as a percentage
                // per point per frame.
                if (EntityUtils.abs(World.nextInt(Game.getRandom(), 100))
                        < EntityUtils.getSparkChance(getGrid(this))) {
                    short frame;
                    // Spark frame sets alternate on even and odd ticks.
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
            // 16711680 is 0xFF0000.
            DrawUtils.setColor(g, 16711680);
        }
    }

    /* MapPart: put in MapWorld.effects, the missile is flown (advance) and drawn each frame by the map screen. */

    public void tick() {
        advance();
    }

    public void paint(c.render.Painter painter) {
        draw(painter);
    }

    /** Done once its unit has neither a target nor an opponent left (the missile let go). */
    public boolean finished() {
        return GameUtils.getTarget(item) == null && EntityUtils.getOwner(item) == null;
    }

    /**
     * Agents created after this call get null from getXorCodes() for their trail list unless
     * cinitclone() runs again.
     */
    public static void clears() {
        xorCodes = null;
    }

}
