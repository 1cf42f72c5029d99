package app.ui.model;

/** What main.ByteStreamGate reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ClanStateChecker {

    public final app.ui.model.Entry entry = null;
}
