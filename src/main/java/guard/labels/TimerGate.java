package guard.labels;

/** Gate of the auto-play task handle's attack step (model.TimerTask; negative: the handle is used). */
public final class TimerGate {

    public static int getLength() {
        return main.LevelGate.getLevel();
    }
}
