/*
 * Mutable holder of public fields with no behavior; both text fields start from the same default
 * label, and pageSize starts at 50.
 */
package game.sprite;

public final class CellNeighbor {
    public String labelName = game.labels.fontMain.TitleText.getDefaultLabel();
    public String hintText = game.labels.fontMain.TitleText.getDefaultLabel();
    public String tagName;
    public String fileName;
    public int index;
    public int cursorPos = 0;
    public int offset = 0;
    public int pageSize = 50;
    public int level;
    public int rowCount;
    public int maxLength;
}
