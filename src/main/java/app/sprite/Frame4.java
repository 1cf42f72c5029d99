/*
 * Logic-free mutable holder: a count, four short code tables, two short row matrices and two short
 * sizes.
 */
package app.sprite;

public final class Frame4 {
    public int count;
    public short[] codeTableA;
    public short[] codeTableB;
    public short[] codeTableC;
    public short[] codeTableD;
    public short[][] primaryRows;
    public short[][] secondaryRows;
    public short sizeA;
    public short sizeB;
}
