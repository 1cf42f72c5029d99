package model;

/** Calls that game.data.Accessors makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class Cell {

    public static model.Cell getCell() {
        return null;
    }
}
