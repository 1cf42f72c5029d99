package model;

/** A type that main.ChatHelper takes; no class implements it. */
public interface Toggle {

    boolean isEnabled();

    boolean isVisible();
}
