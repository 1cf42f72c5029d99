/*
 * Matches text input against two command strings and otherwise forwards item queries to helper
 * classes. The command strings are decoded from one shared short table. That table is filled by
 * the static initializer and cleared by clears; cinitclone refills it. It is only handed to the
 * decoders while Display2.getRate() is not positive.
 */
package b.sprite;

import b.Static;
import app.main.Counters;
import app.main.Display2;
import app.util.CacheHelper;
import b.util.values.Checks;
import b.util.values.PieceLookup;
import b.util.values.Pieces;
import app.values.Timing;
import app.main.ValueAccessors;
import app.sprite.ControlSet;
import c.sprite.Layer;
import game.sprite.Item2;
import game.sprite.Sprite2;

public final class ByteStreamGate
{

	// Encoded string table, decoded on use.
	private static short[] encodedText;

	/**
	 * Registration runs first, then the table is filled, so the table is set before any method of
	 * the class can run.
	 */
	static
	{
		Static.regClass(93);
		cinitclone();
	}

	public static void cinitclone()
	{
		encodedText = (new short[] { 788, 759, 871, 823, 815, 7586, 871,
				       742, 814, 871, 804, 815, 808,
				       402, 416, 430, 481, 434, 113, 481, 433,
				       425, 7972, 481, 426, 425, 309, 431, 422,
				       481, 208, 288, 431, 425, 481, 208, 424 });
	}

	/**
	 * A rate of 1 yields null; a rate of 0 or -1 yields the table.
	 */
	private static short[] exitCodesIfReady()
	{
		return Display2.getRate() > 0 ? null
				    : encodedText;
	}

	/**
	 * The two checks are independent, so an input matching both strings would run both actions.
	 * Each action also needs its own state check: exit only while Timing.isRunning(), restart only
	 * while Checks.isPaused().
	 */
	public static void handleInput(String input)
	{
		if (Checks.matches(input, Display2
				 .decodeCode(exitCodesIfReady(), 0, 13,
				 839)))
			if (Timing.isRunning())
				Display2.applyExit();
		if (Checks.matches(input, CacheHelper
				 .decodeXorChars(exitCodesIfReady()
				 , 13, 24, 449)))
			if (Checks.isPaused())
				Timing.restart();
	}

	/**
	 * Most methods from here on only forward to one helper call and add no checks of their own.
	 */
	public static ControlSet[] findPieces(Item2 two)
	{
		return Pieces.getPieces(two);
	}

	public static ControlSet[] findPiecesFor(Item2 two)
	{
		return CacheHelper.getPiecesFor(two);
	}

	public static ControlSet[] findPiecesOf(Item2 two)
	{
		return ValueAccessors.getPiecesOf(two);
	}

	public static int getCodeIndex(Item2 two)
	{
		return Display2.getIndex(two);
	}

	public static int getCodeOffset(Item2 two)
	{
		return CacheHelper.getOffsetX(two);
	}

	public static String getCodeText(Item2 two)
	{
		return Checks.getText(two);
	}

	public static long getCodeLong(Item2 two)
	{
		return Checks.getLongValue(two);
	}

	public static int getCodeCount(Item2 two)
	{
		return Display2.getCount(two);
	}

	public static int getCodeCountOrZero(Item2 two)
	{
		return PieceLookup.getCountOrZero(two);
	}

	public static int getCodeRank(Item2 two)
	{
		return Pieces.getRank(two);
	}

	public static Item2 getCodePiece(Item2 two)
	{
		return ValueAccessors.getPiece(two);
	}

	public static int getCodeTotal()
	{
		return Counters.getCodeTotal(Pieces.getCurrent());
	}

	/**
	 * hasCodeFlag is called even when its result is discarded. The result is non-null only for a
	 * negative rate, so a rate of 0 gives null.
	 */
	public static Boolean getCodeFlag(Item2 two)
	{
		boolean flag = Timing.hasCodeFlag(two);
		return Display2
				.getRate() < 0 ? Boolean
				     .valueOf(flag)
				     : null;
	}

	public static boolean isCodeReady()
	{
		return CacheHelper.isCodeReady();
	}

	public static boolean isCodeFlagged(Item2 two)
	{
		return Timing.isCodeFlagged(two);
	}

	public static Sprite2 getCodeSprite(Item2 two)
	{
		return PieceLookup.getCodeSprite(two);
	}

	public static Item2 getCodeAnimation()
	{
		return ValueAccessors.getCodeAnimation();
	}

	public static Item2 getCodeSprite3()
	{
		return ValueAccessors.getCodeSprite3();
	}

	public static Layer getCodeHelper()
	{
		return PieceLookup.getDefaultEntry(Pieces.getCurrent());
	}

	public static int getCodeOffsetOrZero(Item2 two)
	{
		return Display2.getCodeOffsetOrZero(two);
	}

	public static boolean isCodeActive(Item2 two)
	{
		return ValueAccessors.isActive(two);
	}

	/**
	 * After this, exitCodesIfReady returns null until cinitclone runs again.
	 */
	public static void clears()
	{
		encodedText = null;
	}
}
