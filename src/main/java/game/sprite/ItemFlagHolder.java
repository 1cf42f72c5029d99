package game.sprite;

import game.engine.Engine;
import game.engine.Sparks;
import app.main.ValueAccessors;

public final class ItemFlagHolder {
    public static short[][] exitRequested;
    private short channelCount;
    private boolean dirty2;
    private Item2 ItemFlagHolder;
    private int[] cellSizes;
    private int level;
    private int blockSize;

    /**
     * Adds eight sparks around one point: for each of four sectors, one spark plus a partner sent
     * roughly the opposite way, each pair sharing length, speed, gap and the special flag.
     */
    private void buildLayer(int speed, int minLength, int maxLength) {
        int lengthLimit = maxLength;
        if (getDefaultName(this) == -1) {
            ValueAccessors.valueAt(getLabelFor(this));
        }
        cellSizes = new int[4];
        int upperLength = lengthLimit;
        // Keeps the length range non-empty when maxLength is not above minLength; for example min
        // 5 and max 5 become 5 to 6.
        if (lengthLimit <= minLength) {
            upperLength = minLength + 1;
        }
        for (int slot = 0; slot < 4; slot++) {
            if (Engine.roller.roll(2) == 0) {
                getIntArray(this)[slot] = getDefaultLabel()[getSearchingGuildLabel(this)][Engine.roller.roll(3)];
            } else {
                getIntArray(this)[slot] = getDefaultLabel()[getSearchingGuildLabel(this)][2];
            }
        }
        // Two sparks per 45-degree sector: one inside the sector, one roughly opposite to it.
        for (int sector = 0; sector < 4; sector++) {
            Spark spark = new Spark();
            // Sectors span 5 to 40, 50 to 85, 95 to 130 and 140 to 175, leaving a 10-degree margin
            // between neighbours.
            int angleMin = sector * 45 + 5;
            int angleEnd;
            int angleMax = angleEnd = sector * 45 + 45 - 5;
            if (angleEnd <= angleMin) {
                angleMax = angleMin + 1;
            }
            int length = Engine.dice.between(minLength,
                    upperLength);
            int sparkSpeed = Engine.dice.between(speed,
                    speed + 3);
            int angle = Engine.dice.between(angleMin,
                    angleMax);
            int gap = Engine.dice.between(13,
                    23);
            boolean special;
            if (Engine.roller.roll(4)
                    == 0) {
                special = true;
            } else {
                special = false;
            }
            int direction = Engine.angles.wrap(angle
                    % 360);
            // Starts length plus gap behind the centre point and ends gap behind it, with velocity
            // along the direction, so the spark travels toward the centre.
            Sparks.set(spark,
                    getDefaultTitle(this)
                    - Engine.display.cos(direction)
                    * (length + gap),
                    getMemberTypeLabel(this)
                    - ValueAccessors.valueAt(direction)
                    * (length + gap),
                    getDefaultTitle(this)
                    - Engine.display.cos(direction)
                    * gap,
                    getMemberTypeLabel(this)
                    - ValueAccessors.valueAt(direction)
                    * gap,
                    Engine.display.cos(direction)
                    * sparkSpeed,
                    ValueAccessors.valueAt(direction)
                    * sparkSpeed, special);
            Engine.display.add(getLabelFor(this),
                    spark);
            Spark oppositeSpark = new Spark();
            // Adds a small random offset to 180 so the partner is not exactly opposite.
            int oppositeDirection = Engine.angles.wrap((direction
                    + 180
                    + ValueAccessors.randomBetween(2,
                    5)) % 360);
            Sparks.set(oppositeSpark,
                    getDefaultTitle(this)
                    - Engine.display.cos(oppositeDirection)
                    * (length + gap),
                    getMemberTypeLabel(this)
                    - ValueAccessors.valueAt(oppositeDirection)
                    * (length + gap),
                    getDefaultTitle(this)
                    - Engine.display.cos(oppositeDirection)
                    * gap,
                    getMemberTypeLabel(this)
                    - ValueAccessors.valueAt(oppositeDirection)
                    * gap,
                    Engine.display.cos(oppositeDirection)
                    * sparkSpeed,
                    ValueAccessors.valueAt(oppositeDirection)
                    * sparkSpeed, special);
            Engine.display.add(getLabelFor(this),
                    oppositeSpark);
        }
    }
}
