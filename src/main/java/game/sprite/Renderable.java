package game.sprite;

/**
 * Contract exposing index, count, size, capacity and readiness, plus a reset.
 */
public interface Renderable {
    int getIndex();

    int getCount();

    int getSize();

    int getCapacity();

    void reset();

    boolean isReady();
}
