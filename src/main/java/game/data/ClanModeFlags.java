package game.data;

import model.Avatar;
import model.Counter;
import model.Effect;
import model.Flags;
import model.InputField;
import model.Item;
import model.Mission;
import model.Option;
import model.Palette;
import game.data.Quest;
import model.Renderer;
import model.Screen;
import game.data.Skill;
import model.TextField;
import model.Texts;
import model.Widget;

import java.io.DataInputStream;
import java.io.IOException;

// Static accessors; each one only does its work when its state check passes.
public final class ClanModeFlags {
    /**
     * A state code of exactly 0 gives null here, while the accessors that test for zero or more,
     * such as getHintText, still return their text.
     */
    public static String getTitleText() {
        String s;
        if (getStateCode() > 0) {
            s = Texts.title;
        } else {
            s = null;
        }
        return s;
    }

    /**
     * The avatar is only dereferenced when the tick is zero or less; past that, null is accepted
     * and 0 comes back.
     */
    public static int getAvatarLevel(Avatar avatar) {
        int i;
        if (main.GameSession.getTick() <= 0) {
            i = avatar.level;
        } else {
            i = 0;
        }
        return i;
    }

    public static void resetWidget(Widget widget) {
        if (getStateCode() >= 0) {
            widget.reset();
        }
    }

    public static boolean isOptionEnabled(Option option) {
        boolean z;
        if (main.Settings.getValue() >= 0) {
            z = option.enabled;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * The field must really be an InputField when the state check passes, or the cast throws
     * ClassCastException; when it fails, the field is never touched.
     */
    public static void setFieldText(TextField field, String s) {
        if (getStateCode() >= 0) {
            ((InputField) field).setText(s);
        }
    }

    public static String getEnterSloganText() {
        String s;
        if (GameState.getLevel() <= 0) {
            s = "Nh\u1eadp kh\u1ea9u hi\u1ec7u bang";
        } else {
            s = null;
        }
        return s;
    }

    /**
     * The object must be a Counter when the state code is zero or more, or the cast throws;
     * otherwise any object, even null, gives 0.
     */
    public static int getCount(Object o) {
        int i;
        if (getStateCode() >= 0) {
            i = ((Counter) o).count;
        } else {
            i = 0;
        }
        return i;
    }

    public static int getSlotIndex(model.Slot slot) {
        int i;
        if (UiState.getMode() >= 0) {
            i = slot.index;
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Returns the shared array itself, so writes through it change the table for every reader.
     */
    public static int[] getTableValues() {
        int[] values;
        if (UiState.getMode() > 0) {
            values = main.Tables.values;
        } else {
            values = null;
        }
        return values;
    }

    public static void refreshScreen(Screen screen) {
        if (main.GameSession.getTick() <= 0) {
            screen.refresh();
        }
    }

    public static Palette getDefaultPalette() {
        Palette palette;
        if (GameState.getLevel() <= 0) {
            palette = Palette.defaultPalette;
        } else {
            palette = null;
        }
        return palette;
    }

    public static String getKiCostLabel() {
        String s;
        if (UiState.getMode() >= 0) {
            s = "KI ti\u00eau hao: ";
        } else {
            s = null;
        }
        return s;
    }

    public static void setWidgetPosition(Widget widget, int i, int i1) {
        if (getStateCode() >= 0) {
            widget.setPosition(i, i1);
        }
    }

    public static String getSubtitleText() {
        String s;
        if (SceneState.getPhase() >= 0) {
            s = Texts.subtitle;
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Unlike refreshScreen, this draws only for a strictly negative tick, so a tick of 0 skips the
     * draw.
     */
    public static void drawRect(int i, int i1, int i2, int i3) {
        if (main.GameSession.getTick() < 0) {
            Renderer.drawRect(i, i1, i2, i3);
        }
    }

    public static int getItemAmount(Item item) {
        int i;
        if (UiState.getMode() > 0) {
            i = item.amount;
        } else {
            i = 0;
        }
        return i;
    }

    public static String getHintText() {
        String s;
        if (getStateCode() >= 0) {
            s = Texts.hint;
        } else {
            s = null;
        }
        return s;
    }

    public static Effect getCurrentEffect() {
        Effect effect;
        if (getStateCode() > 0) {
            effect = Effect.current;
        } else {
            effect = null;
        }
        return effect;
    }

    public static boolean isFlagActive() {
        if (getStateCode() > 0) {
            boolean active = Flags.active;
        }
        return false;
    }

    /**
     * Callers must handle null, which comes back whenever the frame is zero or more.
     */
    public static TextField getParentField(InputField field) {
        TextField parent;
        if (main.GameLoop.getFrame() < 0) {
            parent = field.parentField;
        } else {
            parent = null;
        }
        return parent;
    }

    public static void invalidateScreen(Screen screen) {
        if (main.GameLoop.getFrame() <= 0) {
            screen.invalidate();
        }
    }

    public static int getQuestProgress(Quest quest) {
        int i;
        if (main.GameSession.getTick() < 0) {
            i = quest.progress;
        } else {
            i = 0;
        }
        return i;
    }

    public static String getKakalotName() {
        String s;
        if (getStateCode() >= 0) {
            s = "Kakalot";
        } else {
            s = null;
        }
        return s;
    }

    public static int getSkillPoint(Skill skill) {
        int i1;
        if (main.GameLoop.getFrame() < 0) {
            i1 = skill.point;
        } else {
            i1 = 0;
        }
        return i1;
    }

    /**
     * Gives false both for an unfocused field and for a step of zero or more.
     */
    public static boolean isFieldFocused(InputField field) {
        boolean z;
        if (InputState.getStep() < 0) {
            z = field.focused;
        } else {
            z = false;
        }
        return z;
    }

    public static void setWidgetAttribute(Widget widget, byte b, int i) {
        if (InputState.getStep() < 0) {
            widget.setAttribute(b, i);
        }
    }

    /**
     * When the step check fails, no bytes are read and 0 is returned, so the stream stays where it
     * was and the next read starts at these two bytes.
     */
    public static short readShort(DataInputStream stream) throws IOException {
        short s;
        if (InputState.getStep() < 0) {
            s = stream.readShort();
        } else {
            s = 0;
        }
        return s;
    }

    public static int getMissionStage(Mission mission) {
        int i;
        if (SceneState.getPhase() > 0) {
            i = mission.stage;
        } else {
            i = 0;
        }
        return i;
    }

    public static String getWhisPotentialText() {
        String s;
        if (UiState.getMode() > 0) {
            s = "ti\u1ec1m n\u0103ng \u0111\u1ebfn Whis h\u1ecdc";
        } else {
            s = null;
        }
        return s;
    }

    public static String getCaptionText() {
        String s;
        if (GameState.getLevel() < 0) {
            s = Texts.caption;
        } else {
            s = null;
        }
        return s;
    }
}
