package model;

/** A type the accessor bridges take; no class of the first commit implements it yet. */
public interface Toggle {

    boolean isEnabled();

    boolean isVisible();
}
