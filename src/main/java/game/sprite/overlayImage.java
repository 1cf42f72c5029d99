/*
 * Saves and loads a list of label-and-type pairs as a stored record. save writes a count and then
 * a string and a byte for each entry of GameData's overlay list. load reads the same fields back
 * into the private list, rebuilt on each load. Record names and message text come from decoding
 * slices of the shared short table. clears drops all three static references.
 */
package game.sprite;

import game.Static;
import app.sprite.BoundedVector;
import game.core.Buffers;
import game.core.util.Common;
import game.core.util.Core;
import game.core.util.DataHelper;
import game.core.util.Records;
import game.core.util.Values;
import game.main.GameData;
import game.main.Streams;
import game.main.Text;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class overlayImage {
	public static BoundedVector instance;
	public String label;
	private byte type;
	
	private static BoundedVector altInstance;
	private static short[] shortTable;

	static {
		Static.regClass(82);
		cinitclone();
	}

	public static void cinitclone() {
		// Decoded in slices by offset and length: load uses 0–10, 11–19 and 20–31, save uses
		// 32–42, which covers all 43 entries.
		shortTable = new short[]{1479,1507,1519,1513,1515,1501,1505,1531,1532,1517,1515,2205,2232,2251,2200,2178,2193,2190,2262,2251,2835,2885,2913,2942,2912,2835,2880,2906,2889,2902,2830,2835,1115,1151,1139,1141,1143,1089,1149,1127,1120,1137,1143};
		instance = new BoundedVector(Common.newContainer());
		altInstance = new BoundedVector(Common.newContainer());
	}
	
public overlayImage(String l, byte t) {
	label = l;
	type = (byte)t;
	}



/**
* Method load.
* Loads the overlay images from stored data.
*/

public static void load() {
	BoundedVector emptyList = new BoundedVector(Common.newContainer());
	
	byte[] B=null;
	
	// With no stored record, only the empty list is stored and the previous private list is kept.
	if ((B=Records.readRecord(Records.decode(getShortTable(),0,11,1422   )))==null) {
		Core.store(Core.storeKey(),emptyList);
		return;
	}

		// A fresh list keeps entries from an earlier load from piling up under the new ones.
		altInstance = new BoundedVector(Common.newContainer());

	DataInputStream b = new DataInputStream(new ByteArrayInputStream(B));
	try {
		// A count is read first, then that many string-and-byte pairs in the order save writes
		// them.
		final int len=Values.readShort(b);
		String[] l = new String[len];
		byte[] t = new byte[len];
		for (int i=0;i<len;i++) {
			l[i] = Common.readString(b);
			t[i] = Core.readByte(b);
			DataHelper.addElement(getAltInstance(),new overlayImage(l[i],t[i]));
		}
		Streams.closeInput(b);
	}
	catch (IOException e) {
		Core.log(e);
	}
	
	Common.appendInt(GameData.appendText(Common.appendInt(new StringBuilder(Records.decode(getShortTable(),11,9,2283   )),
			Core.size(GameData.overlayList())
			),Text.decode(getShortTable(),20,12,2867)),
				Core.size(getAltInstance())
			);
		
	Core.refresh();
	// Both paths end by storing an empty list under the same key.
	Core.store(Core.storeKey(), emptyList);
}

/**
* Method save.
* Saves the overlay images.
*/

public static void save() {
	try {
	final ByteArrayOutputStream baos = new ByteArrayOutputStream();
	final DataOutputStream b = new DataOutputStream(baos);
	GameData.writeInt(b, Core.size(GameData.overlayList()));
	for (int i = 0;i<Core.size(GameData.overlayList());i++) {
		Records.writeString(b,DataHelper.labelOf((overlayImage) Core.elementAt(GameData.overlayList(), i)));
		
		overlayImage item = (overlayImage) Core.elementAt(GameData.overlayList(), i);
		byte type = 0;
		
		// The real type is written only when the flag is positive; otherwise 0 is stored.
		if (Values.flag() > 0)
			type = item.type; 

		Common.writeByte(b, type);
				 }
				
		DataHelper.saveRecord(GameData.decode(getShortTable(), 32,11,1042),Buffers.toBytes(baos));
		
	DataHelper.closeOutput(b);
	}
	catch(Exception e) 
	{ 
		// Any failure, including a write error, is logged, and the method returns without
		// rethrowing.
		Core.log(e); 
		return; 
		} 
}

private static short[] getShortTable() {
	return Values.flag() > 0 ? shortTable : null;
}

private static BoundedVector getAltInstance() {
	return Values.flag() >= 0 ? altInstance : null;
}

public static void clears() {
    instance=null;
    altInstance=null;
    shortTable=null;
}
}
