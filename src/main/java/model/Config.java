package model;

/** A type that main.ChatHelper names; nothing makes one. */
public abstract class Config {
}
