package app.sprite;

import java.util.Vector;

/** The named Vector that the code types as BoundedVector, ItemList and the like. */
public class BoundedVector extends Vector {

    public String name;

    public BoundedVector(String name) {
        this.name = name;
    }

    public BoundedVector(int capacity) {
        super(capacity);
    }
}
