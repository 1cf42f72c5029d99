package app.ui.model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface ClanStatus {

    void setRange(int a0, String a1, int a2);
}
