package game.sprite;

import c.render.Painter;

/**
 * A monster on the map (class 44, the battle creature 96 and the boss 77 extend it). Each frame
 * the map screen calls tick(): an engaged monster (type 3) walks (moveMode 1, updateMove) or
 * attacks (updateAttack), any other runs the subclass's state machine (update), and the unit then
 * stands at (destX, destY). originX/originY is the spot the server puts it (its home).
 */
public abstract class Sprite2 extends Item2 {

    /** Monster type: index into the monster type table (MapWorld.monsterTypes). */
    public int typeId;
    public int originX;
    public int originY;
    public int destX;
    public int destY;
    public int attribute;
    public int timer;
    public int variant;
    /** Server status: 0 unseen, 1 appearing, 2 alive, 3 to be removed, 5 killed, 6 falling, 7 plain. */
    public int status = 2;
    /** Action mode: 1 knocked back, 2 standing, 3 engaged (follow / attack), 5 landed dead. */
    public int type = 2;
    /** 1 while walking to its target, 0 beside it. */
    public int moveMode;
    public int velX;
    public int velY;
    public int waitTicks;
    public int hitTimer;
    /** Frames left before a landed dead monster is removed. */
    public int deathTimer;
    public short iconId;
    public boolean hasIcon;
    public int displayedHp;
    /** The sheet image and frame info of its type, set by loadData(). */
    public Object spriteAsset;
    public Object spriteInfo;

    protected Sprite2() {
        kind = 2;
        width = 24;
        height = 24;
        speed = 3;
    }

    /**
     * One frame of the monster. An engagement without attack targets or frames (a follow that
     * ended beside its target) ends at once: type 2.
     */
    public void tick() {
        if (type == 3 && status == 2) {
            // (not update() as well: class 44's steps its standing frames, which would step the
            // attack's frames twice a tick, so that the attack skips its end or its hit)
            if (moveMode == 1) {
                updateMove();
            } else {
                try {
                    updateAttack();
                } catch (RuntimeException noTargets) {
                    type = 2;
                }
            }
        } else {
            update();
        }
        x = destX;
        y = destY;
        if (type == 5 && status != 3 && --deathTimer <= 0) {
            status = 3;
        }
    }

    public int state() {
        return status;
    }

    /** Takes damage; at 0 the monster is killed (status 5) and falls. */
    public void hurt(int damage) {
        super.hurt(damage);
        hitTimer = 10;
        if (health <= 0 && status == 2) {
            status = 5;
        }
    }

    /** Plain status step (status 7): moves by its velocity. */
    public void update() {
        destX = x + velX;
        destY = y + velY;
    }

    public void loadData() {
    }

    public void onDetach() {
    }

    public void hideIcon() {
    }

    public void showIcon(short icon) {
    }

    public void followSprite(Sprite2 other) {
        target = null;
    }

    public void followActor(Item2 other) {
        target = other;
    }

    public void advanceFrame(int[] frameIds) {
    }

    public void updateAttack() {
        type = 2;
    }

    public void updateMove() {
        type = 2;
    }

    public boolean isOnScreen() {
        return true;
    }

    public boolean isActive() {
        return status != 0;
    }

    public boolean isFinished() {
        return status == 5 || status == 6 || deathTimer > 0;
    }

    public void reset() {
    }

    public int getPositionX() {
        return x;
    }

    public int getPositionY() {
        return y;
    }

    public int getHalfHeight() {
        return height / 2;
    }

    public int getHalfWidth() {
        return width / 2;
    }

    public void checkState() {
    }

    public boolean isIdle() {
        return status == 0 || status == 1;
    }

    public void clearHit() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void paint(Painter painter) {
        super.paint(painter);
    }


    /** How far it strikes from (px): the battle creature's and the boss's reach. */
    public int reach;
}
