package model;

/** A type main.GatedAccess calls; nothing makes one. */
public abstract class RangeMap {

    public abstract void setRange(byte from, byte to, int value);
}
