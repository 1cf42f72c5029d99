package main;

/** What main.FieldAccessors reads here: nothing fills it, so the neutral value. */
public final class IconRegistry {

    public static final app.ui.model.ItemIcon[] icons = null;
}
