package app.ui.model;

/** A type game.data.app.ui.model.ClanModeFlags names; no class makes one (the clan panel, ClanDrawer, is one). */
public interface ByteConstants {

    void labels();
}
