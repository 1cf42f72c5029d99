package app.ui.model;

/** A type that the bridges name; no class makes one, so the bridge members that take it are never handed one. */
public abstract class SellOption {

    public abstract boolean readSellText();
}
