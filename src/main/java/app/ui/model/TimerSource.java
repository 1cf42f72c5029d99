/*
 * Holds one pending on-screen notice in shared static fields: a name, an optional subtitle and a
 * tick countdown. schedule stores a notice, countdown is meant to be called once per tick and
 * calls CounterGate.stop when the count reaches zero, and load paints a panel with the text while
 * ClanSpeedHelper reports running. Reads go through private getters gated on other classes'
 * counters, and reset or clears return the state to idle.
 */
package app.ui.model;

import app.guard.ActionDispatcher;
import app.ui.model.ByteTable;
import app.ui.model.ClanSpeedHelper;
import app.guard.model.DepthGate;
import app.ui.model.ItemSystem;
import main.CounterGate;
import main.ChatHelper;
import unnamed.Static;
import c.render.Painter;

public final class TimerSource
{

    public static boolean hasPending = false;
    public static boolean shown = false;
    private static String pageName = null;
    private static String pageSubtitle = null;
    private static int countdown = 0;

    static
    {
        Static.regClass(98);
        cinitclone();
    }

    public static void start()
    {
        ActionDispatcher.readBytes(ActionDispatcher.getPendingTag(), null, 1000);
        shown = true;
    }

    public static void load(final Painter g)
    {
        // When flagged, the panel waits for the countdown: a notice scheduled with 5000 stays
        // hidden for its first ten ticks and appears from 4990 down.
        if (ClanSpeedHelper.isRunning() && (!ActionDispatcher.isFlagged() || TimerSource.getCountdown() <= 4990))
        {
            ActionDispatcher.drawWidget(ActionDispatcher.getBaseValue() - 75, 10, 150, 55, g);
            if (!ActionDispatcher.isFlagged())
            {
                // With a subtitle, the name and subtitle are stacked at y 23 and 40; without one,
                // the name alone is drawn at y 31.
                if (TimerSource.getPageSubtitle() != null)
                {
                    ByteTable.readBytes(ItemSystem.getPendingTag(),
                                  g, TimerSource.getPageName(),
                                  ActionDispatcher.getBaseValue(), 23, 2);
                    ByteTable.readBytes(CounterGate.getPendingTag(),
                                   g, TimerSource.getPageSubtitle(),
                                   ActionDispatcher.getBaseValue(), 40, 2);
                }
                else
                {
                    ByteTable.readBytes(ItemSystem.getPendingTag(),
                                  g, TimerSource.getPageName(),
                                  ActionDispatcher.getBaseValue(), 31, 2);
                }
            }
            else
            {
                // The flagged layout draws an extra element at y 38 to the left of the name, at x
                // equal to the base value minus half the name's measured width minus 10, and the
                // name is then shifted 5 to the right.
                ActionDispatcher
                        .drawWidget(ActionDispatcher.getBaseValue()
                                       - ItemSystem.getWidth(ItemSystem.getPendingTag(),
                                                             TimerSource.getPageName())
                                       / 2 - 10, 38, g);
                ByteTable.readBytes(ItemSystem.getPendingTag(),
                              g, TimerSource.getPageName(),
                              ActionDispatcher.getBaseValue() + 5, 31, 2);
            }
        }
    }

    public static void schedule(final String aname, final String adesc, final int acount)
    {
        // A null name is ignored and leaves any earlier notice in place; a null subtitle is
        // accepted and selects the single-line layout in load.
        if (aname != null)
        {
            TimerSource.hasPending = true;
            TimerSource.pageName = aname;
            TimerSource.pageSubtitle = adesc;
            TimerSource.countdown = acount;
        }
    }

    public static void countdown()
    {
        // Reads through getCountdown, so nothing changes while DepthGate's count is not positive;
        // with acount 3, three calls give 2, 1 and 0, and only the third calls CounterGate.stop.
        if (TimerSource.getCountdown() > 0)
        {
            TimerSource.countdown = TimerSource.getCountdown() - 1;
            if (TimerSource.countdown == 0)
            {
                CounterGate.stop();
            }
        }
    }

    private static String getPageSubtitle()
    {
        return ChatHelper.getCount() <= 0 ? TimerSource.pageSubtitle : null;
    }

    private static String getPageName()
    {
        return ClanSpeedHelper.getCount() <= 0 ? TimerSource.pageName : null;
    }

    public static void cinitclone()
    {
    }
    
    /**
     * Unlike clears, this keeps ItemSystem's title as the name instead of null.
     */
    public static void reset() {
    	TimerSource.pageName = ItemSystem.getTitle();
	    TimerSource.pageSubtitle = null;
	    TimerSource.shown = false;
	    TimerSource.countdown = 0;
	    TimerSource.hasPending = false;
    }

    private static int getCountdown()
    {
        return DepthGate.getCount() > 0 ? TimerSource.countdown : 0;
    }

	public static void clears() {
		TimerSource.hasPending = false;
	    TimerSource.shown = false;
	    TimerSource.pageName = null;
	    TimerSource.pageSubtitle = null;
	    TimerSource.countdown = 0; 
		
	}
}
