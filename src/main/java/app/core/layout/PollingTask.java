/*
 * Runs an endless polling loop on whatever thread starts it, checking Display2.isPaused() on each
 * pass. While paused, it passes 10 or 50 to Accessors.toBytes, rewrites the shared static
 * TaskState.dirty flag and may call ConfigAccess.reset on the Accessors instance; otherwise it
 * passes 2000. Any Exception is swallowed and the loop restarts, so run never returns normally.
 */
package app.core.layout;

import app.util.CacheHelper;
import app.core.TaskState;
import app.core.values.Accessors;
import app.values.ConfigAccess;
import app.core.values.Flags;
import app.core.values.StatusTable;
import app.core.values.Tracker;
import app.main.Display2;

public final class PollingTask
  implements Runnable
{
  public final void run()
  {
    while (true)
    {
      // The try sits outside the inner loop, so an exception leaves that loop and the outer
      // while(true) starts it again.
      try
      {
        for (;;)
        {
          if (Display2.isPaused())
          {
            long l;
            // Chooses 10 when CacheHelper.isEnabled() is true and 50 otherwise, read again on
            // every paused pass.
            if (CacheHelper.isEnabled()) {
              l = 10L;
            } else {
              l = 50L;
            }
            Accessors.toBytes(l);
            if ((Flags.check(4387)) && (Display2.isActiveTask())) {
              // Rewritten on every paused pass, so dirty reflects only the latest check.
              TaskState.dirty = true;
            } else {
              TaskState.dirty = false;
            }
            // This and the next condition share the Tracker, count and status-code tests, but this
            // one needs caching off and check(4387) false, while the next needs both true, so at
            // most one reset runs per pass.
            if ((Tracker.isActive(Accessors.getInstance())) && (!CacheHelper.isEnabled()) && (Display2.getCountValue(Tracker.getCurrent()) != 0) && (Flags.getValue() == StatusTable.getStatusCode(Accessors.getInstance())) && (!Flags.check(4387))) {
              ConfigAccess.reset(Accessors.getInstance());
            }
            if ((CacheHelper.isEnabled()) && (Flags.check(4387)) && (Tracker.isActive(Accessors.getInstance())) && (Display2.getCountValue(Tracker.getCurrent()) != 0) && (Flags.getValue() == StatusTable.getStatusCode(Accessors.getInstance()))) {
              ConfigAccess.reset(Accessors.getInstance());
            }
            // Skips the 2000 call below, so a paused pass passes only 10 or 50.
            continue;
          }
          // idle wait while polling is not active
          Accessors.toBytes(2000L);
        }
      }
      catch (Exception ignored) {}
    }
  }
}
