package model;

/** A type that main.ChatHelper takes; no class of the first commit implements it yet. */
public interface Toggle {

    boolean isEnabled();

    boolean isVisible();
}
