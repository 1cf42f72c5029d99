package model;

/** Calls that game.data.Accessors makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class Cell {

    public static model.Cell getCell() {
        return null;
    }
}
