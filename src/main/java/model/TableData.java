package model;

/** What game.model.Accessors reads here: nothing fills it, so its values are the neutral ones. */
public final class TableData {

    public static final short[][] tables = null;
}
