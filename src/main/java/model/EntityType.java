package model;

/** A type the accessor bridges name; the first commit holds no code that makes one. */
public abstract class EntityType {
}
