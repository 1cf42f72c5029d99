package model;

/** A type that game.data.ClanModeFlags names; nothing makes one. */
public abstract class Message {
}
