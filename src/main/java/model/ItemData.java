package model;

/** A type main.GatedAccess names; the first commit holds no code that makes one. */
public abstract class ItemData {
}
