package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Card {

    public final short cardShort = 0;

    public final short shortB = 0;

    public final boolean visible = false;
}
