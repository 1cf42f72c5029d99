package game.sprite;

public interface frameCount {
    void handle(ByteBox data);
}
