package model;

/** A type main.GatedAccess names; nothing makes one. */
public abstract class ItemData {
}
