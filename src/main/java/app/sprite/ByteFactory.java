package app.sprite;

import c.net.ClanRecord;

/** What ShortLookup's release sends through: its owner is the session it was made with. */
public final class ByteFactory {

    public final ClanRecord owner;

    public ByteFactory(ClanRecord owner) {
        this.owner = owner;
    }
}
