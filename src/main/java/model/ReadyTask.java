/*
 * A Runnable that stores a TaskHandle; run calls the static TaskHandle.process only while
 * ClanModeFlags reports a positive count.
 */
package model;

public final class ReadyTask
  implements Runnable
{
  private TaskHandle handle;

  ReadyTask(TaskHandle handle)
  {
    this.handle = handle;
  }

  @Override
  public final void run()
  {
    TaskHandle localTaskHandle = guard.labels.ChatAccessors.getState() > 0 ? this.handle : null;
    if (guard.labels.ClanModeFlags.getCount() > 0)
    TaskHandle.process();
  }
}
