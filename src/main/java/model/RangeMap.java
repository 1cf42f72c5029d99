package model;

/** A type main.GatedAccess calls; the first commit holds no code that makes one. */
public abstract class RangeMap {

    public abstract void setRange(byte from, byte to, int value);
}
